package garvidor.companyapp.training.Data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Server models kept between screens, each stored under its key as Gson JSON.
 */
public class DbSettingManager {

    private final SharedPreferences store;
    private final Gson gson = new Gson();

    private DbSettingManager(Context context) {
        store = context.getApplicationContext().getSharedPreferences("setting_models", Context.MODE_PRIVATE);
    }

    public static DbSettingManager getInstance(Context context) {
        return new DbSettingManager(context);
    }

    public void saveModel(String key, Object model) {
        store.edit().putString(key, gson.toJson(model)).apply();
    }

    /** The model stored under the key, or null when none is. */
    public <T> T getModel(String key, Class<T> type) {
        String json = store.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
