// Stand-in for the quiz module's entry point (com.garvidor.barexamlibrary, not served by any
// registry). Written from its callers, Adapter_Btn_Main and Adapter_Category, which hand the
// module the backend address and the signed-in user's credentials.
package com.garvidor.barexamlibrary.utils.option;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

public final class Option {
    /** Action of the quiz module's entry screen; the intent is limited to the app's own package. */
    public static final String ACTION_START = "com.garvidor.barexamlibrary.action.START";

    private Option() {
    }

    /**
     * Opens the quiz module with the given backend address and credentials. The screens of the
     * module are not part of this build: when none answers the intent, nothing is opened.
     */
    public static void start(Activity activity, String apiUrl, String apiToken, String uuid,
                             String extra, String categoryUuid) {
        Intent intent = new Intent(ACTION_START);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("api_url", apiUrl);
        intent.putExtra("api_token", apiToken);
        intent.putExtra("uuid", uuid);
        intent.putExtra("extra", extra);
        intent.putExtra("category_uuid", categoryUuid);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Option", "quiz module screen not installed", e);
        }
    }
}
