/*
 * A tap marks the view selected. Nothing here clears the other items, so several can be selected
 * at once.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

/**
 * Items of one channel. Only FragmentClickDispatcher names this class and nothing in the program
 * creates it, so it holds just the handler the dispatcher calls.
 */
public class Adapter_Single_Channel {

    /** Marks the tapped view as the chosen one. */
    public static void handleClick(Adapter_Single_Channel adapter, View view) {
        view.setSelected(true);
    }
}
