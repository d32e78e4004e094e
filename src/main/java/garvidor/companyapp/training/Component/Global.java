package garvidor.companyapp.training.Component;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.recyclerview.widget.GridLayoutManager;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

import CustomView.BtnViewTypeFile;
import CustomView.ClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.AppModule;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.R;

/**
 * The application: the Dagger graph that Splash builds, the build flavour and the helpers the
 * screens share.
 */
public class Global extends Application {

    public static AppModule appModule;
    public static ApplicationComponent applicationComponent;
    /** "product" in the build of that flavour; the online build leaves both store flavours empty. */
    public static String cafebazaar = "";
    public static String myket = "";
    public static String productNameVersion = BuildConfig.FLAVOR;
    /** Keys of the offline files, chosen by the key number stored with each downloaded file. */
    private static final String[] KEYS_FILE = {"k7Qm2Xv9Lp4Rt8Wz", "Hn3Bc6Yd1Fs5Gj0M", "Ue8Ka2Ow4Iq7Zx9V", "Pt1Ly5Nr3Se6Dm0C"};
    private static HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        appModule = new AppModule(this);
    }

    public ApplicationComponent getGitHubComponent() {
        return applicationComponent;
    }

    public static int getSizeScreen(Context context) {
        return BtnViewTypeFile.getSizeScreen(context);
    }

    public static boolean NetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The wlan0 hardware address as "aa:bb:...", or "02:00:00:00:00:00" when it can't be read.
     */
    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (!nif.getName().equalsIgnoreCase("wlan0") || mac == null)
                    continue;
                StringBuilder res = new StringBuilder();
                for (byte b : mac)
                    res.append(String.format("%02X:", b));
                if (res.length() > 0)
                    res.deleteCharAt(res.length() - 1);
                return res.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    /** From Android 10 on, the app's own folders need no storage permission. */
    public static boolean checkNotNeedPermissionStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static ProviderFindFile getProviderFindFile(Context context) {
        return new ProviderFindFile(context);
    }

    /** The name under which a downloaded file is stored encrypted. */
    public static String namefileEncrtput(String fileName) {
        return "enc_" + fileName;
    }

    public static String getkf(int keyNumber) {
        return KEYS_FILE[Math.abs(keyNumber) % KEYS_FILE.length];
    }

    public static void clearCache(Context context) {
        Act_Setting.deleteDirectory(context.getCacheDir());
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null)
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        return proxy;
    }

    /**
     * Shares a site link that Act_Callback_Link_Http maps back to the same type and value.
     */
    public static void shareLink(Context context, String type, String value) {
        String site = "https://" + context.getString(R.string.site_host) + "/";
        String link = type.equals("training_list") ? site + "training/list?product_uuid=" + value
                : site + type.replace('_', '/') + "/" + value;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share)));
    }

    /**
     * Opens the target of a slide or a link. A video file (file type 1) plays in Act_VideoPlayer;
     * action type 1 opens the app's screen that the target names (the link types of
     * Act_Callback_Link_Http) for the uuid, action type 2 opens the target in the browser.
     */
    public static void IntentMain(Context context, int fileType, int actionType, String target, String actionUuid, String filePath) {
        Intent intent = null;
        if (fileType == 1 && filePath != null) {
            intent = new Intent(context, Act_VideoPlayer.class).putExtra("type", "online")
                    .putExtra("file_name", new ClsSharedPreference(context).get_file_url() + filePath);
        } else if (actionType == 1 && "category_list".equals(target)) {
            intent = new Intent(context, Act_Category.class).putExtra("category_uuid", actionUuid);
        } else if (actionType == 1 && "training_list".equals(target)) {
            intent = new Intent(context, Act_List_All_Train.class).putExtra("category_uuid", actionUuid);
        } else if (actionType == 1 && "category".equals(target)) {
            intent = new Intent(context, Act_Category_Single.class).putExtra("category_uuid", actionUuid);
        } else if (actionType == 2 && target != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        }
        if (intent != null)
            context.startActivity(intent);
    }

    /** The store builds pay from the wallet at once. */
    public static void goToWalletPayDialog(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Asks a guest to log in; OK goes through ClickDispatcher's default case. */
    public static void showdialogin(Context context) {
        Dialog_CustomWebinar dialog = new Dialog_CustomWebinar(context);
        dialog.setOkListener(new ClickDispatcher(dialog, context, -1));
        dialog.show();
    }

    public static void onCustomWebinarDialogClick(Dialog_CustomWebinar dialog, Context context, android.view.View view) {
        dialog.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    /** A grid laid out right to left, for the Persian lists. */
    public static class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }

    /** Where the downloaded files are kept: type 1 the encrypted trainings, others the channel files. */
    public static class ProviderFindFile {
        private final Context context;

        ProviderFindFile(Context context) {
            this.context = context;
        }

        public String getLocalDirFiles() {
            return new File(context.getFilesDir(), BuildConfig.folder_name).getPath();
        }

        public String getSdDirFiles() {
            return new File(context.getExternalFilesDir(null), BuildConfig.folder_name).getPath();
        }

        public File getFileByType(String name, int type) {
            String folder = type == 1 ? "train" : "channel";
            File sd = new File(new File(getSdDirFiles(), folder), name);
            return sd.exists() ? sd : new File(new File(getLocalDirFiles(), folder), name);
        }
    }
}
