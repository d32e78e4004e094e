// Stand-in for the dictionary module's entry point (ir.welnevo.dictionarymodule, not served by any
// registry). Written from its caller, Adapter_Btn_Main, which hands the module the dictionary's
// base address, an app id and a number.
package ir.welnevo.dictionarymodule.utils.option;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

public final class OptionDic {
    /** Action of the dictionary module's entry screen; the intent is limited to the app's own package. */
    public static final String ACTION_START = "ir.welnevo.dictionarymodule.action.START";

    private OptionDic() {
    }

    /**
     * Opens the dictionary module with the given base address, app id and number. The screens of
     * the module are not part of this build: when none answers the intent, nothing is opened.
     */
    public static void start(Activity activity, String baseUrl, String appId, int number) {
        Intent intent = new Intent(ACTION_START);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("base_url", baseUrl);
        intent.putExtra("app_id", appId);
        intent.putExtra("number", number);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("OptionDic", "dictionary module screen not installed", e);
        }
    }
}
