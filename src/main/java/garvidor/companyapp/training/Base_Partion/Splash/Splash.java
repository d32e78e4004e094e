/*
 * Runs the app's launch screen: it plays a muted splash video while it fetches an application
 * config and then a sort config, and opens login or the main screen only after both are done.
 * getConfig loads the API URL and the config list, or falls back to stored or placeholder values.
 * getSortConfigs then rebuilds the Dagger network graph against that URL and requests the sort
 * settings. The video-completion callback and the sort-config success callback each set their own
 * done flag and call intent(), so the later of the two triggers navigation. Blocked or removed
 * devices clear local tables and take logout paths that restart this activity.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Also acts as the UnauthorizedView for logout results, so its logout callbacks clear the user and
 * relaunch this same activity.
 */
public class Splash extends AppCompatActivity implements UnauthorizedView {

    // The setting training.config_url points the config request at another server (the backend
    // stand-in when the app runs here).
    private final String BASE_URL = System.getProperty("training.config_url", "https://panel.example/api/");
    /**
     * Static and shared through the process: getConfig and the failure fallback replace its
     * contents in place, and GetConfigs and getConfigs2 return this same list object rather than a
     * copy.
     */
    private static List<Obj_Configs> CONFIGS = new ArrayList<>();
    /**
     * Built by hand in onCreate against BASE_URL, so the config request can run before any API URL
     * is known; apiService below is injected later and points at the stored API URL instead.
     */
    public RetrofitApiInterface configApiService;


    public Splash() {
    }

    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.clPicture)
    public View clPicture;
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.cl_main)
    public LinearLayout clmain;
    @BindView(R.id.iv_ic_splash)
    public ImageView ic_splash;
    /**
     * Null until getSortConfigs runs inject_splash, so the sort-config and logout requests only
     * work after a getSortConfigs call.
     */
    @Inject
    public RetrofitApiInterface apiService;
    private NetComponent mNetComponent;
    private DbAdapter dbAdapter;
    /**
     * Holds every Rx subscription made by this screen; each observer's onSubscribe adds its
     * Disposable here.
     */
    private CompositeDisposable disposable;
    private Context context;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    /**
     * Set by video completion or showPicture; navigation needs this and isDoneData together,
     * whichever finishes first.
     */
    private boolean isDoneVideo = false;
    private boolean isDoneData = false;
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; launching it later in onCreate is allowed.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            Splash::handlePermissionResult);

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must follow setContentView, because ButterKnife looks up the bound views in the inflated
        // layout; before it all @BindView fields are null.
        ButterKnife.bind(this);
        context = this;

        // Both timeouts are 60 seconds, so a silent server delays the failure fallback by up to a
        // minute.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        // Lenient parsing lets the config response be read even when its JSON is not strictly well
        // formed.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();

        configApiService = retrofit.create(RetrofitApiInterface.class);

        disposable = new CompositeDisposable();
        sharedPreference = new ClsSharedPreference(context);
        // Runs before anything here reads preferences, so later reads see the cleaned state.
        sharedPreference.clearOldData();
        String flavor = "";
        // The suffix is "cb" or "mk" depending on which store field equals "product", and stays
        // empty when neither does; the first match wins.
        if (Objects.equals(Global.cafebazaar, "product")) {
            flavor = "cb";
        } else if (Objects.equals(Global.myket, "product")) {
            flavor = "mk";
        }
        if (Objects.equals(Global.productNameVersion, "product")) {
            sharedPreference.setMainVersionApp(true);
        }
        // The version label is a fixed string with the store suffix appended, not read from
        // BuildConfig.
        tv_version.setText("V 1.3.17_b 28 " + flavor);

        dbAdapter = new DbAdapter(context);
        // Creates the local database before any 401 or 409 response tries to clear its tables.
        dbAdapter.createDatabase();

        // Video playback and the config request start together; neither waits for the other.
        playVideo();
        getConfig();

        // The runtime notification permission exists only from API 33, so older devices skip the
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    // The notification permission result is not used
    private static void handlePermissionResult(boolean isGranted) {


    }

    /**
     * Reloads from preferences when the in-memory list is empty and some are stored. The list is
     * static, so it outlives a single Splash instance within the process.
     */
    public static List<Obj_Configs> GetConfigs(Context context) {
        // A non-null stored list replaces the in-memory one; a null stored list leaves the
        // current, possibly empty, list in place.
        if ((context != null && CONFIGS == null) || CONFIGS.size() == 0) {
            List<Obj_Configs> stored = new ClsSharedPreference(context).getListConfigs();
            if (stored != null)
                CONFIGS = stored;
        }
        return CONFIGS;
    }

    private void Permission() {

        // Storage permission is checked read first, then write; the read check is skipped when
        // Global reports it is not needed.
        if (Global.checkNotNeedPermissionStorage() || checkPermissionReadEx()) {
            if (checkPermissionWriteEx()) {
                // With write access granted, both the local and the SD download directories are
                // deleted outright.
                Act_Setting.deleteDirectory(new File(Global.getProviderFindFile(context).getLocalDirFiles()));
                Act_Setting.deleteDirectory(new File(Global.getProviderFindFile(context).getSdDirFiles()));
            } else {
                // Only asks for the permission; nothing is deleted in this call, and the result
                // arrives under request code 1.
                requestPermissionWriteEx();
            }
        } else {
            requestPermissionReadEx();
        }
    }

    private boolean checkGooglePlayServicesAvailable() {
        // Returns true only for SUCCESS; for a recoverable error it first shows Play Services' own
        // dialog with request code 1, and otherwise just returns false.
        final int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (status == ConnectionResult.SUCCESS) {
            return true;
        }
        if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(status, this, 1);
            if (errorDialog != null) {
                errorDialog.show();
            }
        }
        return false;
    }

    @OnClick({R.id.tvAll_tryconnection_splash, R.id.Button_tryconnection})
    public void clicktvAll_tryconnection() {
        // Retry from the no-network or retry panel restarts the whole chain from the config
        // request, not just the sort request.
        getConfig();
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(Splash.this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(Splash.this, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Returns false when there is no active network or its capabilities are unavailable; true only
     * when the active network carries VPN transport.
     */
    public boolean isVpnEnabled(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null) {
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }

        }

        return false;

    }

    public void getSortConfigs() {

        // Rebuilt on each call so the injected apiService uses the API URL stored just before, by
        // getConfig or by the failure fallback.
        mNetComponent = DaggerNetComponent.builder()
                .appModule(Global.appModule)
                .netModule(new NetModule(sharedPreference.getApiUrl()))
                .build();
        Global.applicationComponent = DaggerApplicationComponent.builder().netComponent(mNetComponent)
                .applicationModule(new ApplicationModule()).build();

        ((Global) getApplication()).getGitHubComponent().inject_splash(this);

        try {
            // Resets the panels so only the loading view shows until the request answers.
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            // Without a network the no-wifi panel shows and no request is sent; its retry button
            // calls getConfig again.
            if (!Global.NetworkConnection(context))
                rlNoWifi.setVisibility(View.VISIBLE);
            else {
                try {
                    // The request runs on the IO scheduler and the observer runs on the main
                    // thread, so the callbacks can change views directly.
                    apiService.getSort_Config(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                                    0, BuildConfig.VERSION_CODE, Build.VERSION.SDK_INT)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Response<Ser_SortConfigs>>() {

                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposable.add(d);
                                }

                                @Override
                                public void onNext(Response<Ser_SortConfigs> response) {
                                    // Only 200 marks the data done; 401 and 409 clear local data,
                                    // and any other code shows the retry panel without setting the
                                    // flag.
                                    if (response.code() == 200) {
                                        // The whole body is saved under the key "sortConfig"; the
                                        // preference values below come from its general settings,
                                        // including the force-login status later read by intent().
                                        DbSettingManager.getInstance(getContext(Splash.this)).saveModel("sortConfig", response.body());
                                        sharedPreference.setBaseUrlDictionary(response.body().getSettings().getGeneral().getBaseUrlDictionary());
                                        sharedPreference.setRuleUrl(response.body().getSettings().getGeneral().getRules_url());
                                        sharedPreference.setStatusForceLogin(response.body().getSettings().getGeneral().getStatusForceLogin());
                                        sharedPreference.setMessageAccessToTrainsDownload(response.body().getSettings().getGeneral().getMessage_access_to_trains_download());

                                        // Setting the flag before intent() matters: if the video
                                        // has already finished, this call opens the next screen;
                                        // otherwise the video-completion callback will.
                                        isDoneData = true;
                                        Log.e("isDone2", String.valueOf(isDoneData));
                                        intent();

                                    } else if (response.code() == 401) {
                                        // 401 means the account is blocked: download folders are
                                        // removed when permission allows, five content tables are
                                        // emptied, and a dialog that cannot be dismissed is shown.
                                        hideWait(Splash.this);
                                        checkPermissions(Splash.this);
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        //show dialog && logout && clear data database
                                        showBlockedDialog(Splash.this);
                                    } else if (response.code() == 409) {
                                        // 409 clears the same folders and tables as 401, then logs
                                        // out through SetLogOut and shows a toast.
                                        hideWait(Splash.this);
                                        checkPermissions(Splash.this);
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        SetLogOut();
                                        Toast.makeText(getContext(Splash.this), "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The loading panel stays visible here, unlike onError,
                                        // which hides it first.
                                        Toast.makeText(getContext(Splash.this), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                                        rlRetry.setVisibility(View.VISIBLE);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On a transport error the retry panel shows, and a second
                                    // toast is added only when the active network is a VPN.
                                    hideWait(Splash.this);
                                    Toast.makeText(getContext(Splash.this), R.string.errorserver, Toast.LENGTH_SHORT).show();
                                    rlRetry.setVisibility(View.VISIBLE);
                                    if (isVpnEnabled(getContext(Splash.this))) {
                                        Toast.makeText(getContext(Splash.this), "برای استفاده از اپ vpn خود را خاموش نگه دارید", Toast.LENGTH_SHORT).show();

                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } catch (NumberFormatException e) {
                    Log.i("numberformat", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the blocked-account dialog; a 401 here hands over to SetLogOut, which sends another
     * logout request with the stored credentials.
     */
    public void Logout(String uuid, String token, String device_id, String mac, int version_id_app) {
        apiService.logout(uuid, token, device_id, mac, version_id_app, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // Only 201 counts as a successful logout; every non-201 path still clears
                        // the user through the failure callbacks.
                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            SetLogOut();
                        } else {
                            onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        // Clears the stored user, then relaunches this activity with NEW_TASK and CLEAR_TASK so
        // the existing task is removed and the app starts over from the splash.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * A 201 logs out through Responce_logout. Every other code, 401 included, and every error
     * clears the local user and restarts the splash.
     */
    @Override
    public void SetLogOut() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);

        apiService.logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // The loading panel is hidden before any branch, since every branch leaves
                        // this screen.
                        hideWait(Splash.this);

                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            onServerFailure_logout(response.body());
                        } else {
                            getSharedPreference(Splash.this).logoutUser();
                            Intent intent = new Intent(getContext(Splash.this), Splash.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getContext(Splash.this).startActivity(intent);
                            Toast.makeText(getContext(Splash.this), "خارج شدید", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideWait(Splash.this);
                        getSharedPreference(Splash.this).logoutUser();
                        Intent intent = new Intent(getContext(Splash.this), Splash.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getContext(Splash.this).startActivity(intent);
                        Toast.makeText(getContext(Splash.this), "خارج شدید", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }


    /*************************** view ***********************************/

    private void playVideo() {
        // The video path: the still-picture panel is hidden and the loader takes the primary
        // colour, while showPicture uses white.
        video_player.setVisibility(View.VISIBLE);
        clPicture.setVisibility(View.GONE);
        pb_submit.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        video_player.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
        video_player.setOnPreparedListener(mp -> {
            // Scale the view so the video fills it without distortion
            float widthRatio = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
            float heightRatio = (float) video_player.getWidth() / (float) video_player.getHeight();
            // widthRatio is the video's aspect and heightRatio the view's; for a 1920x1080 video
            // in a 1080x1920 view they are 1.778 and 0.5625, so the quotient 3.16 is at least 1
            // and scaleX becomes 3.16, stretching width to cover the view while height stays
            // matched.
            if (widthRatio / heightRatio >= 1)
                video_player.setScaleX(widthRatio / heightRatio);
            else
                video_player.setScaleY(heightRatio / widthRatio);
            // Playback is muted, and on API 26+ AUDIOFOCUS_NONE below keeps the video from taking
            // audio focus from other apps.
            mp.setVolume(0f, 0f);
            video_player.start();
        });
        // Marks the video side done and tries to proceed; if the sort config has not arrived,
        // intent() does nothing and the loading panel stays visible.
        video_player.setOnCompletionListener(mp -> {
            isDoneVideo = true;
            Log.e("isDone1", String.valueOf(isDoneVideo));
            rlLoading.setVisibility(View.VISIBLE);
            intent();
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            video_player.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }

    private void showPicture() {
        video_player.setVisibility(View.GONE);
        clPicture.setVisibility(View.VISIBLE);
        pb_submit.setIndicatorColor(getResources().getColor(R.color.white));
        // Shows the still picture instead of the video and counts the video side as already done.
        isDoneVideo = true;
        Log.e("isDone1", String.valueOf(isDoneVideo));
        rlLoading.setVisibility(View.VISIBLE);
        intent();
    }

    private void showdialogSingle() {
        // The OK action dismisses the dialog, sends a logout for this device and closes this
        // screen; the cancel action does nothing.
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            getDialogCustom(Splash.this).dismiss();
            Logout(getSharedPreference(Splash.this).get_uuid(), getSharedPreference(Splash.this).get_api_token()
                    , Global.getDeviceId(getContext(Splash.this)), Global.getMacAddr(), 0);
            finish();
        }, v -> {
        });
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("\u062e\u064c\u0628");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        // Back and outside taps cannot close it, so OK is the only way out.
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    private void getConfig() {

        try {
            // Offline, a logged-in user is sent to offline training and anyone else gets a toast;
            // either way this screen finishes.
            if (!Global.NetworkConnection(context)) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(context, Act_Offline_Train.class);
                    intent.putExtra("type", "train");
                    context.startActivity(intent);
                } else {

                    Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
                finish();
            } else {
                // A Retrofit Call queued on OkHttp's thread; its callbacks run on the main thread,
                // so getSortConfigs and its view changes happen there.
                configApiService.getConfig("YOUR_APP_ID", BuildConfig.VERSION_CODE)
                        .enqueue(new Callback<Ser_ApplicationConfig>() {
                            @Override
                            public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                                Log.i("TAG", "onResponse: " + new Gson().toJson(response.body()));
                                // A non-200 code and a network failure both take the same
                                // fallback, so the sort request still runs against a stored or
                                // default URL.
                                if (response.code() == 200) {
                                    if (response.body().getStatus() == 1) {
                                        sharedPreference.setApiUrl(response.body().getApiUrl());

                                        // The 25th entry is read by position; when its type is 25,
                                        // its status 1 turns the percent flag on and any other
                                        // status turns it off.
                                        if (response.body().getConfigs().get(24).getType() == 25) {
                                            if (response.body().getConfigs().get(24).getStatus() == 1)
                                                getSharedPreference(Splash.this).set_Percent_Active(true);
                                            else
                                                getSharedPreference(Splash.this).set_Percent_Active(false);
                                        }

                                        // Cleared and refilled in place, since other screens may
                                        // hold a reference to this same list.
                                        CONFIGS.clear();
                                        CONFIGS.addAll(response.body().getConfigs());
                                        getSharedPreference(Splash.this).setListConfigs(response.body());

                                        Log.e("db => ", "db");
                                        getSortConfigs();


                                    } else {
                                        // A status other than 1 closes the app's launch; the
                                        // server message is shown only when it is not empty.
                                        if (!response.body().getMsg().isEmpty()) {
                                            Toast.makeText(getContext(Splash.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                        finish();
                                    }
                                } else
                                    onConfigFailure(Splash.this);
                            }

                            @Override
                            public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                                onConfigFailure(Splash.this);
                            }
                        });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDefultConfigIfFailure() {
        // The default API URL is used only when none has been stored; a stored one is kept.
        if (sharedPreference.getApiUrl().equals(""))
            sharedPreference.setApiUrl("https://backend.example/api/");

        // The percent flag is always off on this path, even if a stored config would turn it on.
        sharedPreference.set_Percent_Active(false);

        CONFIGS.clear();

        // Stored configs are used when present; otherwise 50 placeholders get types 1 to 50 with
        // status 0, so index 24 holds type 25, matching the position getConfig reads.
        if (sharedPreference.getListConfigs() != null)
            CONFIGS.addAll(sharedPreference.getListConfigs());
        else
            for (int i = 0; i < 50; i++) {
                Obj_Configs object = new Obj_Configs();
                object.setStatus(0);
                object.setType(i + 1);
                CONFIGS.add(object);
            }

        // Continues to the sort request just as a successful config would.
        getSortConfigs();
    }

    public static void checkPermissions(Splash splash) {
        // Static bridges like this let the anonymous callbacks call private members of a given
        // Splash instance.
        splash.Permission();
    }

    private void intent() {
        // Continue only once both the splash video and the server settings are done
        if (isDoneData && isDoneVideo) {
            Intent intent;
            // Force-login status 1 with no logged-in user goes to login; every other case goes to
            // the main screen.
            if (sharedPreference.getStatusForceLogin() == 1 && !sharedPreference.isLoggedIn()) {
                {
                    intent = new Intent(context, Act_Login.class);
                }
            } else {
                intent = new Intent(context, Act_Main.class);
                // Link extras from the launching intent are passed on, null when absent.
                intent.putExtra("value_link", getIntent().getStringExtra("value_link"))
                        .putExtra("type_link", getIntent().getStringExtra("type_link"));
            }

            startActivity(intent);
            // Finishing here keeps back navigation from returning to the splash.
            finish();
        }
    }

    private void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    public static void hideWait(Splash splash) {
        splash.removeWait();
    }

    public static CompositeDisposable getDisposable(Splash splash) {
        return splash.disposable;
    }

    public static Context getContext(Splash splash) {
        return splash.context;
    }

    public static void showBlockedDialog(Splash splash) {
        splash.showdialogSingle();
    }

    public static ClsSharedPreference getSharedPreference(Splash splash) {
        return splash.sharedPreference;
    }

    public static Dialog_Custom getDialogCustom(Splash activity_splash) {
        return activity_splash.Dialog_CustomeInst;
    }

    public static void proceedIfReady(Splash splash) {
        splash.intent();
    }

    public static void onConfigFailure(Splash splash) {
        splash.setDefultConfigIfFailure();
    }

    /**
     * Returns the value passed in, not the previous state.
     */
    public static boolean setDoneVideo(Splash splash, boolean isDoneVideo) {
        splash.isDoneVideo = isDoneVideo;
        return isDoneVideo;
    }

    public static boolean setDoneData(Splash splash, boolean isDoneData) {
        splash.isDoneData = isDoneData;
        return isDoneData;
    }

    public static boolean isDoneVideo(Splash splash) {
        return splash.isDoneVideo;
    }


    public static boolean isDoneData(Splash splash) {
        return splash.isDoneData;
    }

    public static DbAdapter getDbAdapter(Splash splash) {
        return splash.dbAdapter;
    }

    /**
     * Returns the shared static list as a raw type, with no reload from preferences, unlike
     * GetConfigs.
     */
    public static List getConfigs2() {
        return CONFIGS;
    }
}
