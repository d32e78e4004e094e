/*
 * One object serves as both the product list's item-click callback and the billing helper's
 * purchase-finished callback. Each event is forwarded to a static handler on Act_WalletCharge with
 * the captured activity. A click starts the flow, and the purchase result arrives later through
 * the same listener.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Purchase;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;

import webinar.model.Interface_T;

public final class WalletPurchaseListener implements Interface_T, IabHelper.OnIabPurchaseFinishedListener {
    public final Act_WalletCharge activity;


    public WalletPurchaseListener(Act_WalletCharge charge) {
        this.activity = charge;
    }

    @Override
    public void onClick(int position, Object item) {
        // The item must be an Obj_Pay_Cafebazaar; any other type makes this cast throw
        // ClassCastException before the handler runs.
        Act_WalletCharge.handleProductClick(activity,position,(Obj_Pay_Cafebazaar) item);

    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {

        Act_WalletCharge.handlePurchaseFinished(activity,result,  info);
    }
}
