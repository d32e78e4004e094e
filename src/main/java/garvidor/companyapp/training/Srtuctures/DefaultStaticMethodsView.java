/*
 * Default methods give every implementing screen the same server-error and logout handling; each
 * call passes the implementer itself together with the given Activity or Context to
 * ServerErrorHelper.
 */
package garvidor.companyapp.training.Srtuctures;

import android.app.Activity;
import android.content.Context;

import app.helpers.server.ServerErrorHelper;

/**
 * Server-error toasts and the logout restart shared by the screens, handed on to ServerErrorHelper.
 */
public interface DefaultStaticMethodsView {

    default void logoutAndRestart(Activity activity) {
        ServerErrorHelper.logoutAndRestart(this, activity);
    }

    default void showServerError(Context context) {
        ServerErrorHelper.showServerError(this, context);
    }

    default void showServerFailure(Context context) {
        ServerErrorHelper.showServerFailure(this, context);
    }
}
