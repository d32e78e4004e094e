package garvidor.companyapp.training.lists;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetModule;

/** Starts the backend stand-in and builds the app's graph on it, as Splash does. */
final class ListsTestSupport {
    static final String UUID = "user-1001", TOKEN = "token-1001";

    static BackendStandIn startBackend() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        Global.applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(DaggerNetComponent.builder().appModule(Global.appModule)
                        .netModule(new NetModule(backend.url())).build())
                .applicationModule(new ApplicationModule()).build();
        return backend;
    }

    static void login(String uuid, String token) {
        context().getSharedPreferences("training_pref", Context.MODE_PRIVATE).edit()
                .putString("uuid", uuid).putString("api_token", token).commit();
    }

    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
