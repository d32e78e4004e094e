// Stand-in for ir.myket.billingclient.IabHelper (the Myket billing client, not served by any
// registry). Its callers (WalletChargeSetupListener, WalletPurchaseListener) implement the three
// nested callbacks. There is no store here: setup succeeds, an inventory query lists the products
// asked for with no purchases, and a purchase flow ends unpaid, unless a test's own call to
// setTestPurchase has supplied the purchase for that product.
package ir.myket.billingclient;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Inventory;
import ir.myket.billingclient.util.Purchase;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    /** Set only by a test's own call; taken by the next purchase flow for its product. */
    private static Purchase testPurchase;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /** The stand-in talks to no store, so neither the context nor the store's key is kept. */
    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: the purchase the next purchase flow for its product ends with. */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        // Reports success at once and binds to no store service, where Myket's helper binds and
        // can fail.
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
                                    QueryInventoryFinishedListener listener) {
        // Answers at once with the asked products and no details, whatever querySkuDetails says.
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
                new Inventory(moreSkus));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        Purchase purchase = testPurchase;
        if (purchase != null && purchase.getSku().equals(sku)) {
            testPurchase = null;
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        } else {
            // Without a matching test purchase this reports a user cancel at once, and no store
            // screen opens.
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase not made"), null);
        }
    }

    public void dispose() {
    }
}
