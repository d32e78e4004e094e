/*
 * Wraps one private SharedPreferences file. Each getter reads a key with a fixed default, and each
 * setter writes one key through apply, which updates memory at once and writes to disk in the
 * background. clearOldData compares the stored version code with the running one. logoutUser and
 * isLoggedIn work on the same uuid and api_token keys, and the config list is kept as Gson JSON.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.BuildConfig;

/**
 * The app's stored settings and the logged-in user, in one preferences file.
 */
public class ClsSharedPreference {

    /**
     * Every instance opens the same named file, so values written through one are seen by the
     * others.
     */
    private static final String PREF_NAME = "training_pref";
    private static final String KEY_VERSION_CODE = "version_code";
    private final SharedPreferences pref;

    public ClsSharedPreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Drops what an earlier version of the app stored, keeping the logged-in user and the player
     * settings, then records the running version.
     */
    public void clearOldData() {
        // The default is the running code, so a fresh install with no stored code counts as
        // current and removes nothing. With 40 stored and 41 running, the three keys go.
        if (pref.getInt(KEY_VERSION_CODE, BuildConfig.VERSION_CODE) != BuildConfig.VERSION_CODE) {
            pref.edit().remove("api_url").remove("list_configs").remove("base_url_dictionary").apply();
        }
        // Written on every call, so the next start compares against this version.
        pref.edit().putInt(KEY_VERSION_CODE, BuildConfig.VERSION_CODE).apply();
    }

    public boolean isLoggedIn() {
        // Both uuid and api_token must be non-empty; if either is missing, including after
        // logoutUser, the user counts as logged out.
        return !get_uuid().isEmpty() && !get_api_token().isEmpty();
    }

    public void logoutUser() {
        // The URL, config, force-login and player keys survive a logout.
        pref.edit().remove("uuid").remove("api_token").remove("phone").remove("reagent_text")
                .remove("subscription_status").apply();
    }

    public String get_uuid() {
        // Returns an empty string, never null, when not set; isLoggedIn relies on that.
        return pref.getString("uuid", "");
    }

    public String get_api_token() {
        return pref.getString("api_token", "");
    }

    public String get_phone() {
        return pref.getString("phone", "");
    }

    public String getreagent_text() {
        return pref.getString("reagent_text", "");
    }

    public void setreagent_text(String reagentText) {
        pref.edit().putString("reagent_text", reagentText).apply();
    }

    public boolean isSubscriptionStatus() {
        // False when the key is absent; logoutUser removes it.
        return pref.getBoolean("subscription_status", false);
    }

    public String get_file_url() {
        return pref.getString("file_url", "");
    }

    public void set_file_url(String fileUrl) {
        pref.edit().putString("file_url", fileUrl).apply();
    }

    public String getApiUrl() {
        return pref.getString("api_url", "");
    }

    public void setApiUrl(String apiUrl) {
        pref.edit().putString("api_url", apiUrl).apply();
    }

    public String getBaseUrlDictionary() {
        return pref.getString("base_url_dictionary", "");
    }

    public void setBaseUrlDictionary(String baseUrlDictionary) {
        pref.edit().putString("base_url_dictionary", baseUrlDictionary).apply();
    }

    public void setRuleUrl(String ruleUrl) {
        pref.edit().putString("rule_url", ruleUrl).apply();
    }

    public int getStatusForceLogin() {
        return pref.getInt("status_force_login", 0);
    }

    public void setStatusForceLogin(int statusForceLogin) {
        pref.edit().putInt("status_force_login", statusForceLogin).apply();
    }

    public void setMainVersionApp(boolean mainVersionApp) {
        pref.edit().putBoolean("main_version_app", mainVersionApp).apply();
    }

    public void set_Percent_Active(boolean percentActive) {
        pref.edit().putBoolean("percent_active", percentActive).apply();
    }

    public String getMessageAccessToTrainsDownload() {
        return pref.getString("message_access_to_trains_download", "");
    }

    public void setMessageAccessToTrainsDownload(String messageAccessToTrainsDownload) {
        pref.edit().putString("message_access_to_trains_download", messageAccessToTrainsDownload).apply();
    }

    public boolean isNotShowBuyBag() {
        return pref.getBoolean("not_show_buy_bag", false);
    }

    /**
     * Defaults to true, unlike the other boolean keys here.
     */
    public boolean get_auto_play() {
        return pref.getBoolean("auto_play", true);
    }

    public float getLastSpeedVideoPlayer() {
        // Returns 1f, normal speed, when no speed was saved.
        return pref.getFloat("last_speed_video_player", 1f);
    }

    public void setLastSpeedVideoPlayer(float speed) {
        pref.edit().putFloat("last_speed_video_player", speed).apply();
    }

    public int getLastResizeMode() {
        return pref.getInt("last_resize_mode", 0);
    }

    public void setLastResizeMode(int resizeMode) {
        pref.edit().putInt("last_resize_mode", resizeMode).apply();
    }

    /**
     * The configs of the last successful config response, or null when none was stored.
     */
    public List<Obj_Configs> getListConfigs() {
        // A null default, not an empty string, so an absent key is told apart from a stored value.
        String json = pref.getString("list_configs", null);
        // The whole Ser_ApplicationConfig is parsed again on each call, and only its configs list
        // is returned.
        return json == null ? null : new Gson().fromJson(json, Ser_ApplicationConfig.class).getConfigs();
    }

    public void setListConfigs(Ser_ApplicationConfig config) {
        // Serialises the whole config object, not just the list, so getListConfigs can read it
        // back with the same class; clearOldData drops it after an update.
        pref.edit().putString("list_configs", new Gson().toJson(config)).apply();
    }
}
