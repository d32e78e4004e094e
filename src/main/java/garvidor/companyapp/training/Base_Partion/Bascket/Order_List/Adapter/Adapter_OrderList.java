/*
 * Two static handlers set and clear the selected state of the tapped view. Each writes a fixed
 * value, so tapping the same button again changes nothing.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter;

import android.view.View;

/**
 * Orders of the basket. Only OrderListClickListener names this class and nothing in the program
 * creates it, so it holds just the two handlers the listener calls.
 */
public class Adapter_OrderList {

    /** The primary button marks the tapped view as chosen. */
    public static void handlePrimaryClick(Adapter_OrderList list, int position, View view) {
        view.setSelected(true);
    }

    /** The secondary button clears that mark. */
    public static void handleSecondaryClick(Adapter_OrderList list, int position, View view) {
        view.setSelected(false);
    }
}
