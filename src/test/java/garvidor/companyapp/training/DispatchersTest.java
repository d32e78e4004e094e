/*
 * Exercises the click dispatchers shared by adapters, dialogs and fragments: each dispatcher pairs
 * a target object with an integer kind or flag, and a click routes to the handler that the kind
 * selects. Every test builds a dispatcher, clicks it with the shared view v through click(),
 * drains the main looper and then inspects the list got that recording callbacks fill, the
 * selection state of views, whether a dialog is still showing, or the next started activity. The
 * banner and slider tests check that a slide opens its own target with an ACTION_VIEW intent and
 * that the video banner's volume icons switch the volume.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Category;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Quizze;
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Answer;
import com.garvidor.barexamlibrary.interfaces.OnClickListener;
import com.garvidor.barexamlibrary.ui.view.adapter.answer_list.AnswerAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.category_list.CategoryAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.download_file_list.DownloadFileAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.slider_list.AdapterImageSlider;
import com.garvidor.barexamlibrary.ui.view.adapter.test_list.TestAdapter;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentClickDispatcher;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentFullscreenSliderImage;
import com.garvidor.barexamlibrary.ui.view.fragment.ResultQuizClickListener;
import com.garvidor.barexamlibrary.ui.view.fragment.ResultQuizFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import CustomView.BtnView;
import CustomView.BtnViewTypeFile;
import CustomView.ClickDispatcher;
import app.listeners.answer.AnswerClickListener;
import app.listeners.orderlist.OrderListClickListener;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.adapter.AdapterShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices.DeviceAdapter;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Shared.adapter.AdapterSharedTrain;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Component.Dialog_CustomWebinar;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Slider.ProviderBannerMedia;
import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {
    /**
     * AppCompatActivity is needed because the slider fragment is shown through the support
     * fragment manager.
     */
    private final AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Callbacks written as got::add append what they receive here, so entries follow click order;
     * tests compare whole lists or fixed indexes, so one extra or missing callback shifts every
     * later entry.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * The view passed to every onClick; several handlers mark it selected, and the fragment test
     * replaces it per adapter so selection left by one check cannot satisfy the next.
     */
    private View v = new View(act);

    private void click(View.OnClickListener listener) {
        listener.onClick(v);
        // Idling runs whatever the handler posted to the main thread, such as a dismissal or an
        // activity start, before the assertions look at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLoginOpened() {
        // getNextStartedActivity removes the intent it returns, so each call sees one new launch;
        // a second call for the same launch gets null and fails on getComponent.
        assertEquals(Act_Login.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /** Shows the view's own login dialog (private showdialogin) and returns it. */
    private Dialog showLoginDialog(Object view) throws Exception {
        // showdialogin is private, so it is reached by reflection; its parameter must be declared
        // exactly as Context, or getDeclaredMethod throws NoSuchMethodException. The latest dialog
        // is taken to be the one it just showed.
        Method show = view.getClass().getDeclaredMethod("showdialogin", Context.class);
        show.setAccessible(true);
        show.invoke(view, act);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void clickDispatcherKindsReachTheirHandlers() throws Exception {
        Category category = new Category();
        FileDownload file = new FileDownload();
        Quizze quizze = new Quizze();
        SearchList en = new SearchList(), fa = new SearchList();
        // Kinds 2, 3, 4, 5, 7 and 8 each forward their item to the adapter's listener; kind 6
        // takes a different target and is checked separately below.
        click(new ClickDispatcher(new CategoryAdapter(got::add), category, 2));
        click(new ClickDispatcher(new DownloadFileAdapter(got::add), file, 3));
        click(new ClickDispatcher(new AdapterImageSlider(got::add), "slide.png", 4));
        click(new ClickDispatcher(new TestAdapter(got::add), quizze, 5));
        click(new ClickDispatcher(new SearchEnAdapter(got::add), en, 7));
        click(new ClickDispatcher(new SearchFaAdapter(got::add), fa, 8));
        assertEquals(Arrays.asList(category, file, "slide.png", quizze, en, fa), got);

        Dialog dialog = new Dialog(act);
        dialog.show();
        // Kind 6 takes a dialog and a listener: the click must dismiss the dialog and hand the
        // clicked view to the listener, which lands at index 6 after the six items above.
        click(new ClickDispatcher(dialog, (OnClickListener<View>) got::add, 6));
        assertFalse(dialog.isShowing());
        assertEquals(v, got.get(6));

        // Kind 9 must select the hashtag holder's own item view, while kind 11 for the device
        // adapter selects the clicked view v instead.
        Adapter_Add_Hashtag.ItemViewHolder hashtag = new Adapter_Add_Hashtag.ItemViewHolder(new View(act));
        click(new ClickDispatcher(new Adapter_Add_Hashtag(), hashtag, 9));
        assertTrue(hashtag.itemView.isSelected());
        click(new ClickDispatcher(new DeviceAdapter(), new Ser_Devices(), 11));
        assertTrue(v.isSelected());

        BtnView btn = new BtnView(act, Robolectric.buildAttributeSet().build());
        BtnViewTypeFile typeFile = new BtnViewTypeFile(act, Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "2").build());
        Adapter_Btn_Main grid = new Adapter_Btn_Main(act);
        // Each row pairs an object that owns a login dialog with its kind: 0 for BtnView, 1 for
        // BtnViewTypeFile, 10 for the main grid adapter. The dialog is shown first, and the click
        // must close it and start Act_Login.
        Object[][] logins = {{btn, 0}, {typeFile, 1}, {grid, 10}};
        for (Object[] l : logins) {
            Dialog login = showLoginDialog(l[0]);
            click(new ClickDispatcher(l[0], act, (Integer) l[1]));
            assertFalse(login.isShowing());
            assertLoginOpened();
        }

        // default: any kind outside 0..11 is the webinar login dialog
        Dialog_CustomWebinar webinar = new Dialog_CustomWebinar(act);
        // Kind 12 falls outside the listed kinds; the webinar dialog is passed as the target and
        // the activity as the context for the launch.
        webinar.show();
        click(new ClickDispatcher(webinar, act, 12));
        assertFalse(webinar.isShowing());
        assertLoginOpened();
    }

    @Test
    public void fragmentClickDispatcherTypesReachTheirHandlers() {
        // LinkedHashMap keeps insertion order, so types are tried in ascending order; each value
        // builds the view holder for one type around a given item view.
        Map<Integer, Function<View, Object>> holders = new LinkedHashMap<>();
        holders.put(2, Adapter_SendType.ItemViewHolder::new);
        holders.put(4, Adapter_ForumTab.ViewHolder::new);
        holders.put(7, Adapter_DisscussTab.ViewHolder::new);
        holders.put(8, AdapterShared.ItemViewHolder::new);
        holders.put(10, Adapter_ProfileTab.ViewHolder::new);
        holders.put(11, Adapter_SearchTab.ViewHolder::new);
        holders.put(13, Adapter_Train_tab.ViewHolder::new);
        holders.put(14, Adapter_ViewPagerUserFav.ViewHolder::new);
        for (Map.Entry<Integer, Function<View, Object>> e : holders.entrySet()) {
            // The item shares a row with a sibling that is already selected; the click must select
            // the item and clear the sibling, so selection behaves as a single choice within the
            // parent.
            LinearLayout row = new LinearLayout(act);
            View item = new View(act), other = new View(act);
            row.addView(item);
            row.addView(other);
            other.setSelected(true);
            click(new FragmentClickDispatcher(e.getValue().apply(item), e.getKey()));
            assertTrue("type " + e.getKey(), item.isSelected() && !other.isSelected());
        }
        Object[][] adapters = {{3, new Adapter_Single_Channel()}, {5, new AdapterPager_FreeFile()},
                {6, new Adapter_Free_Files()}, {9, new Adapter_Answer()}};
        for (Object[] a : adapters) {
            // A fresh view per adapter means a selection left by the previous iteration cannot
            // make this assertion pass.
            v = new View(act);
            click(new FragmentClickDispatcher(a[1], (Integer) a[0]));
            assertTrue("type " + a[0], v.isSelected());
        }

        // Type 12 needs a holder created by the adapter itself so that its radioItem exists; the
        // click must check that radio button.
        AdapterSharedTrain.ItemViewHolder shared = new AdapterSharedTrain(act).onCreateViewHolder(new LinearLayout(act), 0);
        click(new FragmentClickDispatcher(shared, 12));
        assertTrue(shared.radioItem.isChecked());

        FragmentFullscreenSliderImage slider = new FragmentFullscreenSliderImage();
        slider.show(act.getSupportFragmentManager(), "slider");
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is shown and the looper idled first so that it is added; type 0 must then
        // dismiss it.
        click(new FragmentClickDispatcher(slider, 0));
        assertFalse(slider.isAdded());

        // default: the banner image opens its slide's target
        ImageView image = new ImageView(act);
        // File type 0 makes a cover-image banner; with action_type 2 set in slide(), a tap on the
        // image must start an ACTION_VIEW intent whose data is the slide's target.
        banner(0, image, new PlayerView(act));
        image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/course", opened.getDataString());
    }

    /**
     * Constructing the provider wires the image, player and extra view to the slide; callers rely
     * on that wiring and mostly ignore the returned object.
     */
    private ProviderBannerMedia banner(int fileType, ImageView image, PlayerView player) {
        return new ProviderBannerMedia(act, image, player, new View(act), slide(fileType, "https://example.org/course"));
    }

    /**
     * Gson fills the model the way a parsed server response would. The target is pasted into the
     * JSON unescaped, so it must contain no quote characters, and the video path names a file the
     * test never creates.
     */
    private static Obj_Slider slide(int fileType, String target) {
        return new Gson().fromJson("{\"file\":{\"type\":" + fileType + ",\"path\":\"missing.mp4\"},\"cover\":\"c.jpg\","
                + "\"action_type\":2,\"target\":\"" + target + "\"}", Obj_Slider.class);
    }

    @Test
    public void slidePageOpensItsOwnSlideAfterTheListIsSwapped() {
        Obj_Slider first = slide(0, "https://example.org/1"), second = slide(0, "https://example.org/2");
        // The page for position 1 is built before the list shrinks to one item; the click must
        // still open the second slide's target, so a page keeps the slide it was built for instead
        // of looking it up by position in the current list.
        ImageSlideAdapter_round adapter = new ImageSlideAdapter_round(act, Arrays.asList(first, second), "slider");
        View page = adapter.instantiateItem(new FrameLayout(act), 1);
        adapter.setData(Collections.singletonList(first));
        page.findViewById(R.id.rlClick).performClick();
        assertEquals("https://example.org/2", shadowOf(act).getNextStartedActivity().getDataString());
    }

    @Test
    public void volumeIconsUnmuteAndMuteTheVideoBanner() {
        PlayerView player = new PlayerView(act);
        banner(1, new ImageView(act), player);
        ImageView mute = player.findViewById(R.id.exo_mute), unmute = player.findViewById(R.id.exo_unmute);
        // A video banner (file type 1) starts muted at volume 0. The exo_mute icon raises the
        // volume to 1, hides itself and shows exo_unmute; exo_unmute reverses both steps.
        assertEquals(0f, player.getPlayer().getVolume(), 0f);
        mute.performClick();
        assertEquals(1f, player.getPlayer().getVolume(), 0f);
        assertTrue(mute.getVisibility() == View.GONE && unmute.getVisibility() == View.VISIBLE);
        unmute.performClick();
        assertEquals(0f, player.getPlayer().getVolume(), 0f);
        assertTrue(mute.getVisibility() == View.VISIBLE && unmute.getVisibility() == View.GONE);
    }

    @Test
    public void twoWayListenersPickTheirHandler() {
        Answer answer = new Answer();
        AnswerAdapter answers = new AnswerAdapter(got::add);
        // AnswerClickListener accepts its adapter and answer in either order, and both orders must
        // deliver the answer to the adapter's listener.
        click(new AnswerClickListener(answers, answer));
        click(new AnswerClickListener(answer, answers));
        assertEquals(Arrays.asList(answer, answer), got);

        Adapter_OrderList orders = new Adapter_OrderList();
        // The last argument picks the action for item 3: 0 selects v, 1 clears it, and any other
        // value also clears it, which is why v is selected again before the call with 7.
        click(new OrderListClickListener(orders, 3, 0));
        assertTrue(v.isSelected());
        click(new OrderListClickListener(orders, 3, 1));
        assertFalse(v.isSelected());
        v.setSelected(true);
        click(new OrderListClickListener(orders, 3, 7));
        assertFalse(v.isSelected());

        got.clear();
        // The fragment takes two callbacks: flag 0 runs the first, 1 runs the second, and any
        // other flag such as -4 also runs the second.
        ResultQuizFragment result = new ResultQuizFragment(x -> got.add("primary"), x -> got.add("secondary"));
        click(new ResultQuizClickListener(result, 0));
        click(new ResultQuizClickListener(result, 1));
        click(new ResultQuizClickListener(result, -4));
        assertEquals(Arrays.asList("primary", "secondary", "secondary"), got);
    }
}
