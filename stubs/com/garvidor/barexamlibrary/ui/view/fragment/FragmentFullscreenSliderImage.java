// Stand-in for the quiz module's full-screen slider image (com.garvidor.barexamlibrary, not served
// by any registry). Its caller, FragmentClickDispatcher (type 0), names only the static handler
// below.
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class FragmentFullscreenSliderImage extends DialogFragment {

    /** A tap on the full-screen image closes it. */
    public static void handleViewClick(FragmentFullscreenSliderImage fragment, View view) {
        fragment.dismiss();
    }
}
