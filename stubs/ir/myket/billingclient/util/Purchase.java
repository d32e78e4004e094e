// Stand-in for ir.myket.billingclient.util.Purchase (the Myket billing client, not served by any
// registry): a completed store purchase, as WalletPurchaseListener receives it. The stand-in
// billing client makes none itself; only a test's own IabHelper.setTestPurchase supplies one.
package ir.myket.billingclient.util;

/**
 * Built from plain fields, where Myket's Purchase parses the store's JSON and keeps its signature.
 */
public class Purchase {
    private final String sku;
    private final String orderId;
    private final String token;
    private final String developerPayload;

    public Purchase(String sku, String orderId, String token, String developerPayload) {
        this.sku = sku;
        this.orderId = orderId;
        this.token = token;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
