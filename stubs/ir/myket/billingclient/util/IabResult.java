// Stand-in for ir.myket.billingclient.util.IabResult (the Myket billing client, not served by any
// registry): the outcome a billing callback receives (WalletChargeSetupListener,
// WalletPurchaseListener).
package ir.myket.billingclient.util;

import ir.myket.billingclient.IabHelper;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
