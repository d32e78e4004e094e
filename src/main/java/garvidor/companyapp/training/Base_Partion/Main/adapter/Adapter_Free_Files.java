/*
 * Gives the dispatcher one static handler whose only effect is setting the tapped view's selected
 * state; nothing here ever clears it.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;

/**
 * Free files. Only FragmentClickDispatcher names this class and nothing in the program creates it,
 * so it holds just the handler the dispatcher calls.
 */
public class Adapter_Free_Files {

    /** Marks the tapped view as the chosen one. */
    public static void handleClick(Adapter_Free_Files adapter, View view) {
        view.setSelected(true);
    }
}
