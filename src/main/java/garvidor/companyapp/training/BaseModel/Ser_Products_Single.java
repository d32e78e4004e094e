/*
 * Gson maps a reply whose data is an object, one level deeper than Ser_Products. Callers reach the
 * items through getData().getList() and the paging through getData().getMeta().
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trainings of one category: data holds the page's list and its meta.
 */
public class Ser_Products_Single {
    @Expose
    @SerializedName("data")
    private Obj_Products data;

    public Obj_Products getData() {
        return data;
    }

    public void setData(Obj_Products data) {
        this.data = data;
    }

    /**
     * The object under the data key. Either field is null when its key is absent from the reply.
     */
    public static class Obj_Products {
        @Expose
        @SerializedName("list")
        private List<Obj_Data> list;
        @Expose
        @SerializedName("meta")
        private Obj_Meta meta;

        public List<Obj_Data> getList() {
            return list;
        }

        public void setList(List<Obj_Data> list) {
            this.list = list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public void setMeta(Obj_Meta meta) {
            this.meta = meta;
        }
    }
}
