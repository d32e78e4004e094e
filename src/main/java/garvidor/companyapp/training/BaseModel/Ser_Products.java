/*
 * Gson maps a list reply into this holder, with its data array as Obj_Data items; data stays null
 * when the reply has no data key.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Products {
    @Expose
    @SerializedName("data")
    private List<Obj_Data> data;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }
}
