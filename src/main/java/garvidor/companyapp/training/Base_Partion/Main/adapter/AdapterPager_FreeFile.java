/*
 * Holds a single static click handler that changes nothing but the tapped view's selected state,
 * leaving every other view as it was.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;

/**
 * Pages of free files. Only FragmentClickDispatcher names this class and nothing in the program
 * creates it, so it holds just the handler the dispatcher calls.
 */
public class AdapterPager_FreeFile {

    /** Marks the tapped view as the chosen one. */
    public static void handleClick(AdapterPager_FreeFile adapter, View view) {
        view.setSelected(true);
    }
}
