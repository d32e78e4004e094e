/*
 * Static helpers shared by the Robolectric tests. They start and restart the local BackendStandIn
 * server, seed the login preferences, build the dependency graph at a given API URL, drive Splash
 * through to the screen it opens, and poll the main looper until a condition holds. startBackend
 * has to run before anything in the JVM loads retrofit2.Platform, and restartBackend keeps the old
 * port so URLs the app already holds stay valid.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendStandIn;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetModule;

/** What the tests share: the backend stand-in, a logged-in user, the app's graph, waiting. */
public final class AppTestSupport {
    /**
     * The credentials the tests log in with; a test that needs a rejection logs in with some other
     * token instead.
     */
    public static final String UUID = "user-1001";
    public static final String TOKEN = "token-1001";

    private AppTestSupport() {
    }

    /** The backend stand-in on a free port, with Splash's config URL pointed at it. */
    public static BackendStandIn startBackend() throws Exception {
        seeAndroidRuntime();
        // Port 0 lets the system pick a free port, and url() reports the one chosen; the property
        // has to be set before Splash is built.
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("training.config_url", backend.url());
        return backend;
    }

    /**
     * On a device Retrofit sees the Android runtime and hands Call callbacks (Splash's config
     * request) to the main thread; on this host it would run them on OkHttp's thread. Its platform
     * is chosen once, when first loaded, so it is loaded here as the device would load it.
     */
    private static void seeAndroidRuntime() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName initializes the class, which is when the platform is picked; if an
            // earlier test in this JVM already loaded it, the choice is fixed and this call
            // changes nothing.
            Class.forName("retrofit2.Platform");
        } finally {
            // Restored in finally so later code sees the host's real VM name even if loading
            // fails.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The stand-in, on the port of the one it replaces, serving its data file changed by edit. */
    public static BackendStandIn restartBackend(BackendStandIn old, Consumer<JsonObject> edit) throws IOException {
        // Stopped first so the new server can bind the same port.
        old.stop();
        // Relative to the working directory the tests run in.
        Path file = Paths.get("stubs", "backend", "data.json");
        // Each restart reads the checked-in file afresh, so edits from earlier restarts do not
        // pile up.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        // The edited data goes to a temp file deleted when the JVM exits, leaving the checked-in
        // file untouched.
        Path copy = Files.createTempFile("data", ".json");
        copy.toFile().deleteOnExit();
        Files.write(copy, data.toString().getBytes(StandardCharsets.UTF_8));
        // The old port is parsed back out of the old server's URL.
        return BackendStandIn.start(URI.create(old.url()).getPort(), copy);
    }

    /** Repeats the first item until the list holds count items, e.g. to give it a second page. */
    public static void fill(JsonArray items, int count) {
        // Reads the first item, so an empty array throws; deepCopy keeps a later edit to one copy
        // from changing the others. fill(items, 25) on a 10-item array appends 15 copies.
        while (items.size() < count)
            items.add(items.get(0).deepCopy());
    }

    /** Lays a list out and scrolls it to its end, where a paged list asks for its next page. */
    public static void scrollToEnd(RecyclerView list) {
        // Robolectric does not lay views out by itself, so measuring and laying out at a fixed 480
        // by 400 gives the RecyclerView a viewport; the large scrollBy is clamped at the end of
        // the content.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        list.scrollBy(0, 100_000);
    }

    public static void logIn(Context context, String uuid, String token) {
        // commit writes synchronously, so the screen started next reads the values.
        context.getSharedPreferences("training_pref", Context.MODE_PRIVATE).edit()
                .putString("uuid", uuid).putString("api_token", token).commit();
    }

    /** The graph Splash builds, for a screen started on its own. */
    public static void buildGraph(String apiUrl) {
        // Replaces whatever graph Global.applicationComponent holds, using Global.appModule as it
        // stands and a NetModule at apiUrl.
        Global.applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(DaggerNetComponent.builder().appModule(Global.appModule).netModule(new NetModule(apiUrl)).build())
                .applicationModule(new ApplicationModule()).build();
    }

    /** The host answers Splash's permission requests, so that only the app's own screens start. */
    public static void grantSplashPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts Splash with the intent, finishes its video and waits for the screen it starts. */
    public static Intent startSplash(Intent intent) throws Exception {
        grantSplashPermissions();
        // setup takes the activity through create, start, resume and visible.
        Splash splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        VideoView video = splash.findViewById(R.id.video_player);
        // The completion listener is called directly since Robolectric's VideoView plays no media;
        // null stands for the MediaPlayer argument.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // A one-element array lets the lambda keep what it found; getNextStartedActivity removes
        // the intent it returns, so the first non-null result has to be kept.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline, since backend replies arrive on other threads while the looper is
        // idled.
        long end = System.currentTimeMillis() + 10_000;
        boolean met;
        // The condition is checked before each idle, so one already true returns at once; met
        // keeps the last result for the assertion.
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives network threads time to post their results to the main looper.
            Thread.sleep(5);
        }
        // Running out of time fails the test rather than returning quietly.
        assertTrue("condition not met in time", met);
    }
}
