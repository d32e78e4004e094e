/*
 * A single string field that Gson fills from the JSON key wallet; Expose keeps it in an
 * Expose-aware Gson.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a store charge: the wallet value after it.
 */
public class Ser_Peyment_cafebazar {
    @Expose
    @SerializedName("wallet")
    private String wallet;

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
