/*
 * Holds one wallet-charge product as Gson reads it. Each field is filled from the JSON key named
 * in its SerializedName, and Expose marks it for a Gson built to honour that annotation.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store product that charges the wallet: its store sku, title and price.
 */
public class Obj_Pay_Cafebazaar {
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Kept as a string; the adapter shows it without parsing.
     */
    @Expose
    @SerializedName("price")
    private String price;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
