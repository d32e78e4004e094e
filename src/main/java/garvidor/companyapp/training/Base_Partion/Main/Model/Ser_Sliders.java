/*
 * Gson model mapping a JSON "data" array to Obj_Slider items rather than Obj_Data; a response
 * missing that key yields null from getData().
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;

public class Ser_Sliders {
    @Expose
    @SerializedName("data")
    private List<Obj_Slider> data;

    public List<Obj_Slider> getData() {
        return data;
    }

    public void setData(List<Obj_Slider> data) {
        this.data = data;
    }
}
