/*
 * Full-screen player for training videos that picks its source from the launch intent's "type"
 * extra: an HLS or progressive stream over HTTP, a plain local file for "channel", or an AES-CTR
 * encrypted local file that is decrypted while it plays. onCreate binds views and calls initi,
 * unless a dialog must first stop the audio PlayerService. initi builds exoPlayer, restores the
 * saved position, starts a background thread that records each watched second, and wires up speed,
 * resize and phone-call handling. Swipes on the view change brightness, volume and position
 * through the shared start* fields, which hold -1 between gestures. onPause, onResume and
 * onDestroy save the position and watch statistics through DbAdapter.
 */
package garvidor.companyapp.training.Base_Partion;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.media.AudioManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.WaterMarkMovable;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

public class Act_VideoPlayer extends AppCompatActivity implements Player.EventListener, SimpleExoPlayer.VideoListener {
    /**
     * Algorithm name given to the SecretKeySpec built in playVideoWithDecrypteOffline.
     */
    public static final String AES_ALGORITHM = "AES";
    /**
     * Counter mode is a stream mode, so with no padding the decrypted media is exactly as long as
     * the stored file.
     */
    public static final String AES_TRANSFORMATION = "AES/CTR/NoPadding";
    private static final float MAX_BR = 100;
    /**
     * Scales swipe seeking in adjustVideoPosition: a deltaPercent of 0.1 moves a tenth of this,
     * 2,000 ms.
     */
    private static final float MAX_VIDEO_STEP_TIME = 20_000;
    private static int PAUSE_TIME_OUT = 5000;

    @BindView(R.id.rlSizeWaterMark)
    public RelativeLayout rlSizeWaterMark;
    @BindView(R.id.rl_favfile)
    public RelativeLayout rl_favfile;
    @BindView(R.id.tvWait)
    public TextView tvWait;
    public SimpleExoPlayer exoPlayer;
    @BindView(R.id.exo_player_view)
    public SimpleExoPlayerView videoplay;
    @BindView(R.id.tv_favfile)
    public TextView tv_favfile;
    @BindView(R.id.ivImageIndicator)
    public ImageView ivImageIndicator;
    @BindView(R.id.tvTextIndicator)
    public TextView tvTextIndicator;
    @BindView(R.id.llIndicator)
    public View llIndicator;
    /**
     * Playback position in ms to restore. selectById fills it before an encrypted file is
     * prepared, onPause updates it, and onResume applies it again.
     */
    public long seekPosition = 0;
    public Handler handler = new Handler();
    public DataSource.Factory dataSourceFactory;
    public MediaSource mediaSource;
    public TrackSelector trackSelector;
    public DefaultBandwidthMeter bandwidthMeter;
    public TrackSelection.Factory trackSelectionFactory;
    /**
     * Number of times the watched-second set passed 98% of the duration; loaded from the stored
     * row and written back by saveTimes.
     */
    public int completeCount = 0;
    /**
     * Stored watch row for id_file, set by getArrayFromDb. Null means no row was loaded, and
     * onDestroy then skips saveTimes.
     */
    public Obj_ViewFile viewFile = null;
    private ProgressDialog mProgressDialog;
    private Dialog_Custom Dialog_CustomeInst;
    /** Pauses the video on a call; registered in initi, unregistered at destroy. */
    private PhoneStateListener phoneStateListener;
    private ImageView mFullScreenIcon;
    private Cipher mCipher;
    private boolean pause_video = false;
    private String file_name;
    private TextView tvSpeed;
    private ClsSharedPreference sharedPreference;
    private String type = "";
    private String id_file;
    private String id_train;
    private String id_course;
    private String end_date = "";
    private String start_date = "";
    /**
     * Position in ms. It is loaded from the stored row's time, sought to by getTime, updated in
     * onPause and saved by saveTimes.
     */
    private int time_video = 0;
    private DbAdapter dbAdapter;
    /**
     * Distinct second offsets seen while playing in the current pass. The polling thread in
     * getTime writes it, and it is cleared each time a pass counts as complete.
     */
    private List<Integer> arrayTime = new ArrayList<>();
    private List<Obj_Configs> configs;
    private String time_file;
    private String name_file;
    private String name_train;
    private String name_course;
    private String img_file;
    private String img_course;
    private String img_train;
    public WaterMarkMovable waterMark = null;
    /**
     * Read from the "watermarkable" extra with a default of 0; only the value 1 makes the
     * watermark container visible.
     */
    private int hasWaterMark = -1;
    private ImageView ivResizeMode;
    private Context contInst;
    /**
     * Read from the DB by name_file in initi and passed to Global.getkf to build the decryption
     * key.
     */
    private int key_number = 0;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    /**
     * Level at the start of the current swipe. -1 means no gesture is in progress, so the next
     * adjust call first reads the live value; onGestureDone resets all three.
     */
    private float startVolumePercent   = -1;
    private float startBrightness      = -1;
    private float startVideoTime       = -1;

    /**
     * @return MediaSource
     */
    private MediaSource buildMediaSource(Uri uri) {
        // Progressive, non-adaptive source that reads through dataSourceFactory, so initi must
        // assign that factory first; used for the "channel" file.
        return new ExtractorMediaSource.Factory(
                dataSourceFactory).
                createMediaSource(uri);
    }

    private String calcPercentView() {
        // Distinct seconds watched over the duration in whole seconds. For example, 300 seconds of
        // a 600,000 ms video gives 300*100/600 = 50. A duration of 0 or less gives 0 instead of a
        // division by zero.
        int duration = (int) (exoPlayer.getDuration() / 1000);
        int percentView = duration > 0 ? arrayTime.size() * 100 / duration : 0;
        return String.valueOf(percentView);
    }

    private void checkIsExistItem() {
        // getArrayFromDb also stores the row in viewFile, which the lines below read. Without a
        // row, arrayTime, completeCount and time_video keep their current values.
        if (getArrayFromDb() != null) {
            // The stored list is merged into arrayTime, skipping seconds that are already present.
            if (viewFile.getArrayWatchTime() != null && !viewFile.getArrayWatchTime().equals(""))
                arrayTime = strConvToList(viewFile.getArrayWatchTime());

            if (viewFile.getCount_complete() != null)
                completeCount = Integer.parseInt(viewFile.getCount_complete());

            // A missing or empty stored time resets the start position to 0.
            if (viewFile.getTime() != null && !viewFile.getTime().equals(""))
                time_video = Integer.parseInt(viewFile.getTime());
            else
                time_video = 0;
        }
    }

    private void checkRunningAudioPlayer() {
        // While the audio service runs, initi waits behind a dialog that neither touch nor back
        // can dismiss. Its buttons lead to stopAudioAndInit or closeAndFinish, so exoPlayer stays
        // null until the user chooses.
        if (isMyServiceRunning(PlayerService.class)) {
            Dialog_CustomeInst = new Dialog_Custom(contInst, v -> stopAudioAndInit(v),
                    v -> closeAndFinish(v));
            Dialog_CustomeInst.setCanceledOnTouchOutside(false);
            Dialog_CustomeInst.setCancelable(false);
            Dialog_CustomeInst.setTitle("\u062a\u0648\u0642\u0641 \u067e\u062e\u0634");
            Dialog_CustomeInst.setMessag("\u067e\u062e\u0634 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0645\u062a\u0648\u0642\u0641 \u0634\u0648\u062f\u061f");
            Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
            Dialog_CustomeInst.setCancelText("\u0646\u0647\u060c\u0627\u062f\u0627\u0645\u0647 \u0628\u062f\u0647");
            Dialog_CustomeInst.show();
        } else {
            initi();
        }
    }

    private void closeAndFinish(View v) {
        Dialog_CustomeInst.dismiss();
        finish();
    }

    private String forwardDuration(int seconds) {
        // Splits whole seconds into hours, minutes and seconds. 125 gives "02:05"; 3725 gives 1 h
        // with 125 left, then 2 min and 5 s, so "1:02:05". Hours appear only when non-zero.
        int hr = seconds / 3600;
        seconds = seconds - hr * 3600;
        int min = seconds / 60;
        seconds = seconds - min * 60;

        if (hr == 0) {
            return String.format(Locale.getDefault(), "%1$02d:%2$02d", min, seconds);
        } else {
            return String.format(Locale.getDefault(), "%1$d:%2$02d:%3$02d", hr, min, seconds);
        }
    }

    private Obj_ViewFile getArrayFromDb() {
        // Opens and closes the adapter around one lookup by the stored uuid and id_file, and keeps
        // the result in viewFile as a side effect.
        dbAdapter.open();
        viewFile = dbAdapter.SELECT_ViewFile(sharedPreference.get_uuid(), id_file);
        dbAdapter.close();
        return viewFile;
    }

    // applies the given mode as is; anything out of range falls back to fit
    private int getNewResizeMode(int lastResizeMode) {
        // The resize button passes the stored mode plus one, so taps step through the modes in the
        // order of the library's constant values until the value leaves the range and the default
        // case wraps back to fit.
        int newResizeMode, vIcon;
        switch (lastResizeMode) {
            case AspectRatioFrameLayout.RESIZE_MODE_FIT:
                newResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                vIcon = R.drawable.ic_resize_fit;
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH:
                newResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
                vIcon = R.drawable.ic_resize_fix_width;
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT:
                newResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
                vIcon = R.drawable.ic_resize_fix_height;
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FILL:
                newResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                vIcon = R.drawable.ic_resize_fill;
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_ZOOM:
                newResizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                vIcon = R.drawable.ic_resize_zoom;
                break;
            default:
                newResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                vIcon = R.drawable.ic_resize_fit;
                break;
        }
        // The chosen mode is persisted so the next player opens with it, and the button icon is
        // switched to match.
        sharedPreference.setLastResizeMode(newResizeMode);
        ivResizeMode.setImageDrawable(getResources().getDrawable(vIcon));
        return newResizeMode;
    }

    private void setSpeedExoPlayer(float speed) {
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        exoPlayer.setPlaybackParameters(playbackParameters);
        // The label reads like "1.5x" and is highlighted blue for any speed other than 1.
        tvSpeed.setText(speed + "x");
        tvSpeed.setTextColor(speed != 1f ? getResources().getColor(R.color.blue_34bedb) : getResources().getColor(R.color.gray_a6a6a6));
    }

    private void getTime() {
        if (exoPlayer == null) {
            return;
        }

        // Seeks to time_video before polling starts. For an encrypted file this runs after
        // playVideoWithDecrypteOffline has already sought to seekPosition, so the stored row's
        // time wins whenever id_file is set.
        exoPlayer.seekTo(time_video);

        new Thread() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void run() {
                // Loops until the activity is destroyed or onDestroy sets exoPlayer to null, which
                // is what ends this thread.
                while (!isDestroyed() && exoPlayer != null) {
                    try {
                        if (exoPlayer.getPlayWhenReady()) {
                            // Only seconds while playWhenReady is true count, and each is recorded
                            // once, so replaying or seeking back adds nothing.
                            int inSeconds = (int) (exoPlayer.getCurrentPosition() / 1000);
                            if (!arrayTime.contains(inSeconds))
                                arrayTime.add(inSeconds);

                            // A pass counts as complete when more than 98% of the duration's
                            // seconds have been seen. For a 100,000 ms video that means more than
                            // 98, so the 99th distinct second raises completeCount and starts a
                            // fresh set.
                            if (exoPlayer.getDuration() > 0 && arrayTime.size() > (exoPlayer.getDuration() * 0.98) / 1000) {
                                completeCount++;
                                arrayTime.clear();
                            }
                        }
                        // Sleeps about one media second adjusted for speed: 990 ms at 1x and 495
                        // ms at 2x, so each second of content is sampled about once.
                        Thread.sleep((long) (990f / exoPlayer.getPlaybackParameters().speed));
                    } catch (InterruptedException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    private void hideIndicator() {
        llIndicator.setVisibility(View.GONE);
    }

    private void initi() {
        // These shared factories serve the "online" and "channel" sources; the HLS and encrypted
        // paths build their own.
        bandwidthMeter = new DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        dataSourceFactory = new DefaultDataSourceFactory(this,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this,
                        getResources().getString(R.string.app_name)), bandwidthMeter));

        PlayerView playerView = findViewById(R.id.exo_player_view);

        //full screen button
        mFullScreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenIcon.setVisibility(View.GONE);

        ivResizeMode = playerView.findViewById(R.id.ivResizeMode);
        // Each tap reads the stored mode and stores the next one through getNewResizeMode. The
        // line below applies the stored mode once at start.
        ivResizeMode.setOnClickListener(view -> videoplay.setResizeMode(getNewResizeMode(sharedPreference.getLastResizeMode() + 1)));
        videoplay.setResizeMode(getNewResizeMode(sharedPreference.getLastResizeMode()));
        tvSpeed = playerView.findViewById(R.id.tvSpeed);
        Intent intent = getIntent();
        time_file = intent.getStringExtra("time_file");
        name_file = intent.getStringExtra("name_file");
        name_train = intent.getStringExtra("name_train");
        name_course = intent.getStringExtra("name_course");
        id_file = intent.getStringExtra("id_file");
        id_train = intent.getStringExtra("id_train");
        id_course = intent.getStringExtra("id_course");
        img_file = intent.getStringExtra("img_file");
        img_course = intent.getStringExtra("course_img");
        img_train = intent.getStringExtra("train_img");

        // key_number must be read here, before playVideoWithDecrypteOffline builds the key later
        // in this method.
        dbAdapter.open();
        key_number = dbAdapter.getKeyNumber(name_file);
        dbAdapter.close();

        try { //************Phone calls manager*************************
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    // Ringing or an answered call only pauses; playback does not resume on its own
                    // when the call ends.
                    if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        exoPlayer.setPlayWhenReady(false);
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        if (getIntent().getBooleanExtra("favVisibility", false)) {
            tv_favfile.setVisibility(View.VISIBLE);
        } else {
            tv_favfile.setVisibility(View.GONE);
        }
        // Lifts the wait label above the bottom by a fifth of Global.getSizeScreen.
        int margin = Global.getSizeScreen(contInst) / 5;
        ViewGroup.MarginLayoutParams mlpTvWait = (ViewGroup.MarginLayoutParams) tvWait.getLayoutParams();
        mlpTvWait.setMargins(0, 0, 0, margin);
        tvWait.setLayoutParams(mlpTvWait);
        // Storage permissions are added unless Global.checkNotNeedPermissionStorage says they are
        // not needed. The request is asynchronous, so playback below does not wait for the answer.
        String[] PERMISSIONS = {"android.permission.WAKE_LOCK"};
        if (!Global.checkNotNeedPermissionStorage())
            PERMISSIONS = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.WAKE_LOCK,};
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
        final Intent videoIntent = getIntent();
        file_name = videoIntent.getStringExtra("file_name");
        type = videoIntent.getStringExtra("type");

        videoplay.requestFocus();
        hasWaterMark = videoIntent.getIntExtra("watermarkable", 0);
        // A missing type is treated as an encrypted local file.
        if (type == null) {
            type = "offline";
        }
        if (type.equals("hls")) {
            if (file_name != null) {
                bandwidthMeter = new DefaultBandwidthMeter();
                dataSourceFactory = new DefaultDataSourceFactory(this,
                        bandwidthMeter,
                        new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "ExoPlayerDemo"), bandwidthMeter));
                // 2. Create a default TrackSelector
                DefaultBandwidthMeter bandwidthMeter2 = new DefaultBandwidthMeter();
                TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter2);
                TrackSelector trackSelector2 = new DefaultTrackSelector(videoTrackSelectionFactory);
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);

                exoPlayer = ExoPlayerFactory.newSimpleInstance(this, renderersFactory, trackSelector2, new DefaultLoadControl());
                // HLS links are rewritten from http to https before the source is built.
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(file_name.replace("http://", "https://")));
                videoplay.setPlayer(exoPlayer);
                videoplay.setControllerHideOnTouch(true);
                videoplay.setControllerAutoShow(true);
                videoplay.setUseController(true);
                // Preparing with resetPosition and resetState both false keeps any position
                // already set on the player.
                exoPlayer.prepare(mediaSource, false, false);
                exoPlayer.setPlayWhenReady(true);
            } else {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (type.equals("online")) {
            if (file_name != null) {
                // Progressive stream over HTTP through the shared dataSourceFactory; handler is
                // given for source events, with no listener attached.
                mediaSource = new ExtractorMediaSource(Uri.parse(file_name), dataSourceFactory, new DefaultExtractorsFactory(), handler, null);
                exoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new DefaultLoadControl());
                videoplay.setPlayer(exoPlayer);
                videoplay.setControllerHideOnTouch(true);
                videoplay.setControllerAutoShow(true);
                videoplay.setUseController(true);
                exoPlayer.prepare(mediaSource, false, false);
                exoPlayer.setPlayWhenReady(true);
            } else {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (type.equals("channel")) {
            // The channel file is played as stored, without decryption. getFileByType is called
            // with -1 here and with 1 for encrypted files.
            mediaSource = buildMediaSource(Uri.fromFile(Global.getProviderFindFile(contInst).getFileByType(file_name, -1)));
            exoPlayer = ExoPlayerFactory.newSimpleInstance(contInst, trackSelector, new DefaultLoadControl());
            videoplay.setPlayer(exoPlayer);
            videoplay.setControllerHideOnTouch(true);
            videoplay.setControllerAutoShow(true);
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.prepare(mediaSource);
        } else { //playlocal file
            // check permission
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }
            // The encrypted file is looked up under the name from Global.namefileEncrtput; if it
            // is missing, the activity finishes with a toast.
            File file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(file_name), 1);
            if (file.exists()) {
                // selectById must run before playVideoWithDecrypteOffline, because that method
                // seeks to seekPosition right after preparing.
                if (sharedPreference.get_auto_play()) {
                    selectById();
                }
                playVideoWithDecrypteOffline(file);
            } else {
                // finish only schedules the close, so the toast still shows. Returning skips the
                // listener setup below, which needs a non-null exoPlayer.
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Watch tracking and the resume seek in getTime run only when the intent carries a
        // non-empty id_file.
        if (id_file != null && !id_file.equals("")) {
            checkIsExistItem(); // get from db
            getTime();
        }

        // Registers this activity as event and video listener, so onPlayerStateChanged,
        // onLoadingChanged and onSurfaceSizeChanged reach it.
        exoPlayer.addListener(this);
        exoPlayer.addVideoListener(this);

        tvSpeed.setOnClickListener(v -> openSpeedMenu(v));
        // Reapplies the last speed the user chose, stored in preferences.
        setSpeedExoPlayer(sharedPreference.getLastSpeedVideoPlayer());
    }

    private void initiWaterMark() {
        // removeAllViews drops the previous watermark before a new one is added, so repeated
        // surface-size changes never stack copies.
        rlSizeWaterMark.setVisibility(hasWaterMark == 1 ? View.VISIBLE : View.GONE);
        rlSizeWaterMark.removeAllViews();
        // The watermark view is added after 100 ms, and only if the activity is not finishing by
        // then.
        new Handler().postDelayed(() -> {
            if (!isFinishing()) {
                waterMark = new WaterMarkMovable(this);
                waterMark.setText(sharedPreference.get_phone().replace("98*", "0"));
                rlSizeWaterMark.addView(waterMark);
            }
        }, 100);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service and compares class names, returning true at the first match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void openSpeedMenu(View v) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(contInst, R.style.menu_driver);
        PopupMenu popup = new PopupMenu(ctw, v);

        //  registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(item -> {
            // Each item stores its speed in preferences, and then the stored value is applied, so
            // the choice carries over to later videos. An unlisted item just reapplies the
            // previous speed. Returning false reports the click as not consumed.
            switch (item.getItemId()) {
                case R.id.item_0_5x:
                    sharedPreference.setLastSpeedVideoPlayer(.5f);
                    break;
                case R.id.item_0_8x:
                    sharedPreference.setLastSpeedVideoPlayer(.8f);
                    break;
                case R.id.item_onex:
                    sharedPreference.setLastSpeedVideoPlayer(1f);
                    break;
                case R.id.item_eightpastonex:
                    sharedPreference.setLastSpeedVideoPlayer(1.8f);
                    break;
                case R.id.item_halfpastonex:
                    sharedPreference.setLastSpeedVideoPlayer(1.5f);
                    break;
                case R.id.item_twopastonex:
                    sharedPreference.setLastSpeedVideoPlayer(1.2f);
                    break;
                case R.id.item_twox:
                    sharedPreference.setLastSpeedVideoPlayer(2f);
                    break;
            }
            setSpeedExoPlayer(sharedPreference.getLastSpeedVideoPlayer());
            return false;
        });
        popup.inflate(R.menu.speed_video_menu);
        popup.show();
    }

    /**
     * if the app has a permission, returns true
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context, a null array or an empty array all count as granted.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void savePosition() {
        // Stores the current position in ms as a string keyed by file_name; selectById reads it
        // back when auto-play is on. An exception is logged and the adapter is still closed.
        dbAdapter.open();
        try {
            dbAdapter.UPDATE_Final_Time(file_name, String.valueOf(exoPlayer.getCurrentPosition()));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        dbAdapter.close();
    }

    private void saveTimes() {
        // Any type other than channel or online, including hls, is recorded as offline.
        String source = this.type.equals("channel") ? "channel" : this.type.equals("online") ? "online" : "offline";
        // A row that already has a watch array is updated in place. Otherwise a new row is
        // inserted with one view, the end date set to now and isSend "0". viewFile must be
        // non-null here, which onDestroy checks.
        if (viewFile.getArrayWatchTime() != null) {
            dbAdapter.open();
            dbAdapter.UPDATE_ViewFile_final(sharedPreference.get_uuid(), id_file, calcPercentView(), arrayTime.toString(), String.valueOf(completeCount), "0", time_video, source);
        } else {
            dbAdapter.open();
            Obj_ViewFile item = new Obj_ViewFile();
            end_date = getCurrentTimeUsingCalendar();
            item.setId_file(id_file);
            item.setCount_view(1);
            item.setId_user(sharedPreference.get_uuid());
            item.setSource(source);
            item.setTime(String.valueOf(time_video));
            item.setType_file("video");
            item.setStart_date(start_date);
            item.setEnd_date(end_date);
            item.setCount_complete(String.valueOf(completeCount));
            item.setPercent_watch(calcPercentView());
            item.setArrayWatchTime(arrayTime.toString());
            item.setIsSend("0");

            dbAdapter.INSERT_ViewFile(item);
        }
        dbAdapter.close();
    }

    private void selectById() {
        //************select pos video*****************
        dbAdapter.open();
        // A position is used only if the DB holds a non-empty one, and then a non-null time_file
        // takes priority over it. The result is stored in seekPosition in ms.
        long pos = 0;
        String TimeFile = null;
        if (dbAdapter.Select_Pos_By_Id(file_name) != null && !dbAdapter.Select_Pos_By_Id(file_name).equals(""))
            TimeFile = (time_file == null) ? dbAdapter.Select_Pos_By_Id(file_name) : time_file;
        if (TimeFile != null) {
            pos = Long.valueOf(TimeFile);
        }
        seekPosition = pos;
        dbAdapter.close();
    }

    private void setConfigs() {
        try {
            // Reads the entry at index 19 of the config list; when its type is 20 and its status
            // is 0, the favourites row is hidden. An index error on a shorter list is logged and
            // the row stays visible.
            configs = Splash.GetConfigs(contInst);

            if (configs.get(19).getType() == 20 && configs.get(19).getStatus() == 0) {
                rl_favfile.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showIndicator() {
        llIndicator.setVisibility(View.VISIBLE);
    }

    private void stopAudioAndInit(View v) {
        // Dismisses the dialog and, if PlayerService is still running, asks it to stop through
        // ACTION_STOP. Then starts playback with initi.
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(contInst, PlayerService.class);
            i.setAction(PlayerService.ACTION_STOP);
            startService(i);
        }
        initi();
    }

    private List<Integer> strConvToList(String str) {
        // Parses the "[1, 2, 3]" form that List.toString produces in saveTimes, adding each value
        // to arrayTime once. A bad number stops the parse but keeps the values already added; the
        // list returned is arrayTime itself.
        try {
            if (str.length() > 0) {
                String des = str.replace("[", "");
                des = des.replace("]", "");
                des = des.replace(" ", "");
                String[] liss = des.split(",");

                for (String s : liss) {
                    if (!arrayTime.contains(Integer.parseInt(s))) {
                        arrayTime.add(Integer.parseInt(s));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayTime;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation goes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public String getCurrentTimeUsingCalendar() {
        // Local time as "yyyy-MM-dd HH:mm:ss"; Locale.US keeps the digits ASCII whatever the
        // device locale.
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    @Override
    public void onBackPressed() {
        // The position is saved after the superclass handles back; onPause and onDestroy save it
        // again when auto-play is on.
        super.onBackPressed();

        if (sharedPreference.get_auto_play()) {
            savePosition();
        }

        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        // contInst, dbAdapter and sharedPreference must be set before checkRunningAudioPlayer,
        // because initi may run from it right away.
        contInst = this;
        dbAdapter = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setConfigs();
        checkRunningAudioPlayer();
        // The gesture callbacks below call exoPlayer, which is assigned only once initi has run.
        videoplay.setOnTouchListener(new OnSwipeTouchListener(contInst) {
            @Override
            public void adjustBrightness(double deltaPercent) {
                // Every adjust callback clamps deltaPercent to the range -1 to 1.
                if (deltaPercent < -1) {
                    deltaPercent = -1;
                } else if (deltaPercent > 1) {
                    deltaPercent = 1;
                }

                WindowManager.LayoutParams params = getWindow().getAttributes();
                // A window still on the system brightness (-1) starts from the system's level.
                if (getStartBrightness(Act_VideoPlayer.this) < 0) {
                    setStartBrightness(Act_VideoPlayer.this, params.screenBrightness >= 0 ? params.screenBrightness
                            : Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) / 255f);
                }

                // Brightness is the start level plus the swipe delta, clamped to 0 to 1. A system
                // level of 128 gives 128/255, about 0.50, and a delta of 0.3 gives 0.80, shown as
                // "80%".
                float target = (float) (getStartBrightness(Act_VideoPlayer.this) + deltaPercent);
                if (target <= 0) {
                    target = 0;
                } else if (target >= 1) {
                    target = 1;
                }

                // screenBrightness on the window layout overrides the level for this window only;
                // the system setting stays unchanged.
                params.screenBrightness = target;

                getWindow().setAttributes(params);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

                float percentBrightness = target * 100;
                Log.d("setOnTouchListener", "target Brighnesss: " + (percentBrightness) + "%");

                tvTextIndicator.setText(((int) (percentBrightness)) + "%");
                ivImageIndicator.setImageResource(R.drawable.ic_brightness);
                showIndicatorFor(Act_VideoPlayer.this);
            }

            @Override
            public void adjustVideoPosition(double deltaPercent, boolean isFwd) {
                if (deltaPercent < -1) {
                    deltaPercent = -1;
                } else if (deltaPercent > 1) {
                    deltaPercent = 1;
                }

                // maxTime caps the target. startVideoTime caches the position at the gesture's
                // start, so each call measures from there and not from the previous seek.
                int maxTime = (int) exoPlayer.getDuration();
                if (startVideoTime < 0) {
                    startVideoTime = (int) exoPlayer.getContentPosition();
                }
                // The offset grows with the square of the delta but keeps its sign: 0.1 moves
                // 2,000 ms, 0.5 moves 50,000 ms, and -0.2 moves back 8,000 ms.
                double timeOffset = Math.abs(deltaPercent) / 0.1 * (MAX_VIDEO_STEP_TIME * deltaPercent);

                int target = (int) (startVideoTime + timeOffset);
                if (target > maxTime) {
                    target = maxTime;
                }
                if (target < 0) {
                    target = 0;
                }

                // The indicator shows the target as mm:ss or h:mm:ss through forwardDuration.
                String currentVideoPosition = forwardDuration((target) / 1000);
                ivImageIndicator.setImageResource(isFwd ? R.drawable.ic_forward : R.drawable.ic_rewind);
                tvTextIndicator.setText(currentVideoPosition);
                showIndicatorFor(Act_VideoPlayer.this);
                exoPlayer.seekTo(target);

                Log.d("setOnTouchListener", "adjustVideoPosition: " + deltaPercent + " ," + isFwd);
            }

            @Override
            public void adjustVolumeLevel(double deltaPercent) {
                // Ensure the value is between -1.0 and 1.0
                if (deltaPercent < -1) {
                    deltaPercent = -1;
                } else if (deltaPercent > 1) {
                    deltaPercent = 1;
                }

                // Volume is set on the music stream in its whole-number steps.
                AudioManager audioManager = ContextCompat.getSystemService(getHostContext(Act_VideoPlayer.this), AudioManager.class);
                int maxVol = AudioManagerCompat.getStreamMaxVolume(audioManager, AudioManager.STREAM_MUSIC);
                // A zero maximum would make the divisions below divide by zero, so the gesture is
                // ignored.
                if (maxVol == 0) {
                    return;
                }

                // Cache the current volume at the start
                if (startVolumePercent < 0) {
                    int currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    setStartVolumePercent(Act_VideoPlayer.this, 1f * currentVol / maxVol);
                }
                // For example, a maximum of 15 and a current level of 6 give a start of 0.40. A
                // delta of 0.25 gives 0.65, so newVol is (int) 9.75 = 9 and the label reads
                // 100*9/15 = 60%.
                double target = getStartVolumePercent(Act_VideoPlayer.this) + deltaPercent;
                // Ensure the target value is between 0 and 1
                if (target <= 0) {
                    target = 0;
                } else if (target >= 1) {
                    target = 1;
                }
                // Modify the volumn percentage, and change it to an integer (0-15, or whatever)
                int newVol = (int) (maxVol * target);
                if (newVol > maxVol) {
                    newVol = maxVol;
                } else if (newVol < 0) {
                    newVol = 0;
                }
                // Flag 0 changes the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVol, 0);
                // Update the UI to match
                ivImageIndicator.setImageResource(R.drawable.ic_volume);
                tvTextIndicator.setText(((100 * newVol / maxVol)) + "%");
                showIndicatorFor(Act_VideoPlayer.this);
                Log.d("setOnTouchListener", "adjustVolumeLevel: " + (100 * newVol / maxVol) + "%");
            }

            @Override
            public boolean onDoubleTap() {
                // Double taps are consumed and do nothing.
                return true;
            }

            @Override
            public void onGestureDone() {
                // Resetting to -1 makes the next gesture read the live brightness, volume and
                // position again.
                setStartBrightness(Act_VideoPlayer.this, -1);
                setStartVolumePercent(Act_VideoPlayer.this, -1);
                setStartVideoTime(Act_VideoPlayer.this, -1);
                hideIndicatorFor(Act_VideoPlayer.this);
            }

            @Override
            public boolean onSingleTap() {
                // A single tap toggles the controller and is consumed.
                if (!videoplay.isControllerVisible()) {
                    videoplay.showController();
                } else {
                    videoplay.hideController();
                }
                return true;
            }

            @Override
            public Rect viewRect() {
                // Gives the listener the player view's bounds in its parent's coordinates.
                return new Rect(videoplay.getLeft(), videoplay.getTop(), videoplay.getRight(), videoplay.getBottom());
            }
        });
    }

    /**
     * Static accessors that let the anonymous touch listener reach this activity's private state
     * and helpers through an explicit instance.
     */
    public static void showIndicatorFor(Act_VideoPlayer act_VideoPlayer) {
        act_VideoPlayer.showIndicator();
    }

    public static void hideIndicatorFor(Act_VideoPlayer act_VideoPlayer) {
        act_VideoPlayer.hideIndicator();
    }

    public static float getStartBrightness(Act_VideoPlayer act_VideoPlayer) {
        return act_VideoPlayer.startBrightness;
    }

    /**
     * The setters return the value they store.
     */
    public static float setStartBrightness(Act_VideoPlayer act_VideoPlayer, float f) {
        act_VideoPlayer.startBrightness = f;
        return f;
    }

    public static Context getHostContext(Act_VideoPlayer act_VideoPlayer) {
        return act_VideoPlayer.contInst;
    }

    public static float setStartVolumePercent(Act_VideoPlayer act_VideoPlayer, float f) {
        act_VideoPlayer.startVolumePercent = f;
        return f;
    }

    public static float getStartVolumePercent(Act_VideoPlayer act_VideoPlayer) {
        return act_VideoPlayer.startVolumePercent;
    }

    public static float getStartVideoTime(Act_VideoPlayer act_VideoPlayer) {
        return act_VideoPlayer.startVideoTime;
    }

    public static float setStartVideoTime(Act_VideoPlayer act_VideoPlayer, float f) {
        act_VideoPlayer.startVideoTime = f;
        return f;
    }

    public static String formatForwardDuration(Act_VideoPlayer act_VideoPlayer, int i) {
        return act_VideoPlayer.forwardDuration(i);
    }

    @Override
    public void onDestroy() {
        // The call listener is unregistered first, so call events stop before the player is
        // released.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Order matters: the position is saved before stop, saveTimes runs before release, and
        // setting exoPlayer to null ends the polling thread in getTime. Any exception is logged,
        // and super.onDestroy still runs.
        try {
            Global.clearCache(contInst);
            if (sharedPreference.get_auto_play()) {
                savePosition();
            }
            exoPlayer.stop();
            // viewFile is loaded only when id_file was non-empty in initi, so id_file is non-null
            // whenever this check reaches it.
            if (viewFile != null && !id_file.equals("")) {
                saveTimes();
            }

            exoPlayer.release();
            exoPlayer = null;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // The spinner follows loading, alongside the state-based toggle in onPlayerStateChanged.
        pb_loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells onResume that this is a return from a pause and not the first start.
        pause_video = true;
        if (exoPlayer != null) {
            // Records the position in ms in both fields: seekPosition for onResume and time_video
            // for saveTimes.
            seekPosition = exoPlayer.getCurrentPosition();
            time_video = (int) exoPlayer.getCurrentPosition();
            if (sharedPreference.get_auto_play())
                savePosition();
            exoPlayer.setPlayWhenReady(false);
            Global.clearCache(contInst);
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The spinner shows while idle or buffering and hides once the player is ready or has
        // ended.
        switch (playbackState) {
            case Player.STATE_ENDED:
            case Player.STATE_READY:
                pb_loading.setVisibility(View.GONE);
                break;
            case Player.STATE_IDLE:
            case Player.STATE_BUFFERING:
                pb_loading.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
        SimpleExoPlayer.VideoListener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onResume() {
        super.onResume();
        File file = null;
        try {
            file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(file_name), 1);
        } catch (Exception e) {
        }
        if (pause_video) {
            // Drops pending callbacks on handler, the same one given to the online source.
            handler.removeCallbacksAndMessages(null);
            // An encrypted local file that has gone missing closes the activity. If the file is
            // present and auto-play is on, the stored position replaces seekPosition.
            if (!type.equals("online") && !type.equals("hls") && !type.equals("channel")) {// if type is offline
                // check that exist file or not
                if (file == null || !file.exists()) {
                    if (exoPlayer != null) {
                        if (exoPlayer.getPlayWhenReady())
                            exoPlayer.release();
                        finish();
                    }
                    return;
                }
                if (sharedPreference.get_auto_play()) {
                    selectById();
                }
            }
            // The player is sought back but left paused, so the user restarts playback.
            exoPlayer.seekTo(seekPosition);
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        //resize water mark
        RelativeLayout.LayoutParams layoutParams_WaterMark = (RelativeLayout.LayoutParams) rlSizeWaterMark.getLayoutParams();
        // The watermark container takes the video surface's size, so the text moves within the
        // picture area.
        layoutParams_WaterMark.width = width;
        layoutParams_WaterMark.height = height;
        rlSizeWaterMark.setLayoutParams(layoutParams_WaterMark);
        // Updates an existing watermark's text after 100 ms; initiWaterMark below then replaces it
        // with a new view.
        if (waterMark != null)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        String ls_formated_phone = sharedPreference.get_phone().replace("98*", "0");
                        waterMark.setText(ls_formated_phone);
                        waterMark.postInvalid();
                    }
                }
            }, 100);

        initiWaterMark();
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        SimpleExoPlayer.VideoListener.super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    public void playVideoWithDecrypteOffline(File file_name) {
        byte[] iv = "0000000000000000".getBytes();
        // The key is built from Global.getkf(key_number), with key_number read from the DB in
        // initi.
        dbAdapter.open();
        SecretKeySpec key = new SecretKeySpec(Global.getkf(key_number).getBytes(), AES_ALGORITHM);
        dbAdapter.close();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        try {
            mCipher = Cipher.getInstance(AES_TRANSFORMATION);
            mCipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /* decrypte file */
        DefaultBandwidthMeter localBandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory localTrackSelectionFactory = new AdaptiveTrackSelection.Factory(localBandwidthMeter);
        // Builds a new exoPlayer with its own bandwidth meter and track selector.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(localTrackSelectionFactory), new DefaultLoadControl());
        videoplay.setPlayer(exoPlayer);
        videoplay.setControllerHideOnTouch(true);
        videoplay.setControllerAutoShow(true);
        // The data source gets the cipher with its key and IV, so the extractor reads decrypted
        // media.
        EncryptedFileDataSourceFactory encryptedFileDataSourceFactory = new EncryptedFileDataSourceFactory(mCipher, key, ivParameterSpec, localBandwidthMeter);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        try {
            Uri uriFile = Uri.fromFile(file_name);
            // No event handler or listener is passed for this source.
            MediaSource encryptedFileMediaSource = new ExtractorMediaSource(uriFile, encryptedFileDataSourceFactory, extractorsFactory, null, null);
            exoPlayer.prepare(encryptedFileMediaSource);
            // Seeks to seekPosition, which selectById may have set, right after prepare; getTime
            // may seek again afterwards.
            exoPlayer.seekTo(seekPosition);
            exoPlayer.setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.screen_rotate)
    public void screen_rotate() {
        // Any orientation other than sensor portrait, including the unset one at launch, switches
        // to sensor portrait, so the first tap may not turn the screen to landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @OnClick(R.id.tv_favfile)
    public void tv_favfile() {
        // Pauses and keeps the position in time_file, which selectById prefers over the DB value
        // if it runs again in this activity.
        exoPlayer.setPlayWhenReady(false);
        time_file = String.valueOf(exoPlayer.getCurrentPosition());
        String final_time_file = String.valueOf(exoPlayer.getDuration());

        // Passes the position and duration in ms as strings to Dialog_FavFile, together with the
        // names, ids and images of the file, course and training.
        Intent intent = new Intent(contInst, Dialog_FavFile.class);
        intent.putExtra("time_file", time_file);
        intent.putExtra("final_time_file", final_time_file);
        intent.putExtra("link_file", file_name);
        intent.putExtra("name_file", name_file);
        intent.putExtra("id_file", id_file);
        intent.putExtra("course_name", name_course);
        intent.putExtra("id_course", id_course);
        intent.putExtra("train_name", name_train);
        intent.putExtra("id_train", id_train);
        intent.putExtra("train_img", img_train);
        intent.putExtra("course_img", img_course);
        intent.putExtra("img_file", img_file);
        intent.putExtra("type_file", "video");
        startActivity(intent);


    }


}
