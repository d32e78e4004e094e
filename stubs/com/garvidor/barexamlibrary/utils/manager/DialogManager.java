// Stand-in for the quiz module's dialog helper (com.garvidor.barexamlibrary, not served by any
// registry). Its caller, ClickDispatcher, names only the static button handler below.
package com.garvidor.barexamlibrary.utils.manager;

import android.app.Dialog;
import android.view.View;

import com.garvidor.barexamlibrary.interfaces.OnClickListener;

public final class DialogManager {
    private DialogManager() {
    }

    /** Closes the dialog whose button was tapped and hands the tapped button on to the listener. */
    public static void onDialogButtonClick(Dialog dialog, OnClickListener<View> listener, View view) {
        dialog.dismiss();
        listener.onClick(view);
    }
}
