/*
 * Tests the category screen against the backend's category_list route, which lists the sub
 * categories of the main category named in the "category_uuid" extra. The open helper builds the
 * screen with that extra and a title, then waits for the list adapter. The tests cover a filled
 * list and the share link that leads back to it, an empty list, paging through a failed page and a
 * retry, and the logout on an unknown token. In the paging test each phase restarts the backend
 * with changed data.
 */
package garvidor.companyapp.training.lists;

import static garvidor.companyapp.training.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import backend.BackendStandIn;
import garvidor.companyapp.training.Base_Partion.Act_Callback_Link_Http;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    private Context app;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = startBackend();
        buildGraph(backend.url());
        logIn(app, UUID, TOKEN);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Act_Category open(String uuid) throws Exception {
        Act_Category act = Robolectric.buildActivity(Act_Category.class, new Intent(app, Act_Category.class)
                .putExtra("category_uuid", uuid).putExtra("title", "دوره‌ها")).setup().get();
        idleUntil(() -> act.rvList.getAdapter() != null);
        return act;
    }

    @Test
    public void showsSubCategoriesAndSharesALinkThatMapsBack() throws Exception {
        Act_Category act = open("cat-1");
        assertEquals(3, act.rvList.getAdapter().getItemCount());
        assertEquals("دوره‌ها", act.tv_title.getText().toString());
        assertEquals(View.GONE, act.tvNoitem.getVisibility());

        act.ivShareLink.performClick();
        // The share click starts a chooser whose EXTRA_INTENT holds the send intent, with the link
        // as its EXTRA_TEXT.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Feeding the shared link to Act_Callback_Link_Http checks the round trip: that activity
        // must turn the link back into a Splash intent that names the list type and the category.
        Act_Callback_Link_Http http = Robolectric.buildActivity(Act_Callback_Link_Http.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent splash = shadowOf(http).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertEquals("category_list", splash.getStringExtra("type_link"));
        assertEquals("cat-1", splash.getStringExtra("value_link"));
    }

    @Test
    public void emptyListShowsTheNoItemText() throws Exception {
        // The backend's categories answers an empty array for any uuid that is not a main
        // category's, so cat-2-1 gives 0 items, and the screen swaps the title for
        // R.string.no_channel.
        Act_Category act = open("cat-2-1");
        assertEquals(0, act.rvList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, act.tvNoitem.getVisibility());
        assertEquals(act.getString(R.string.no_channel), act.tv_title.getText().toString());
    }

    @Test
    public void retryAfterAFailedPageStartsAgainFromOneListAndPagesOnce() throws Exception {
        // Pages here hold ten items, as the counts 20, 30 and 40 below show; the first two pages
        // load before any scroll.
        backend = restartBackend(backend, d -> fill(mainCategory(d).getAsJsonArray("sub_categories"), 42));
        Act_Category act = open("cat-3");
        RecyclerView.Adapter<?> list = act.rvList.getAdapter();
        idleUntil(() -> list.getItemCount() == 20); // the second page follows as the first is laid out

        // A string where the array was makes getAsJsonArray throw inside the backend's categories,
        // and serve turns that RuntimeException into a 500, so the next page request fails.
        backend = restartBackend(backend, d -> mainCategory(d).addProperty("sub_categories", "none"));
        scrollToEnd(act.rvList);
        idleUntil(() -> act.rlRetry.getVisibility() == View.VISIBLE);

        backend = restartBackend(backend, d -> fill(mainCategory(d).getAsJsonArray("sub_categories"), 42));
        // list is the adapter captured before the failure. The waits below therefore also require
        // the retry to refill that same adapter, back to exactly 20 items rather than 20 added
        // again.
        act.findViewById(R.id.tvRetry).performClick();
        idleUntil(() -> act.rlLoading.getVisibility() == View.GONE && list.getItemCount() == 20);
        scrollToEnd(act.rvList);
        idleUntil(() -> list.getItemCount() == 30);
        scrollToEnd(act.rvList);
        idleUntil(() -> list.getItemCount() >= 40);
        // The pause and idle give a second page request for the same scroll, if one were sent,
        // time to land before the count is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, list.getItemCount()); // one page for one scroll
    }

    /** Main category cat-3 in the stand-in's data. */
    private static JsonObject mainCategory(JsonObject data) {
        return data.getAsJsonArray("categories").get(2).getAsJsonObject();
    }

    @Test
    public void unknownTokenLogsOutToSplash() throws Exception {
        logIn(app, UUID, "stale");
        // Without extras and with a stale token, the user's uuid still goes out, so the OPTIONAL
        // category_list route answers 401; only a guest sending neither uuid nor token is let
        // through.
        Act_Category act = Robolectric.buildActivity(Act_Category.class).setup().get();
        idleUntil(act::isFinishing);
        Intent splash = shadowOf(act).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertFalse(new ClsSharedPreference(act).isLoggedIn());
        // The stand-in refuses the stale token's logout too, and that ends the logout.
        idleUntil(() -> ShadowToast.showedToast("خارج شدید"));
    }
}
