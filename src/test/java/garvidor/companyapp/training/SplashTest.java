/*
 * Drives Splash end to end against a local backend that is started before each test and stopped
 * after it, with the needed permissions granted up front. The helpers startBackend,
 * grantSplashPermissions, logIn, startSplash and idleUntil and the UUID and TOKEN values come from
 * the static import of AppTestSupport. The tests cover reaching Act_Main with link extras, the
 * deep-link activities that turn a link into a type and value for Splash, empty and failed config
 * loads, the blocked and removed-device logouts, and the offline start.
 */
package garvidor.companyapp.training;

import static garvidor.companyapp.training.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import garvidor.companyapp.training.Base_Partion.Act_Callback_Link;
import garvidor.companyapp.training.Base_Partion.Act_Callback_Link_Http;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private BackendStandIn backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend, and tearDown stops it even when the test fails.
        backend = startBackend();
        grantSplashPermissions();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startReachesMainScreenWithTheLinkExtras() throws Exception {
        logIn(app, UUID, TOKEN);
        // The link extras on the Splash intent must reach Act_Main unchanged; the API URL saved in
        // preferences must equal the backend's, and a sort config must have been stored in the
        // settings database.
        Intent next = startSplash(new Intent(app, Splash.class).putExtra("type_link", "category_list").putExtra("value_link", "cat-1"));
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        assertEquals("category_list", next.getStringExtra("type_link"));
        assertEquals("cat-1", next.getStringExtra("value_link"));
        assertEquals(backend.url(), new ClsSharedPreference(app).getApiUrl());
        assertNotNull(DbSettingManager.getInstance(app).getModel("sortConfig", Ser_SortConfigs.class).getSettings());
    }

    /** What a link activity, opened on the link, hands to Splash. */
    private static Intent toSplash(Class<? extends Activity> linkActivity, String link) {
        // The link activity is built with an ACTION_VIEW intent for the link and run through
        // setup; the intent it starts is what Splash would receive.
        return shadowOf(Robolectric.buildActivity(linkActivity, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get())
                .getNextStartedActivity();
    }

    @Test
    public void deepLinksReachSplashWithTypeAndValue() {
        // For the custom scheme, the type and id query parameters become the type_link and
        // value_link extras.
        Intent toSplash = toSplash(Act_Callback_Link.class, "mazari://open?type=course&id=42");
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());
        assertEquals("course", toSplash.getStringExtra("type_link"));
        assertEquals("42", toSplash.getStringExtra("value_link"));

        // For web links the path decides the type: training/list maps to training_list, and the
        // product_uuid parameter becomes the value.
        toSplash = toSplash(Act_Callback_Link_Http.class, "https://mazari.example/training/list?product_uuid=abc&page=2");
        assertEquals("training_list", toSplash.getStringExtra("type_link"));
        assertEquals("abc", toSplash.getStringExtra("value_link"));
    }

    @Test
    public void linksWithoutAQueryOrWithATrackingQueryStillReachSplash() {
        // A custom-scheme link with no query still starts Splash but adds no type_link extra,
        // whereas a web list link with no query gets an empty value string.
        Intent toSplash = toSplash(Act_Callback_Link.class, "mazari://open");
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());
        assertNull(toSplash.getStringExtra("type_link"));

        toSplash = toSplash(Act_Callback_Link_Http.class, "https://mazari.example/training/list");
        assertEquals("training_list", toSplash.getStringExtra("type_link"));
        assertEquals("", toSplash.getStringExtra("value_link"));

        // For a detail path the value comes from the last path segment, 15 here, and the tracking
        // parameter is ignored.
        toSplash = toSplash(Act_Callback_Link_Http.class, "https://mazari.example/training/detail/15?utm_source=sms");
        assertEquals("training", toSplash.getStringExtra("type_link"));
        assertEquals("15", toSplash.getStringExtra("value_link"));
    }

    @Test
    public void configsStayAListWhenNoneAreStored() throws Exception {
        // Clearing the static config list must leave GetConfigs returning an empty list, and
        // Splash must still proceed to Act_Main.
        Splash.getConfigs2().clear();
        assertTrue(Splash.GetConfigs(app).isEmpty());
        assertEquals(Act_Main.class.getName(), startSplash(new Intent(app, Splash.class)).getComponent().getClassName());
    }

    @Test
    public void unknownUserGetsTheBlockedDialogWhoseOkLogsOut() throws Exception {
        // With a token the backend does not accept, Splash must show a dialog; its OK button logs
        // out and restarts Splash. The backend calls are asynchronous, so idleUntil waits for the
        // dialog and then for the logout.
        logIn(app, UUID, "wrong-token");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        idleUntil(() -> !new ClsSharedPreference(app).isLoggedIn());
        assertEquals(Splash.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removedDeviceLogsOutWithItsToast() throws Exception {
        // This token must lead to a logout followed by a toast whose exact text is checked.
        logIn(app, UUID, "token-removed");
        Robolectric.buildActivity(Splash.class).setup();
        idleUntil(() -> !new ClsSharedPreference(app).isLoggedIn());
        assertTrue(ShadowToast.showedToast("دستگاه شما حذف شده است"));
    }

    @Test
    public void failedConfigFallsBackToDefaultsAndStillStarts() throws Exception {
        new ClsSharedPreference(app).setApiUrl(backend.url());
        // The system property points the config download at a path the backend does not serve;
        // Splash must fall back to its 50 default configs and still open Act_Main.
        System.setProperty("training.config_url", backend.url() + "missing/");
        Intent next = startSplash(new Intent(app, Splash.class));
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        assertEquals(50, Splash.getConfigs2().size());
    }

    @Test
    public void offlineStartOpensDownloadsForAUserOnly() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline. A guest gets the check_net toast and
        // nothing is started, while a logged-in user is sent to Act_Offline_Train with type train.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash guest = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(app.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guest).getNextStartedActivity());

        logIn(app, UUID, TOKEN);
        Splash user = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(user).getNextStartedActivity();
        assertEquals(Act_Offline_Train.class.getName(), next.getComponent().getClassName());
        assertEquals("train", next.getStringExtra("type"));
    }
}
