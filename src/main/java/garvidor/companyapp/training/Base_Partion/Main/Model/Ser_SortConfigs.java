/*
 * Maps a configuration JSON response for Gson into four parts: a social networks block, an
 * Obj_Settings block, a list of sort entries and a block of static category ids. The two empty
 * nested classes let the parse accept their JSON objects while keeping none of their values, and
 * Obj_Static_Uuids keeps only the "training" key.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_SortConfigs {

    @SerializedName("social_networks")
    @Expose
    private Obj_SocialNetworks objSocialNetworks;

    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;

    /**
     * Each element of the "sort_config" array becomes one empty Obj_SortConfigs, so the list size
     * still equals the array length; the field stays null when the key is absent.
     */
    @SerializedName("sort_config")
    @Expose
    private List<Obj_SortConfigs> sort_config = null;

    @SerializedName("static_category_uuids")
    @Expose
    private Obj_Static_Uuids static_uuids = null;

    public Obj_Settings getSettings() {
        return settings;
    }

    public Obj_SocialNetworks getSocialNetworks() {
        return objSocialNetworks;
    }
    public List<Obj_SortConfigs> getSort_config() {
        return sort_config;
    }

    public Obj_Static_Uuids getStatic_uuids() {
        return static_uuids;
    }


    /**
     * The setter is named setObjSocialNetworks while the matching getter is getSocialNetworks.
     */
    public void setObjSocialNetworks(Obj_SocialNetworks objSocialNetworks) {
        this.objSocialNetworks = objSocialNetworks;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public void setSort_config(List<Obj_SortConfigs> sort_config) {
        this.sort_config = sort_config;
    }

    public void setStatic_uuids(Obj_Static_Uuids static_uuids) {
        this.static_uuids = static_uuids;
    }

    /**
     * No member of the first two blocks is read, so they hold none; of the static uuids, the main
     * screen reads the trainings' category.
     */
    public static class Obj_SocialNetworks {
    }

    public static class Obj_SortConfigs {
    }

    /**
     * A static nested class, so Gson can create it without an enclosing instance; any keys in this
     * JSON object other than "training" are skipped.
     */
    public static class Obj_Static_Uuids {
        @SerializedName("training")
        @Expose
        private String training;

        public String getTraining() {
            return training;
        }
    }
}
