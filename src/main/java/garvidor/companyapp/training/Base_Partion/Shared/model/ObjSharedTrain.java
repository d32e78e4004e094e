/*
 * Holds one shareable training as Gson maps it from a reply, plus a local choice flag that the
 * list flips through setSelected.
 */
package garvidor.companyapp.training.Base_Partion.Shared.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A training offered for sharing: id, title, description, price and the former price. selected is
 * the list's own choice flag and comes from no reply.
 */
public class ObjSharedTrain {
    /**
     * Keys missing from the reply leave id at 0 and the text fields null.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Both prices stay as the reply's text; nothing here parses or compares them.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("ex_price")
    private String ex_price;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
