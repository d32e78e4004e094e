/*
 * Forwards a click on an order-list row to one of two Adapter_OrderList static handlers, passing
 * the adapter and the row position captured at construction.
 */
package app.listeners.orderlist;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;

/**
 * Combined OnClickListener for order list adapter buttons; type selects the handler.
 */
public final class OrderListClickListener implements View.OnClickListener {
    public final int type;
    public final Adapter_OrderList list;
    /**
     * This is fixed when the listener is made, so the handler receives this stored value even if
     * rows shift later.
     */
    public final int position;

    public OrderListClickListener(Adapter_OrderList list, int position, int type) {
        this.type = type;
        this.list = list;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to handlePrimaryClick, and every other value, not just 1, goes to
        // handleSecondaryClick.
        if (type == 0) {
            Adapter_OrderList.handlePrimaryClick(list, position, view);
        } else {
            Adapter_OrderList.handleSecondaryClick(list, position, view);
        }
    }
}
