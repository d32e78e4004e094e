/*
 * Static helpers for server trouble. One clears the stored login through ClsSharedPreference,
 * opens Splash and finishes the calling activity. The other two each show a short toast, one with
 * the errorserver string and one with the error_server_Failure string.
 */
package app.helpers.server;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import garvidor.companyapp.mazari.R;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * Logout and server error helpers for DefaultStaticMethodsView.
 */
public final class ServerErrorHelper {

    /**
     * Calls logoutUser before Splash is started, then calls finish() so Back does not return to
     * this activity.
     */
    public static void logoutAndRestart(DefaultStaticMethodsView view, Activity activity) {
        ClsSharedPreference sp = new ClsSharedPreference(activity);
        sp.logoutUser();
        activity.startActivity(new Intent(activity, Splash.class));
        activity.finish();
    }

    public static void showServerError(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as showServerError but uses the error_server_Failure string, so callers choose the
     * message by which method they call.
     */
    public static void showServerFailure(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }
}
