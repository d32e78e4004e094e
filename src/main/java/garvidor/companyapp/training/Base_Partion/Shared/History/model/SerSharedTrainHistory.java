/*
 * Wraps a history response: Gson reads the data array into a list of ObjSharedTrainHistory and the
 * meta object into an Obj_Meta. The list's type matches what AdapterSharedTrainHistory.setData
 * accepts.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class SerSharedTrainHistory {

    /**
     * If the JSON has no data key, Gson leaves this null and getData returns null.
     */
    @SerializedName("data")
    @Expose
    private List<ObjSharedTrainHistory> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<ObjSharedTrainHistory> getData() {
        return data;
    }

    public void setData(List<ObjSharedTrainHistory> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
