/*
 * Maps the product list reply: Gson turns the data array into Obj_Pay_Cafebazaar items, ready for
 * Adapter_Wallet_Product.setData.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Wallet_Product {
    /**
     * Null if the reply lacks a data key.
     */
    @Expose
    @SerializedName("data")
    private List<Obj_Pay_Cafebazaar> data;

    public List<Obj_Pay_Cafebazaar> getData() {
        return data;
    }

    public void setData(List<Obj_Pay_Cafebazaar> data) {
        this.data = data;
    }
}
