/*
 * Gson maps one list item into this holder. The JSON keys come from @SerializedName, so renaming a
 * Java field keeps the mapping. @Expose marks the fields a Gson built to skip unexposed fields
 * still reads and writes. Any key missing from the reply leaves its field null.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a list reply (training, file, product, teacher, blog, story, tag): uuid, title and
 * image path relative to the file URL.
 */
public class Obj_Data {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image_path")
    private String imagePath;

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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
