/*
 * Gson maps a category reply into this holder: the categories under data and the paging under
 * meta, each null when its key is absent. Act_Main hides a tile section when data is null or
 * empty.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Category {
    @Expose
    @SerializedName("data")
    private List<Obj_Category> data;
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    public List<Obj_Category> getData() {
        return data;
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
