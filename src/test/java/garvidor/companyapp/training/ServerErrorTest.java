/*
 * Checks the default methods of DefaultStaticMethodsView through an empty anonymous
 * implementation. logoutAndRestart must clear the login held in the training_pref preferences,
 * start Splash and finish the calling activity, and the two error helpers must each show a toast
 * with their own string resource.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {

    @Test
    public void logoutRestartsAtSplashAndToastsShowTheErrors() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // commit writes synchronously, so the seeded uuid and token are stored before
        // logoutAndRestart reads or clears them.
        act.getSharedPreferences("training_pref", Context.MODE_PRIVATE).edit()
                .putString("uuid", "u1").putString("api_token", "t1").commit();
        // An empty body is enough because every method used here has a default implementation.
        DefaultStaticMethodsView view = new DefaultStaticMethodsView() {
        };

        view.logoutAndRestart(act);
        assertFalse(new ClsSharedPreference(act).isLoggedIn());
        assertEquals(Splash.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());

        view.showServerError(act);
        assertEquals(act.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        view.showServerFailure(act);
        assertEquals(act.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
    }
}
