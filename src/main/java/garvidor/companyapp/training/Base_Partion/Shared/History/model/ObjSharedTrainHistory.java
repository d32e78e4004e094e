/*
 * Holds one history record that Gson reads from the JSON keys from, product_name and to.
 * AdapterSharedTrainHistory displays the three strings as they are.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjSharedTrainHistory {

    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("product_name")
    @Expose
    private String product_name;
    @SerializedName("to")
    @Expose
    private String to;


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
