/*
 * Describes the shape of a settings JSON object for Gson: each field's @SerializedName names the
 * JSON key it is filled from, and the nested "general" object is parsed into the inner Obj_general
 * class. The outer level and Obj_general both carry about_us, file_url, new_app_url, privacy and
 * server_url. Parsing fills each copy only from its own level of the JSON, so the two can differ
 * and callers must choose which one to read. Beyond that nesting the classes hold plain values
 * behind getter and setter pairs, with no checks or conversions.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {

    @Expose
    @SerializedName("about_us")
    private String about_us;
    @Expose
    @SerializedName("file_url")
    private String file_url;
    /**
     * Filled from the nested "general" JSON object and left null when that key is absent, so
     * callers of getGeneral must check for null before reading from it.
     */
    @Expose
    @SerializedName("general")
    private Obj_general general;
    @Expose
    @SerializedName("new_app_url")
    private String new_app_url;
    @Expose
    @SerializedName("privacy")
    private String privacy;
    @Expose
    @SerializedName("server_url")
    private String server_url;
    @Expose
    @SerializedName("version_app")
    private String version_app;
    @Expose
    @SerializedName("version_text")
    private String version_text;

    /**
     * Returns the top-level about_us; the copy under "general" is reached through
     * getGeneral().getAbout_us() and may hold a different value.
     */
    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this Obj_Settings.
     */
    public Obj_general getGeneral() {
        return general;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    /**
     * Returns the top-level version text; the nested block keeps separate version_android and
     * optional_version_android values, read through getGeneral().
     */
    public String getVersion_app() {
        return version_app;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    /**
     * Declared as an inner (non-static) class, so Java code outside Obj_Settings can only create
     * one with new through an existing Obj_Settings instance, as in settings.new Obj_general().
     */
    public class Obj_general {

        @Expose
        @SerializedName("about_us")
        private String about_us;
        @Expose
        @SerializedName("base_url_dictionary")
        private String base_url_dictionary;
        @Expose
        @SerializedName("category_media")
        private String category_media;
        @Expose
        @SerializedName("category_source")
        private String category_source;
        /**
         * Like every String field here, a JSON number under this key is accepted and stored as its
         * digits, so 123 arrives as "123".
         */
        @Expose
        @SerializedName("chargeWalletReagentCode")
        private String chargeWalletReagentCode;
        @Expose
        @SerializedName("config_sd_storage")
        private String config_sd_storage;
        @Expose
        @SerializedName("file_url")
        private String file_url;
        /**
         * Each of the eight first_page_description_* keys is read as an independent string; none
         * is required, and each absent key leaves its own field null.
         */
        @Expose
        @SerializedName("first_page_description_articles")
        private String first_page_description_articles;
        @Expose
        @SerializedName("first_page_description_category_island")
        private String first_page_description_category_island;
        @Expose
        @SerializedName("first_page_description_children_island")
        private String first_page_description_children_island;
        @Expose
        @SerializedName("first_page_description_contact_us")
        private String first_page_description_contact_us;
        @Expose
        @SerializedName("first_page_description_free_file")
        private String first_page_description_free_file;
        @Expose
        @SerializedName("first_page_description_island_from_teachers")
        private String first_page_description_island_from_teachers;
        @Expose
        @SerializedName("first_page_description_training_island")
        private String first_page_description_training_island;
        @Expose
        @SerializedName("limited_device")
        private String limited_device;
        @Expose
        @SerializedName("link_dictionary_button")
        private String link_dictionary_button;
        @Expose
        @SerializedName("link_useful_button")
        private String link_useful_button;
        /**
         * The Java name differs from the JSON key: the value comes from
         * "message_access_trains_in_download", so renaming the field is harmless but editing the
         * annotation changes which key is read.
         */
        @Expose
        @SerializedName("message_access_trains_in_download")
        private String message_access_to_trains_download;
        @Expose
        @SerializedName("new_app_url")
        private String new_app_url;
        @Expose
        @SerializedName("optional_version_android")
        private String optional_version_android;
        @Expose
        @SerializedName("privacy")
        private String privacy;
        /**
         * A primitive int, so both a missing key and an explicit JSON null leave it at 0, and 0
         * cannot be told apart from no value at all.
         */
        @Expose
        @SerializedName("privacy_status")
        private int privacy_status;
        @Expose
        @SerializedName("raychat_link")
        private String raychat_link;
        @Expose
        @SerializedName("rules_url")
        private String rules_url;
        @Expose
        @SerializedName("server_url")
        private String server_url;
        /**
         * As with the other int fields, a JSON number with a fractional part or one outside the
         * int range makes Gson throw a JsonSyntaxException and fail the whole parse.
         */
        @Expose
        @SerializedName("show_theme_config")
        private int show_theme_config;
        /**
         * Filled from the key "statusForceLogin2", not "statusForceLogin"; the field, getter and
         * setter all use the shorter name.
         */
        @Expose
        @SerializedName("statusForceLogin2")
        private int statusForceLogin;
        /**
         * The empty-string start value applies only when the object is created through its
         * constructor; an explicit JSON null under this key still stores null, because Gson skips
         * null values only for primitive fields.
         */
        @Expose
        @SerializedName("subscription_description")
        private String subscription_description="";
        @Expose
        @SerializedName("text_share_button")
        private String text_share_button;
        /**
         * Both slider fields read keys with a "first_page_" prefix that the Java names drop:
         * text_slider1 comes from "first_page_text_slider1" and title_slider1 from
         * "first_page_title_slider1".
         */
        @Expose
        @SerializedName("first_page_text_slider1")
        private String text_slider1;
        @Expose
        @SerializedName("first_page_title_slider1")
        private String title_slider1;
        @Expose
        @SerializedName("update_msg")
        private String update_msg;
        /**
         * Kept as a raw int with no range check here, so any integer the JSON carries is stored
         * unchanged.
         */
        @Expose
        @SerializedName("update_status_android")
        private int update_status_android;
        @Expose
        @SerializedName("version_android")
        private String version_android;
        @Expose
        @SerializedName("version_text_android")
        private String version_text_android;
        /**
         * Wallet charge limits are stored as strings, so a JSON number such as 50000 arrives as
         * the text "50000", and a value that is not a number is only caught when a caller parses
         * it.
         */
        @Expose
        @SerializedName("walletChargeMaximum")
        private String walletChargeMaximum;
        @Expose
        @SerializedName("walletChargeMinimum")
        private String walletChargeMinimum;
        @Expose
        @SerializedName("watermark_color")
        private String watermark_color;
        /**
         * watermark_position and watermark_size are ints, so Gson accepts either 12 or "12" for
         * them, but a non-numeric string such as "big" fails the whole parse.
         */
        @Expose
        @SerializedName("watermark_position")
        private int watermark_position;
        @Expose
        @SerializedName("watermark_size")
        private int watermark_size;
        @Expose
        @SerializedName("status_dont_show_buy_bag")
        private int status_dont_show_buy_bag;

        /**
         * Reads the copy of about_us from the "general" object, not the top-level one held by
         * Obj_Settings.
         */
        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getCategory_media() {
            return category_media;
        }

        public void setCategory_media(String category_media) {
            this.category_media = category_media;
        }

        public String getCategory_source() {
            return category_source;
        }

        public void setCategory_source(String category_source) {
            this.category_source = category_source;
        }

        public String getConfig_sd_storage() {
            return config_sd_storage;
        }

        public void setConfig_sd_storage(String config_sd_storage) {
            this.config_sd_storage = config_sd_storage;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFirst_page_description_articles() {
            return first_page_description_articles;
        }

        public void setFirst_page_description_articles(String first_page_description_articles) {
            this.first_page_description_articles = first_page_description_articles;
        }

        public String getFirst_page_description_category_island() {
            return first_page_description_category_island;
        }

        public void setFirst_page_description_category_island(String first_page_description_category_island) {
            this.first_page_description_category_island = first_page_description_category_island;
        }

        public String getFirst_page_description_children_island() {
            return first_page_description_children_island;
        }

        public void setFirst_page_description_children_island(String first_page_description_children_island) {
            this.first_page_description_children_island = first_page_description_children_island;
        }

        public String getFirst_page_description_contact_us() {
            return first_page_description_contact_us;
        }

        public void setFirst_page_description_contact_us(String first_page_description_contact_us) {
            this.first_page_description_contact_us = first_page_description_contact_us;
        }

        public String getFirst_page_description_free_file() {
            return first_page_description_free_file;
        }

        public void setFirst_page_description_free_file(String first_page_description_free_file) {
            this.first_page_description_free_file = first_page_description_free_file;
        }

        public String getFirst_page_description_island_from_teachers() {
            return first_page_description_island_from_teachers;
        }

        public void setFirst_page_description_island_from_teachers(String first_page_description_island_from_teachers) {
            this.first_page_description_island_from_teachers = first_page_description_island_from_teachers;
        }

        public String getFirst_page_description_training_island() {
            return first_page_description_training_island;
        }

        public void setFirst_page_description_training_island(String first_page_description_training_island) {
            this.first_page_description_training_island = first_page_description_training_island;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public String getLink_dictionary_button() {
            return link_dictionary_button;
        }

        public void setLink_dictionary_button(String link_dictionary_button) {
            this.link_dictionary_button = link_dictionary_button;
        }

        public String getLink_useful_button() {
            return link_useful_button;
        }

        public void setLink_useful_button(String link_useful_button) {
            this.link_useful_button = link_useful_button;
        }

        public String getMessage_access_to_trains_download() {
            return message_access_to_trains_download;
        }

        public void setMessage_access_to_trains_download(String message_access_to_trains_download) {
            this.message_access_to_trains_download = message_access_to_trains_download;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public String getOptional_version_android() {
            return optional_version_android;
        }

        public void setOptional_version_android(String optional_version_android) {
            this.optional_version_android = optional_version_android;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public String getRules_url() {
            return rules_url;
        }

        public void setRules_url(String rules_url) {
            this.rules_url = rules_url;
        }

        /**
         * Independent of Obj_Settings.getServer_url, so setting one of the two values never
         * changes the other.
         */
        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        /**
         * Can still return null despite the empty-string start value, either after an explicit
         * JSON null or after setSubscription_description(null).
         */
        public String getSubscription_description() {
            return subscription_description;
        }

        public void setSubscription_description(String subscription_description) {
            this.subscription_description = subscription_description;
        }

        public String getText_share_button() {
            return text_share_button;
        }

        public void setText_share_button(String text_share_button) {
            this.text_share_button = text_share_button;
        }

        public String getText_slider1() {
            return text_slider1;
        }

        public void setText_slider1(String text_slider1) {
            this.text_slider1 = text_slider1;
        }

        public String getTitle_slider1() {
            return title_slider1;
        }

        public void setTitle_slider1(String title_slider1) {
            this.title_slider1 = title_slider1;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public int getUpdate_status_android() {
            return update_status_android;
        }

        public void setUpdate_status_android(int update_status_android) {
            this.update_status_android = update_status_android;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getVersion_text_android() {
            return version_text_android;
        }

        public void setVersion_text_android(String version_text_android) {
            this.version_text_android = version_text_android;
        }

        /**
         * These two accessors drop the underscores the other accessors keep, so the value of
         * base_url_dictionary is read through getBaseUrlDictionary and not getBase_url_dictionary.
         */
        public String getBaseUrlDictionary() {
            return base_url_dictionary;
        }

        public void setBaseUrlDictionary(String base_url_dictionary) {
            this.base_url_dictionary = base_url_dictionary;
        }

        public int getShow_theme_config() {
            return show_theme_config;
        }

        public void setShow_theme_config(int show_theme_config) {
            this.show_theme_config = show_theme_config;
        }

        public String getWatermark_color() {
            return watermark_color;
        }

        public void setWatermark_color(String watermark_color) {
            this.watermark_color = watermark_color;
        }

        public int getWatermark_position() {
            return watermark_position;
        }

        public void setWatermark_position(int watermark_position) {
            this.watermark_position = watermark_position;
        }

        public int getWatermark_size() {
            return watermark_size;
        }

        public void setWatermark_size(int watermark_size) {
            this.watermark_size = watermark_size;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }

        /**
         * Returns the int itself despite the is prefix, so callers have to compare the number, for
         * example to 1, instead of using it as a condition on its own.
         */
        public int isStatus_dont_show_buy_bag() {
            return status_dont_show_buy_bag;
        }

        public void setStatus_dont_show_buy_bag(int status_dont_show_buy_bag) {
            this.status_dont_show_buy_bag = status_dont_show_buy_bag;
        }

        /**
         * Returns the text exactly as received, with no trimming or parsing, and null when the key
         * was absent; Long.parseLong on "50000" gives 50000, but parsing null throws.
         */
        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        /**
         * Returns 0 both when the server sent 0 and when "statusForceLogin2" was missing, because
         * the field is a primitive int.
         */
        public int getStatusForceLogin() {
            return statusForceLogin;
        }

        public void setStatusForceLogin(int statusForceLogin) {
            this.statusForceLogin = statusForceLogin;
        }
    }

}
