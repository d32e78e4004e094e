/*
 * Gson model mapping a JSON "data" array to Obj_Data items for teachers; a body lacking that key
 * leaves getData() returning null to callers.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Ser_Teacher {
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
