/*
 * Offers one static click handler that sets the tapped view's selected flag; no other view's flag
 * changes and no item is recorded.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

/**
 * Answers of a discussion. Only FragmentClickDispatcher names this class and nothing in the program
 * creates it, so it holds just the handler the dispatcher calls.
 */
public class Adapter_Answer {

    /** Marks the tapped view as the chosen one. */
    public static void handleClick(Adapter_Answer adapter, View view) {
        view.setSelected(true);
    }
}
