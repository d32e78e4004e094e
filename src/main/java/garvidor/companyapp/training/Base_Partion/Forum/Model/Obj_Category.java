/*
 * Gson maps one category tile into this holder, with the price kept as text. Act_Main also builds
 * instances by hand from Obj_Data items; price then stays null.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category. price is a decimal string: "0" free, "-2" already bought, other values the price.
 */
public class Obj_Category {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Kept as a string, so a caller compares it with "0" or "-2" as text or parses it. A missing
     * key leaves it null.
     */
    @Expose
    @SerializedName("price")
    private String price;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
