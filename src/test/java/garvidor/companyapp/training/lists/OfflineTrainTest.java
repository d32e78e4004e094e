/*
 * Tests the offline trainings screen, which lists the signed-in user's downloaded files from the
 * local training.db grouped by training. A training in the backend's shared list opens only with a
 * subscription; any other training opens directly. setUp writes four file rows straight into the
 * database. The first test logs in, runs Splash and waits until the screen has stored the shared
 * list it fetched. Rows are bound by hand through the row helper, so no layout pass is needed.
 */
package garvidor.companyapp.training.lists;

import static garvidor.companyapp.training.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class OfflineTrainTest {
    private Context app;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = startBackend();
        buildGraph(backend.url());
        // createDatabase runs first so the files table exists before rows are inserted through a
        // separate raw connection.
        new DbAdapter(app).createDatabase();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("training.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // train-1-2-1 is in the stand-in's shared list, train-1-1-1 is not; another user's row is not listed
        String sql = "INSERT INTO files (id_user, train_uuid, train_title, course_uuid, name_file) VALUES (?, ?, ?, ?, ?)";
        db.execSQL(sql, new Object[]{UUID, "train-1-2-1", "پیشرفته", "c1", "a.mp4"});
        db.execSQL(sql, new Object[]{UUID, "train-1-2-1", "پیشرفته", "c2", "b.mp4"});
        db.execSQL(sql, new Object[]{UUID, "train-1-1-1", "مقدماتی", "c3", "c.mp4"});
        db.execSQL(sql, new Object[]{"user-2", "train-9", "دیگری", "c4", "d.mp4"});
        db.close();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RecyclerView.ViewHolder row(Act_Offline_Train act, int position) {
        // The raw cast lets a holder be created and bound without naming the adapter's own view
        // holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) act.rvList.getAdapter();
        // Each call binds a fresh holder, so it reads that position straight from the adapter; the
        // FrameLayout only serves as a parent and nothing is attached to rvList.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(act), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private Act_Offline_Train open() throws Exception {
        Act_Offline_Train act = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        // The screen stores the backend's shared list under "sharedTrains" once the reply arrives;
        // until then the shared training cannot be told apart.
        idleUntil(() -> DbSettingManager.getInstance(act).getModel("sharedTrains", Object.class) != null);
        return act;
    }

    @Test
    public void sharedTrainingNeedsASubscriptionOthersOpen() throws Exception {
        logIn(app, UUID, TOKEN);
        startSplash(new Intent(app, Splash.class)); // keeps the access message from the sort config
        Act_Offline_Train act = open();
        assertEquals(2, act.rvList.getAdapter().getItemCount());
        // The test does not assume the adapter's order, so the shared training's position is found
        // from its uuid, and the other training sits at 1 - shared.
        int shared = "train-1-2-1".equals(((Adapter_Offline_Train) act.rvList.getAdapter()).getData().get(0).getUuid()) ? 0 : 1;
        // train-1-2-1 has two file rows for this user, so its count ends in 2, and the user-2 row
        // does not appear at all.
        assertTrue(((TextView) row(act, shared).itemView.findViewById(R.id.tv_count)).getText().toString().endsWith(" 2"));

        row(act, shared).itemView.performClick();
        assertEquals("برای دیدن این دوره اشتراک بخرید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());

        row(act, 1 - shared).itemView.performClick();
        Intent course = shadowOf(act).getNextStartedActivity();
        assertEquals(Act_Offline_Course.class.getName(), course.getComponent().getClassName());
        assertEquals("train-1-1-1", course.getStringExtra("uuid_training"));

        // commit writes synchronously, so the very next click already sees the subscription.
        app.getSharedPreferences("training_pref", Context.MODE_PRIVATE).edit().putBoolean("subscription_status", true).commit();
        row(act, shared).itemView.performClick();
        assertEquals("train-1-2-1", shadowOf(act).getNextStartedActivity().getStringExtra("uuid_training"));
    }

    @Test
    public void guestGoesToLogin() {
        // The redirect to login happens during setup, so the started intent can be read without
        // idling.
        Act_Offline_Train act = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        assertEquals(Act_Login.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
