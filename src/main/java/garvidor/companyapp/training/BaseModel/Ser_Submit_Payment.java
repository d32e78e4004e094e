/*
 * Gson maps the reply's single link key into this holder. link stays null when the key is absent,
 * so a caller must check it before opening it.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of an online charge: the payment page link for the amount.
 */
public class Ser_Submit_Payment {
    @Expose
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
