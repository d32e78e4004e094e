/*
 * Robolectric tests for Act_Main run against the local BackendStandIn server. Before each test the
 * backend starts and the dependency graph is built at its URL; each test then saves the sort
 * config as Splash would, starts the screen and polls the main looper until the parts it checks
 * have loaded. The tests cover section counts from the backend's data, the grid buttons with and
 * without login, a deep link, slider wrap-around and the two logout paths for rejected tokens.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.garvidor.barexamlibrary.utils.option.Option;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import backend.BackendStandIn;
import garvidor.companyapp.training.AppTestSupport;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.R;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

@RunWith(RobolectricTestRunner.class)
public class Act_MainTest {
    private BackendStandIn backend;
    private ActivityController<Act_Main> controller;
    /**
     * The app's preference file, read to check what the screen stores and what logout clears.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("training_pref", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // The graph must point at the backend before any screen sends a request.
        AppTestSupport.buildGraph(backend.url());
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next one can start its own server.
        backend.stop();
    }

    private void login(String token) {
        AppTestSupport.logIn(RuntimeEnvironment.getApplication(), AppTestSupport.UUID, token);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static void click(Act_Main act, int position) {
        // The click target is the llOnClick view inside the item, not the item view itself.
        act.rvBtn.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llOnClick).performClick();
    }

    private static String started(Act_Main act) {
        Intent intent = shadowOf(act).getNextStartedActivity();
        // Explicit intents give their class name and implicit ones their action, so both can be
        // compared as strings.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private Act_Main start(Function<Act_Main, Boolean> until) throws Exception {
        // Splash keeps the sort config before it opens the main screen.
        try (Reader in = new InputStreamReader(new URL(backend.url() + "sort_config").openStream(), StandardCharsets.UTF_8)) {
            // Fetched straight from the backend over HTTP and saved under sortConfig before the
            // screen is built.
            DbSettingManager.getInstance(RuntimeEnvironment.getApplication()).saveModel("sortConfig", new Gson().fromJson(in, Ser_SortConfigs.class));
        }
        controller = Robolectric.buildActivity(Act_Main.class).setup();
        Act_Main act = controller.get();
        // Polls because backend replies arrive asynchronously and are posted to the main looper.
        AppTestSupport.idleUntil(() -> until.apply(act));
        return act;
    }

    @Test
    public void showsEverySectionFromTheBackend() throws Exception {
        login(AppTestSupport.TOKEN);
        // Waits for the footer banner, every section's adapter and the message count before
        // counting items.
        Act_Main a = start(act -> act.ll_banner_footer.getVisibility() == View.VISIBLE && act.rv_category_source.getAdapter() != null
                && act.rv_category_media.getAdapter() != null && act.rv_category_quiz.getAdapter() != null && act.rv_category.getAdapter() != null
                && Act_Main.getAdapterPagerSlider(act) != null && Act_Main.getAdapterPagerSlider2(act) != null && act.viewpagerOffer.getAdapter() != null
                && act.rv_train.getAdapter() != null && act.rv_teachers.getAdapter() != null && act.rvFreeFile.getAdapter() != null
                && act.rv_shop.getAdapter() != null && act.rv_story.getAdapter() != null && act.tv_count_pm.getVisibility() == View.VISIBLE);
                // The expected counts mirror the backend's data file; changing that file means
                // changing these numbers.
                assertEquals(3, Act_Main.getAdapterPagerSlider(a).getCount());
        assertEquals(2, Act_Main.getAdapterPagerSlider2(a).getCount());
        assertEquals(1, a.viewpagerOffer.getAdapter().getCount());
        assertEquals(3, count(a.rv_category));
        assertEquals(1, count(a.rv_category_source));
        assertEquals(2, count(a.rv_category_media));
        assertEquals(2, count(a.rv_category_quiz));
        assertEquals(10, count(a.rv_train));
        assertEquals(2, count(a.rv_teachers));
        assertEquals(1, count(a.rvFreeFile));
        assertEquals(2, count(a.rv_shop));
        assertEquals(1, count(a.rv_story));
        assertEquals("1", a.tv_count_pm.getText().toString());
        assertEquals("پیشنهاد ویژه", a.tv_title_slider1.getText().toString());
        // The screen stores the referral code and a file base URL derived from the API URL.
        assertEquals("RF1001", prefs.getString("reagent_text", ""));
        assertEquals(backend.url().replace("api/", "files/"), prefs.getString("file_url", ""));
        SimpleExoPlayer footer = a.player_view_footer.getPlayer();
        // The footer player must be ready while the screen runs and released once it is destroyed.
        assertEquals(Player.STATE_READY, footer.getPlaybackState());
        controller.pause().stop().destroy();
        assertTrue(footer.isReleased());
    }

    @Test
    public void gridButtonsTakeTheirBranch() throws Exception {
        // Waits until the item at position 9 is bound, so the buttons clicked below can be
        // reached.
        Act_Main a = start(act -> act.rvBtn.findViewHolderForAdapterPosition(9) != null);
        // Not logged in yet, so button 2 asks for login through a dialog whose OK opens Act_Login.
        click(a, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertEquals(Act_Login.class.getName(), started(a));
        // Button 8 only shows a toast.
        click(a, 8);
        assertEquals("بزودی", ShadowToast.getTextOfLatestToast());
        // Button 5 starts the dictionary module by its action even without login.
        click(a, 5);
        assertEquals(OptionDic.ACTION_START, started(a));
        // Button 4 starts the exam library's action once the user is logged in.
        login(AppTestSupport.TOKEN);
        click(a, 4);
        assertEquals(Option.ACTION_START, started(a));
        // Button 0 opens the list of all trainings.
        click(a, 0);
        assertEquals(Act_List_All_Train.class.getName(), started(a));
    }

    @Test
    public void linkFromSplashOpensItsTarget() {
        // The link extras Splash passes on make the screen open the category screen with
        // value_link as category_uuid, before any backend data loads.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), Act_Main.class)
                .putExtra("type_link", "category_list").putExtra("value_link", "cat-2");
        Act_Main a = Robolectric.buildActivity(Act_Main.class, link).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Act_Category.class.getName(), next.getComponent().getClassName());
        assertEquals("cat-2", next.getStringExtra("category_uuid"));
    }

    @Test
    public void sliderWrapsAroundAfterItsLastPage() throws Exception {
        Act_Main a = start(act -> Act_Main.getAdapterPagerSlider(act) != null);
        // With 3 pages, the first run shows page 2 and moves the counter on; the second finds the
        // counter past the last page, shows page 0 and leaves it at 1.
        Act_Main.setCurrentPage(a, 2);
        new AutoSlideTask(a).run();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, a.viewPager_Slider.getCurrentItem());
        new AutoSlideTask(a).run();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, a.viewPager_Slider.getCurrentItem());
        assertEquals(1, Act_Main.getCurrentPage(a));
    }

    @Test
    public void unknownUserIsBlockedAndLoggedOut() throws Exception {
        // A token the backend does not accept gets a blocking dialog; confirming it must finish
        // the screen, restart at Splash and clear the stored uuid.
        login("wrong-token");
        Act_Main a = start(act -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        AppTestSupport.idleUntil(a::isFinishing);
        assertEquals(Splash.class.getName(), started(a));
        assertEquals("", prefs.getString("uuid", ""));
    }

    @Test
    public void removedDeviceIsLoggedOut() throws Exception {
        // This token makes the backend report a removed device, which must log out with a toast,
        // finish the screen, restart at Splash and clear the uuid.
        login("token-removed");
        Act_Main a = start(Act_Main::isFinishing);
        org.junit.Assert.assertTrue(ShadowToast.showedToast("دستگاه شما حذف شده است"));
        assertEquals(Splash.class.getName(), started(a));
        assertEquals("", prefs.getString("uuid", ""));
    }
}
