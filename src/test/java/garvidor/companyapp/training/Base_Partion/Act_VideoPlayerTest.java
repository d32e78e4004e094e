/*
 * Robolectric tests for Act_VideoPlayer and its encrypted file source. Each test starts the
 * activity with intent extras (type, file_name and optional flags), then checks the player,
 * controller views, window, preferences or database rows the activity leaves behind. The @Before
 * method seeds the logged-in uuid and token, which the view_file query filters on. Files encrypted
 * here with the key and iv fields are expected to decrypt in the activity when the database gives
 * them key number 2.
 */
package garvidor.companyapp.training.Base_Partion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendStandIn;
import garvidor.companyapp.training.AppTestSupport;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

@RunWith(RobolectricTestRunner.class)
public class Act_VideoPlayerTest {
    /**
     * No server is started at this address; tests that use it check only what the screen does
     * before any media loads.
     */
    private static final String URL = "http://127.0.0.1:9/v/a.mp4";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Derived the same way as key number 2, which the offline test stores for its file, so files
     * written here can be decrypted by the activity.
     */
    private final SecretKeySpec key = new SecretKeySpec(Global.getkf(2).getBytes(), "AES");
    private final IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());

    @Before
    public void login() {
        app.getSharedPreferences("training_pref", Context.MODE_PRIVATE).edit()
                .putString("uuid", "u1").putString("api_token", "t1").commit();
    }

    private ActivityController<Act_VideoPlayer> start(Intent extras) {
        // setClass points the extras at the activity, and setup runs it up to resumed and visible.
        return Robolectric.buildActivity(Act_VideoPlayer.class, extras.setClass(app, Act_VideoPlayer.class)).setup();
    }

    private Intent online(String fileName) {
        return new Intent().putExtra("type", "online").putExtra("file_name", fileName);
    }

    private byte[] encrypt(byte[] plain) throws Exception {
        // Uses the activity's own transformation with the test key and IV; the length assertions
        // below need ciphertext exactly as long as the plaintext.
        Cipher cipher = Cipher.getInstance(Act_VideoPlayer.AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(plain);
    }

    @Test
    public void onlineFileFromTheExtrasPlaysAndTheControllerPlaysItAgainAfterAPause() throws Exception {
        BackendStandIn backend = AppTestSupport.startBackend();
        try {
            // Turns the backend's API URL into a file URL it serves by swapping the api/ segment
            // for the files path.
            String url = backend.url().replace("api/", "files/slider/2.mp4");
            ActivityController<Act_VideoPlayer> controller = start(online(url));
            Act_VideoPlayer act = controller.get();
            assertEquals(Uri.parse(url), ((ExtractorMediaSource) act.exoPlayer.getMediaSource()).getUri());
            assertTrue(act.exoPlayer.isPlaying());
            assertEquals(act.exoPlayer, act.videoplay.getPlayer());

            // After a pause and resume the online video stays paused; the clicks below check that
            // the play and pause buttons swap visibility with the player state.
            controller.pause().resume();
            // Runs the posts the lifecycle calls queued before the player state is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(act.exoPlayer.isPlaying());
            View play = act.videoplay.findViewById(R.id.exo_play), pause = act.videoplay.findViewById(R.id.exo_pause);
            assertEquals(View.GONE, pause.getVisibility());
            play.performClick();
            assertTrue(act.exoPlayer.isPlaying());
            assertEquals(View.GONE, play.getVisibility());
            pause.performClick();
            assertFalse(act.exoPlayer.isPlaying());
            assertEquals(View.VISIBLE, play.getVisibility());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void missingFileOrFileNameShowsErrorAndCloses() {
        // Three ways to lack a playable file: online or hls without file_name, and a plain file
        // name that was never downloaded.
        Intent[] missing = {new Intent().putExtra("type", "online"), new Intent().putExtra("type", "hls"),
                new Intent().putExtra("file_name", "not-downloaded.mp4")};
        for (Intent extras : missing) {
            Act_VideoPlayer act = start(extras).get();
            assertEquals("خطا در محتوای فایل", ShadowToast.getTextOfLatestToast());
            // Each intent must both show the toast and finish the screen.
            assertTrue(act.isFinishing());
        }
    }

    @Test
    public void streamsStayOpenWhenResumedAfterAPause() {
        // Streams, unlike online files, must survive a pause and resume without finishing.
        for (String type : new String[]{"hls", "channel"}) {
            ActivityController<Act_VideoPlayer> controller = start(new Intent().putExtra("type", type).putExtra("file_name", URL));
            controller.pause().resume();
            assertFalse(type, controller.get().isFinishing());
        }
    }

    @Test
    public void aCallPausesTheVideoAndNoLongerReachesTheScreenOnceItIsClosed() {
        ActivityController<Act_VideoPlayer> controller = start(online(URL));
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // The shadow notifies registered call-state listeners at once, so the pause shows on the
        // next line.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(controller.get().exoPlayer.getPlayWhenReady());
        // Destroying the screen must unregister its call listener.
        controller.pause().stop().destroy();
        // a call after the screen is gone reaches no listener, so nothing touches its released player
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
    }

    @Test
    public void brightnessSwipeStartsFromTheSystemLevel() {
        // 102 in the 0 to 255 system range is 0.4, so a swipe adding 0.1 must give 0.5.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        Act_VideoPlayer act = start(online(URL)).get();
        ((OnSwipeTouchListener) shadowOf(act.videoplay).getOnTouchListener()).adjustBrightness(0.1);
        assertEquals(0.5f, act.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void watermarkShowsThePhoneNumber() {
        // The stored number carries a prefix and a star; the watermark is expected to draw it with
        // that part replaced by a leading 0.
        app.getSharedPreferences("training_pref", Context.MODE_PRIVATE).edit().putString("phone", "98*9121234567").commit();
        Act_VideoPlayer act = start(online(URL).putExtra("watermarkable", 1)).get();
        // Advances the main looper clock 300 ms so the watermark's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Drawing onto a bitmap-backed canvas lets the shadow canvas record the text, and the
        // first text drawn must be the number.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        act.waterMark.draw(canvas);
        assertEquals("09121234567", shadowOf(canvas).getDrawnTextEvent(0).text);
    }

    @Test
    public void decryptsFromStartAndFromOffset() throws Exception {
        byte[] plain = new byte[100];
        // i * 7 truncated to a byte differs from block to block, so decrypting with a wrong
        // counter offset would not match.
        for (int i = 0; i < plain.length; i++)
            plain[i] = (byte) (i * 7);
        File file = new File(app.getCacheDir(), "enc.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(encrypt(plain));
        }
        // One source is reused for both offsets, which checks that reopening with the same cipher
        // restarts the keystream correctly.
        DataSource source = new EncryptedFileDataSourceFactory(Cipher.getInstance(Act_VideoPlayer.AES_TRANSFORMATION),
                key, iv, new DefaultBandwidthMeter()).createDataSource();
        // 0 takes the block-aligned path; 37 is not a multiple of 16, so open must skip 5 bytes of
        // its block.
        for (int offset : new int[]{0, 37}) {
            // With an unset length open returns everything from the offset: 100, then 63.
            assertEquals(100 - offset, source.open(new DataSpec(Uri.fromFile(file), offset, C.LENGTH_UNSET)));
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            // A 9-byte buffer makes reads straddle the 16-byte block boundaries.
            byte[] buffer = new byte[9];
            for (int n; (n = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; )
                read.write(buffer, 0, n);
            source.close();
            assertArrayEquals(Arrays.copyOfRange(plain, offset, 100), read.toByteArray());
        }
    }

    @Test
    public void offlineFileIsDecryptedWithItsKeyNumber() throws Exception {
        // an MP4 start: ftyp (20 bytes), moov holding mvhd with timescale 1000 and duration 7000
        ByteBuffer mp4 = ByteBuffer.allocate(56).putInt(20).put("ftypisom".getBytes()).putInt(0).put("isom".getBytes())
                .putInt(36).put("moov".getBytes()).putInt(28).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(7000);
        // The ciphertext is written where the activity looks for a downloaded file of type 1 under
        // its encrypted name.
        File file = Global.getProviderFindFile(app).getFileByType(Global.namefileEncrtput("l1.mp4"), 1);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(encrypt(mp4.array()));
        }
        // Creates the app database so the files table exists before the row goes in.
        new DbAdapter(app).createDatabase();
        ContentValues row = new ContentValues();
        row.put("name_file", "l1.mp4");
        // Key number 2 matches the key the file was encrypted with above.
        row.put("key_number", 2);
        // Flag 0 is OPEN_READWRITE.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("training.db").getPath(), null, 0)) {
            db.insert("files", null, row);
        }
        // Without a type extra the activity takes the file as a downloaded one.
        Act_VideoPlayer act = start(new Intent().putExtra("file_name", "l1.mp4").putExtra("name_file", "l1.mp4")).get();
        // The mvhd duration of 7000 at timescale 1000 is 7 s, reported as 7000 ms, which can only
        // be read once the file decrypts correctly.
        assertEquals(7000, act.exoPlayer.getDuration());
        assertTrue(act.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void watchTimeIsInsertedThenUpdated() {
        // Two runs of the same file: the first must insert a row with count_view 1, the second
        // must update that row to 2 rather than add another.
        for (int run = 1; run <= 2; run++) {
            // The row is read only after the screen has gone through pause, stop and destroy.
            start(online(URL).putExtra("id_file", "f1")).pause().stop().destroy();
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("training.db").getPath(), null, 0);
                 Cursor c = db.rawQuery("SELECT count_view, source FROM view_file WHERE id_user = 'u1' AND id_file = 'f1'", null)) {
                assertEquals(1, c.getCount());
                c.moveToFirst();
                assertEquals(run, c.getInt(0));
                // source records the type extra the screen was started with.
                assertEquals("online", c.getString(1));
            }
        }
    }

    @Test
    public void speedFromTheMenuIsSetAndStored() {
        Act_VideoPlayer act = start(online(URL)).get();
        // tvSpeed opens a popup menu; its ListView is searched out and the 1.5x entry clicked.
        act.videoplay.findViewById(R.id.tvSpeed).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        // Items are matched by title rather than position, so the menu's order may change.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if ("1.5x".equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle())))
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5f, act.exoPlayer.getPlaybackParameters().speed, 0f);
        assertEquals("1.5x", ((android.widget.TextView) act.videoplay.findViewById(R.id.tvSpeed)).getText().toString());
        // A newly started screen must begin at the stored speed.
        assertEquals(1.5f, start(online(URL)).get().exoPlayer.getPlaybackParameters().speed, 0f);
    }

    /**
     * Depth-first search of the popup's view tree for the first ListView, or null if there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null)
                return list;
        }
        return null;
    }

    @Test
    public void resizeButtonStepsThroughTheModesAndStoresThem() {
        // Seeds the stored mode so the starting state is known; clicks then step zoom to fit and
        // fit to fixed width.
        app.getSharedPreferences("training_pref", Context.MODE_PRIVATE).edit()
                .putInt("last_resize_mode", AspectRatioFrameLayout.RESIZE_MODE_ZOOM).commit();
        Act_VideoPlayer act = start(online(URL)).get();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, act.videoplay.getResizeMode());
        View button = act.videoplay.findViewById(R.id.ivResizeMode);
        button.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, act.videoplay.getResizeMode());
        button.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, act.videoplay.getResizeMode());
        // A new screen must start in the last mode chosen, so the mode is stored on each click.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
                start(online(URL)).get().videoplay.getResizeMode());
    }
}
