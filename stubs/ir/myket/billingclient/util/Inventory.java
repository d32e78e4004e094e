// Stand-in for ir.myket.billingclient.util.Inventory (the Myket billing client, not served by any
// registry): the answer to an inventory query (WalletChargeSetupListener). It lists the products
// asked for; the stand-in store holds no purchases.
package ir.myket.billingclient.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inventory {
    private final List<String> skus;

    public Inventory(List<String> skus) {
        this.skus = skus == null ? new ArrayList<>() : new ArrayList<>(skus);
    }

    /** The product ids the query asked about. */
    public List<String> getSkus() {
        return Collections.unmodifiableList(skus);
    }

    /**
     * Always false, where Myket's inventory answers from the purchases the store reported.
     */
    public boolean hasPurchase(String sku) {
        return false;
    }

    public Purchase getPurchase(String sku) {
        return null;
    }
}
