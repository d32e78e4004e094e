/*
 * Gson maps one slide or banner into this holder: a nested file with a type flag and a path, a
 * cover image, and what a tap opens, given by action_type together with target or action_uuid. The
 * field and getter names keep the JSON spelling, underscores included; missing keys leave the
 * strings and file null and action_type at 0.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slide or banner: its file (type 1 video, 0 image), cover image and the click target.
 */
public class Obj_Slider {
    @Expose
    @SerializedName("file")
    private Obj_File file;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("action_type")
    private int action_type;
    @Expose
    @SerializedName("target")
    private String target;
    /**
     * The id of the item a tap opens, read together with action_type; it is null when the reply
     * has no such key.
     */
    @Expose
    @SerializedName("action_uuid")
    private String action_uuid;

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    public void setAction_uuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }

    /**
     * Nested media entry of a slide; a missing type key leaves type at 0, which the class comment
     * reads as an image.
     */
    public static class Obj_File {
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("path")
        private String path;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
