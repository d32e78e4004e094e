// Stand-in for the quiz module's result screen (com.garvidor.barexamlibrary, not served by any
// registry). Its caller, ResultQuizClickListener, names only the two static button handlers below.
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garvidor.barexamlibrary.interfaces.OnClickListener;

public class ResultQuizFragment extends Fragment {
    private final OnClickListener<View> primaryListener;
    private final OnClickListener<View> secondaryListener;

    public ResultQuizFragment(OnClickListener<View> primaryListener, OnClickListener<View> secondaryListener) {
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
    }

    /** Hands a tap on the primary button on to the primary listener. */
    public static void handlePrimaryButtonClick(ResultQuizFragment fragment, View view) {
        fragment.primaryListener.onClick(view);
    }

    /** Hands a tap on the secondary button on to the secondary listener. */
    public static void handleSecondaryButtonClick(ResultQuizFragment fragment, View view) {
        fragment.secondaryListener.onClick(view);
    }
}
