/*
 * One object handles both the billing helper's setup-finished callback and its inventory-query
 * callback. Each callback is forwarded to a static method on Act_WalletCharge together with the
 * activity and product list captured at construction, so both steps share the same state.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Inventory;

import java.util.List;

public final class WalletChargeSetupListener implements IabHelper.OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener {
    public final Act_WalletCharge activity;
    /**
     * Raw List passed unchanged to both handlers; its element type is set only by the code that
     * builds this listener.
     */
    public final List items;

    public WalletChargeSetupListener(Act_WalletCharge charge,List list) {
        this.activity = charge;
        this.items = list;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        Act_WalletCharge.handleSetupFinished(activity,items,result);
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        Act_WalletCharge.handleInventoryQueried(activity,items,result,inventory);

    }
}
