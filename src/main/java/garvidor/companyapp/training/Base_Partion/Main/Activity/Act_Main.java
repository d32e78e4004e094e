/*
 * Builds the home screen from stored settings first, then sends one request per section through
 * MainPresenter. Each MainView callback fills its own section or hides it, so one failing section
 * never blanks the others. Settings from the stored sort config and from the first-page reply both
 * go through setSettings, which keeps the file URL, header texts, the newer-app link and the
 * version banner. Each of three sliders has a Timer-driven task that reads and advances its page
 * through the static accessors. Blocked users or devices lose their downloaded data and are logged
 * out, and every logout outcome ends in logoutAndRestart.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.google.android.exoplayer2.ui.PlayerView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import CustomView.BtnView;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Invite_friends;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_All_Shared_Trains;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Shared.History.Act_Shared_Train_History;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Slider.ProviderBannerMedia;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The main screen: loads every section through MainPresenter and shows each answer, hiding a
 * section whose list is empty or whose request fails. Sliders move on by themselves
 * (AutoSlideTask 1-3); the button grid leads to the app's own screens.
 */
public class Act_Main extends AppCompatActivity implements MainView, UnauthorizedView, DefaultStaticMethodsView {

    /** Type asked for in the quiz categories request: 0 lists the quiz categories of every type. */
    private static final int TYPE_CATEGORY_QUIZ = 0;
    /**
     * The delay before the first automatic slide change and the interval after it, in milliseconds
     * (4 seconds), in the form Timer.schedule takes them.
     */
    private static final long SLIDE_PERIOD = 4000;

    /**
     * onCreate reads these views right after ButterKnife.bind(this), so the binding must set them
     * by then; before that they are null.
     */
    public RelativeLayout layout_main;
    public NestedScrollView sv_Main;
    public RelativeLayout rl_reyChat;
    public LinearLayout ll_base;
    public LinearLayout ll_blog;
    public ViewPager viewPager_Slider;
    public ViewPager viewPager_Slider2;
    public ViewPager viewPager_Slider3;
    public CircleIndicator indicator;
    public CircleIndicator indicator2;
    public CircleIndicator indicator3;
    public LinearLayout llChannelFroume;
    public RelativeLayout rl_train;
    public View h_line_stories;
    public RelativeLayout rl_blog;
    public RecyclerView rv_train;
    public RecyclerView rv_story;
    public RecyclerView rv_Ads;
    public ImageView iv_banner_top;
    public View ll_banner_top;
    public PlayerView player_view_top;
    public View cv_player_top;
    public RelativeLayout rl_best_offers;
    public ViewPager viewpagerOffer;
    public View fl_slider;
    public View fl_slider2;
    public View fl_slider3;
    public RecyclerView rv_category;
    public RecyclerView rv_category_source;
    public RecyclerView rv_category_media;
    public RecyclerView rv_category_quiz;
    public RecyclerView rv_navigation_drawer;
    public ImageView iv_banner_footer;
    public View ll_banner_footer;
    public PlayerView player_view_footer;
    public View cv_player_footer;
    public RelativeLayout rl_teachers;
    public RecyclerView rv_teachers;
    public RelativeLayout rl_shop;
    public RecyclerView rv_shop;
    public RecyclerView rv_tags;
    public RecyclerView rv_Blog;
    public RecyclerView rvBtn;
    public AdvanceDrawerLayout drawer;
    public LinearLayout ll_shop;
    public LinearLayout ll_teachers;
    public LinearLayout ll_category;
    public LinearLayout ll_category_source;
    public LinearLayout ll_category_media;
    public LinearLayout ll_category_quiz;
    public LinearLayout ll_special_offer;
    public LinearLayout ll_training;
    public LinearLayout ll_story;
    public TextView tv_name_user;
    public ImageView iv_user;
    public RelativeLayout rl_new_verion;
    public RecyclerView rvFreeFile;
    public LinearLayout ll_free_files;
    public BtnView bvTrain;
    public BtnView bvQuiz;
    public BtnView bvDictionary;
    public BtnView bvMyDonwload;
    public BtnView bvMyTrain;
    public BtnView bvChannel;
    public BtnView bvForum;
    public BtnView bvProfile;
    public BtnView bvWallet;
    public BtnView bvContact;
    public BtnView bvSupport;
    public BtnView bvSharedTrain;
    public BtnView bvInviteFreind;
    public BtnView bvLearnApp;
    public BtnView bvReagent;
    public BtnView bvSite;
    public BtnView bvInstagram;
    public BtnView bvTelegram;
    public BtnView bvEita;
    public BtnView bvAparat;
    public BtnView bvYotube;
    public View rlRetrySplash;
    public View tvRetrySplash;
    public View ivMessage;
    public TextView tv_count_pm;
    public TextView tv_text_free_file;
    public TextView tv_text_slider2;
    public TextView tv_text_about;
    public TextView tv_text_category;
    public TextView tv_text_category_source;
    public TextView tv_text_category_media;
    public TextView tv_text_category_quiz;
    public TextView tv_text_train;
    public TextView tv_text_slider3;
    public TextView tv_title_slider1;
    public TextView tv_text_slider1;
    public TextView tv_text_blog;

    /**
     * Set by the component injection in onCreate. It must be in place before MainPresenter is
     * built from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private MainPresenter mainPresenter;
    private DbAdapter dbAdapter;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Null until settings come from storage or from the first-page reply; every reader checks for
     * null first.
     */
    private Obj_Settings.Obj_general general;
    /**
     * May stay null; openLink ignores a null or empty link.
     */
    private String newAppUrl;
    /** The trainings' category the sort config names, for the trainings list. */
    private String trainingUuid = "";
    /**
     * Null while a slider has no slides. The slide tasks read them through the static getters
     * below.
     */
    private ImageSlideAdapter_round adapterPagerSlider, adapterPagerSlider2, adapterPagerSlider3;
    /**
     * Within this class these are read and written only through the static accessors below.
     */
    private int currentPage, currentPage2, currentPage3;
    /**
     * Set by the listeners from watchTouch: true from a down or move event until any other action
     * arrives.
     */
    private boolean isTouching, isTouching2, isTouching3;
    /**
     * Every scheduled slide Timer, so that loadData and onDestroy can cancel them. A cancelled
     * Timer cannot be used again, which is why the list is emptied after cancelling.
     */
    private final List<Timer> timers = new ArrayList<>();
    /**
     * One media provider per banner shown, so that the life-cycle methods can pass on pause,
     * resume and destroy.
     */
    private final List<ProviderBannerMedia> banners = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump must wrap the base context before any inflation, so that its interceptors apply
        // to this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters. Views are bound before any is read, the presenter needs the
        // injected interface, and the stored settings fill general and trainingUuid before
        // initi_btn and loadData read them.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_main(this);
        // Built only after the injection above, because it takes retrofitApiInterface.
        mainPresenter = new MainPresenter(retrofitApiInterface, this, this);

        // A stored sort config lets the screen show texts and the training category before any
        // reply arrives. When none is stored, the layout defaults and an empty trainingUuid stay.
        Ser_SortConfigs sortConfigs = DbSettingManager.getInstance(contInst).getModel("sortConfig", Ser_SortConfigs.class);
        if (sortConfigs != null) {
            setSettings(sortConfigs.getSettings());
            // trainingUuid stays empty unless both static_uuids and its training value are
            // present.
            if (sortConfigs.getStatic_uuids() != null && sortConfigs.getStatic_uuids().getTraining() != null)
                trainingUuid = sortConfigs.getStatic_uuids().getTraining();
        }

        // Logged-in users see their phone number; everyone else sees a fixed text.
        tv_name_user.setText(sharedPreference.isLoggedIn() ? sharedPreference.get_phone() : "کاربر مهمان");
        initi_btn();
        loadData();

        // A link handed on by Splash opens its target through the router the slides use.
        String typeLink = getIntent().getStringExtra("type_link");
        // Only a launch that carries type_link opens a target; value_link may still be null.
        if (typeLink != null)
            Global.IntentMain(contInst, 0, 1, typeLink, getIntent().getStringExtra("value_link"), null);
    }

    private void loadData() {
        // loadData also serves as the retry, so the panel a failed first-page request showed is
        // hidden first.
        rlRetrySplash.setVisibility(View.GONE);
        // Cancels the slide timers of the previous load. The replies below schedule new ones;
        // without this, a retry would leave two tasks moving each slider.
        for (Timer timer : timers)
            timer.cancel();
        timers.clear();
        // Login state is sent as the text "1" or "0"; the remaining arguments are fixed values for
        // this screen.
        mainPresenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.isLoggedIn() ? "1" : "0",
                Global.getDeviceId(contInst), sharedPreference.get_api_token(), 0, "fa", "", "", 0, "");
        // Each section has its own request here and its own set of callbacks below, so a failure
        // hides only that section.
        mainPresenter.getSliders();
        mainPresenter.getAd();
        mainPresenter.getSpecialOffer();
        mainPresenter.getBanner();
        mainPresenter.getTrains();
        mainPresenter.getFreeFiles();
        mainPresenter.getShopProducts();
        mainPresenter.getTeachers();
        mainPresenter.getBlogs();
        mainPresenter.getHashtags();
        mainPresenter.getStories();
        mainPresenter.getCategories("");
        // The source and media category lists need uuids from general. These sections are
        // requested only when general has already been set from stored settings.
        if (general != null && general.getCategory_source() != null)
            mainPresenter.getCategories_source(general.getCategory_source());
        if (general != null && general.getCategory_media() != null)
            mainPresenter.getCategories_media(general.getCategory_media());
        mainPresenter.getCategoriesByType(TYPE_CATEGORY_QUIZ);
        // Only a logged-in user has trainings of their own to list, and the request needs their
        // uuid and token.
        if (sharedPreference.isLoggedIn())
            mainPresenter.getListUserAccessTrains(sharedPreference.get_uuid(), sharedPreference.get_api_token());
    }

    /** The grid of the app's own screens; the drawer lists the same buttons. */
    private void initi_btn() {
        List<Obj_Btn> list = new ArrayList<>();
        // This button opens the list for trainingUuid, so initi_btn must run after the sort config
        // has set it.
        list.add(btn("آموزش ها", new Intent(contInst, Act_List_All_Train.class).putExtra("category_uuid", trainingUuid).putExtra("title", "آموزش ها"), false, R.color.btn_train));
        list.add(btn("دسته بندی ها", new Intent(contInst, Act_Category.class).putExtra("category_uuid", "").putExtra("title", "دسته بندی ها"), false, R.color.btn_category));
        list.add(btn("دانلودهای من", new Intent(contInst, Act_Offline_Train.class).putExtra("type", "train"), true, R.color.btn_download));
        list.add(btn("کیف پول", new Intent(contInst, Act_WalletCharge.class), true, R.color.btn_wallet));
        // The quiz and dictionary intents name no target class, only a type extra.
        list.add(btn("<b>آزمون</b>", new Intent().putExtra("type", "quiz"), true, R.color.btn_quiz));
        list.add(btn("دیکشنری", new Intent().putExtra("type", "dictionary"), false, R.color.btn_dictionary));
        list.add(btn("دعوت از دوستان", new Intent(contInst, Act_Invite_friends.class), true, R.color.btn_invite));
        list.add(btn("دوره های اشتراکی", new Intent(contInst, Act_Shared_Train_History.class), true, R.color.btn_shared));
        Obj_Btn channel = btn("کانال", new Intent(), false, R.color.btn_soon);
        // These two tiles are flagged soon and share one colour, and their intents name no screen.
        channel.soon = true;
        list.add(channel);
        Obj_Btn forum = btn("<b>انجمن</b>", new Intent(), false, R.color.btn_soon);
        forum.soon = true;
        list.add(forum);

        Adapter_Btn_Main adapter = new Adapter_Btn_Main(contInst);
        adapter.setData(list, new AppDictionary(), new AppQuiz());
        GridLayoutManager layoutManager = new Global.RtlGridLayoutManager(contInst, 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 4 and 9 span both columns. Buttons 0 to 3 fill two rows of pairs, 4
                // takes a row alone, 5 to 8 fill two more rows of pairs, and 9 takes the last row.
                // Inserting a button shifts these positions and the range isHorizentalView checks.
                return position == 4 || position == 9 ? 2 : 1;
            }
        });
        rvBtn.setLayoutManager(layoutManager);
        // With nested scrolling off, an enclosing scroll parent handles flings instead of this
        // list.
        rvBtn.setNestedScrollingEnabled(false);
        rvBtn.setAdapter(adapter);

        // The drawer gets a second adapter over the same button list, laid out as a single column.
        Adapter_Btn_Main adapterDrawer = new Adapter_Btn_Main(contInst);
        adapterDrawer.setData(list, new AppDictionary(), new AppQuiz());
        rv_navigation_drawer.setLayoutManager(new LinearLayoutManager(contInst));
        rv_navigation_drawer.setAdapter(adapterDrawer);
    }

    private Obj_Btn btn(String title, Intent intent, boolean forceLogin, int color) {
        // Every button gets the same placeholder icon. The colour resource id is resolved to a
        // colour value here.
        return new Obj_Btn(title, getResources().getDrawable(R.drawable.ic_placholder), intent, forceLogin, getResources().getColor(color));
    }

    /** Rows of the grid between the two full-width buttons (positions 5 to 8) lay out sideways. */
    public static boolean isHorizentalView(int position) {
        return position > 4 && position < 9;
    }

    /** Keeps the file address (so images load) and fills the header texts from the settings. */
    private void setSettings(Obj_Settings settings) {
        // Called from onCreate with stored settings and again with every first-page reply, so
        // later calls overwrite earlier values.
        if (settings == null)
            return;
        if (settings.getFile_url() != null)
            sharedPreference.set_file_url(settings.getFile_url());
        // Reset on every call, so a reply with no link clears an older one unless general supplies
        // one below.
        newAppUrl = settings.getNew_app_url();
        // Without general, general, the header texts and the version banner all keep their
        // previous values.
        if (settings.getGeneral() == null)
            return;
        general = settings.getGeneral();
        if (general.getNew_app_url() != null)
            newAppUrl = general.getNew_app_url();
        // The about text prefers general's value and falls back to the top-level one.
        setText(tv_text_about, general.getAbout_us() != null ? general.getAbout_us() : settings.getAbout_us());
        setText(tv_title_slider1, general.getTitle_slider1());
        setText(tv_text_slider1, general.getText_slider1());
        setText(tv_text_category, general.getFirst_page_description_category_island());
        setText(tv_text_train, general.getFirst_page_description_training_island());
        setText(tv_text_free_file, general.getFirst_page_description_free_file());
        setText(tv_text_blog, general.getFirst_page_description_articles());
        // The version text is parsed as a whole build number; for example " 57 " trims to 57. The
        // banner shows only when that number exceeds this build's VERSION_CODE, and a missing or
        // non-numeric value hides it.
        try {
            rl_new_verion.setVisibility(Integer.parseInt(general.getVersion_android().trim()) > BuildConfig.VERSION_CODE ? View.VISIBLE : View.GONE);
        } catch (NullPointerException | NumberFormatException e) {
            rl_new_verion.setVisibility(View.GONE);
        }
    }

    private void setText(TextView textView, String text) {
        // Null or empty text leaves the layout's own text in place, so a partial settings reply
        // never blanks a header.
        if (text != null && !text.isEmpty())
            textView.setText(text);
    }

    /** Shows a list of items as category tiles, or hides its section when there is none. */
    private void showList(View section, RecyclerView recyclerView, List<Obj_Data> data, String type) {
        // Each item becomes a category tile, so every list section shares Adapter_Category. The
        // type string is passed to the adapter along with the tiles, and price stays null.
        List<Obj_Category> list = new ArrayList<>();
        // A null list becomes an empty one, which hides the section below.
        if (data != null)
            for (Obj_Data item : data) {
                Obj_Category category = new Obj_Category();
                category.setUuid(item.getUuid());
                category.setTitle(item.getTitle());
                category.setImage(item.getImagePath());
                list.add(category);
            }
        showCategories(section, recyclerView, list, type, false);
    }

    private void showCategories(View section, RecyclerView recyclerView, List<Obj_Category> list, String type, boolean quiz) {
        // An empty answer hides the whole section instead of leaving an empty strip.
        if (list == null || list.isEmpty()) {
            section.setVisibility(View.GONE);
            return;
        }
        Adapter_Category adapter = new Adapter_Category(contInst, type);
        adapter.setData(list);
        // Only the quiz section gets an AppQuiz.
        if (quiz)
            adapter.setQuiz(new AppQuiz());
        // The row scrolls sideways with reverse layout set, which changes the end where the first
        // tile appears.
        recyclerView.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.HORIZONTAL, true));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Made visible explicitly, because an earlier empty answer may have hidden this section.
        section.setVisibility(View.VISIBLE);
    }

    /** Sets a slider's pager, indicator and slide task, or hides it when there are no slides. */
    private ImageSlideAdapter_round showSlider(View frame, ViewPager pager, CircleIndicator circleIndicator, List<Obj_Slider> slides, java.util.TimerTask task) {
        // Returns null when there are no slides, and the slider adapter field then holds that
        // null.
        if (slides == null || slides.isEmpty()) {
            frame.setVisibility(View.GONE);
            return null;
        }
        ImageSlideAdapter_round adapter = new ImageSlideAdapter_round(contInst, slides, "slider");
        pager.setAdapter(adapter);
        // The offers pager is given no indicator.
        if (circleIndicator != null)
            circleIndicator.setViewPager(pager);
        frame.setVisibility(View.VISIBLE);
        // Only sliders given a task turn by themselves: the first change after SLIDE_PERIOD, then
        // one every SLIDE_PERIOD.
        if (task != null) {
            // A new Timer for each slider and reply, because a TimerTask can be scheduled only
            // once and a cancelled Timer cannot be restarted.
            Timer timer = new Timer();
            timer.schedule(task, SLIDE_PERIOD, SLIDE_PERIOD);
            // Recorded so that loadData and onDestroy can cancel it.
            timers.add(timer);
        }
        return adapter;
    }

    /** While a finger is on a slider, its slide task leaves it alone. */
    @SuppressLint("ClickableViewAccessibility")
    private void watchTouch(ViewPager pager, int slider) {
        pager.setOnTouchListener((v, event) -> {
            // Down and move count as touching; up, cancel and every other action clear the flag.
            boolean touching = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
            // slider picks the flag: 1 and 2 by value, any other number the third.
            if (slider == 1) isTouching = touching;
            else if (slider == 2) isTouching2 = touching;
            else isTouching3 = touching;
            // Returning false leaves the event to the pager, so swiping still works.
            return false;
        });
    }

    private void openLink(String link) {
        // A null or empty link is ignored. Any other link is sent as an ACTION_VIEW intent to
        // whichever app handles it.
        if (link != null && !link.isEmpty())
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private void openCategory(Class<?> screen, String categoryUuid, String title) {
        // Both list screens read the category uuid and the title under these same extra keys; an
        // empty uuid is passed unchanged.
        startActivity(new Intent(contInst, screen).putExtra("category_uuid", categoryUuid).putExtra("title", title));
    }

    /** Downloaded files of a blocked user or device are removed, as Splash does. */
    private void clearDownloads() {
        // Opens the database around the deletions and closes it afterwards; each call empties
        // every one of the named tables.
        dbAdapter.open();
        dbAdapter.DELETE_ALL_DATA_TABLE("files");
        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
        dbAdapter.DELETE_ALL_DATA_TABLE("story");
        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
        dbAdapter.close();
    }

    private void logout() {
        // The success callback and both failure callbacks below all end in logoutAndRestart.
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    /*************************** handlers ***********************************/

    public void Rey_Chat() {
        // The chat link comes from general; before settings are known, the tap does nothing.
        if (general != null)
            openLink(general.getRaychat_link());
    }

    /** The user's picture; the app holds no profile screen. */
    public void clickImg() {
    }

    public void tvRetrySplash() {
        // Retry sends every request again, not only the one that failed.
        loadData();
    }

    /** The message count; the app holds no message screen. */
    public void ivmsg() {
    }

    public void new_version() {
        // With no newer-app link known, the tap does nothing.
        openLink(newAppUrl);
    }

    /** Free files have no list screen of their own in the app. */
    public void tv_more_free_file() {
    }

    public void tv_more_category() {
        // An empty uuid, as the grid's category button sends. The title is whatever the header
        // shows at that moment.
        openCategory(Act_Category.class, "", tv_text_category.getText().toString());
    }

    public void tv_more_category_source() {
        // The uuid comes from general, so the tap is ignored until settings have arrived.
        if (general != null)
            openCategory(Act_Category.class, general.getCategory_source(), tv_text_category_source.getText().toString());
    }

    public void tv_more_category_media() {
        if (general != null)
            openCategory(Act_Category.class, general.getCategory_media(), tv_text_category_media.getText().toString());
    }

    /** Articles have no list screen in the app. */
    public void tv_more_blog() {
    }

    public void tv_more_train() {
        // Same target and extras as the trainings button in the grid.
        openCategory(Act_List_All_Train.class, trainingUuid, tv_text_train.getText().toString());
    }

    /** The shop has no list screen in the app. */
    public void tv_more_shop() {
    }

    /** Teachers have no list screen in the app. */
    public void tv_more_teachers() {
    }

    /** The app holds no search screen. */
    public void ivSearch() {
    }

    public void onClickNavigationIcon(View view) {
        // START resolves to the right edge under a right-to-left layout.
        drawer.openDrawer(GravityCompat.START);
    }

    /*************************** slide tasks ***********************************/

    public static boolean isTouching(Act_Main activity) {
        // These static accessors let the slide tasks, which hold only the activity, read and move
        // each slider's page without widening the fields' access.
        return activity.isTouching;
    }

    public static int getCurrentPage(Act_Main activity) {
        return activity.currentPage;
    }

    public static ImageSlideAdapter_round getAdapterPagerSlider(Act_Main activity) {
        return activity.adapterPagerSlider;
    }

    public static void setCurrentPage(Act_Main activity, int page) {
        activity.currentPage = page;
    }

    public static int getCurrentPageThenIncrement(Act_Main activity) {
        // Returns the page to show now and stores the next one. For example, 2 in the field
        // returns 2 and leaves 3.
        return activity.currentPage++;
    }

    public static boolean isTouching2(Act_Main activity) {
        return activity.isTouching2;
    }

    public static int getCurrentPage2(Act_Main activity) {
        return activity.currentPage2;
    }

    public static ImageSlideAdapter_round getAdapterPagerSlider2(Act_Main activity) {
        return activity.adapterPagerSlider2;
    }

    public static void setCurrentPage2(Act_Main activity, int page) {
        activity.currentPage2 = page;
    }

    public static int getCurrentPage2ThenIncrement(Act_Main activity) {
        // Same post-increment as for the first slider, on the second slider's counter.
        return activity.currentPage2++;
    }

    public static boolean isTouching3(Act_Main activity) {
        return activity.isTouching3;
    }

    public static int getCurrentPage3(Act_Main activity) {
        return activity.currentPage3;
    }

    public static ImageSlideAdapter_round getAdapterPagerSlider3(Act_Main activity) {
        return activity.adapterPagerSlider3;
    }

    public static void setCurrentPage3(Act_Main activity, int page) {
        activity.currentPage3 = page;
    }

    public static int getCurrentPage3ThenIncrement(Act_Main activity) {
        // Same post-increment, on the third slider's counter.
        return activity.currentPage3++;
    }

    /*************************** MainView ***********************************/

    @Override
    public void ResponseAllSharedTrains(Ser_Products response) {
        // Keeps only the uuids of the trainings and stores them as one model under sharedTrains.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < response.getData().size(); i++) {
            list.add(response.getData().get(i).getUuid());
        }
        Obj_All_Shared_Trains obj = new Obj_All_Shared_Trains();
        obj.setUserTrains(list);
        DbSettingManager.getInstance(contInst).saveModel("sharedTrains", obj);
    }

    @Override
    public void showWait() {
    }

    @Override
    public void removeWait() {
    }

    @Override
    public void Responce(Ser_First_Page data) {
        // The first-page reply refreshes the same settings that onCreate read from storage.
        setSettings(data.getSettings());
        // A null reagent code leaves the stored one in place.
        if (data.getReagentCode() != null)
            sharedPreference.setreagent_text(data.getReagentCode());
        // The badge shows the count and hides at zero: 3 shows "3", 0 hides it.
        tv_count_pm.setText(String.valueOf(data.getMessage_count()));
        tv_count_pm.setVisibility(data.getMessage_count() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onServerFailure(Ser_First_Page data) {
        // Only the first-page request brings up the retry panel; every other section just hides
        // itself.
        showServerFailure(contInst);
        rlRetrySplash.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        showServerError(contInst);
        rlRetrySplash.setVisibility(View.VISIBLE);
    }

    /** 401: the account is blocked; OK logs out and the app starts again at Splash. */
    @Override
    public void blockUser() {
        // Data is cleared before the dialog appears, so it is gone even if OK is never tapped.
        clearDownloads();
        // The second listener is empty, and setCancelable(false) below turns off back presses and
        // outside taps.
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
            Dialog_CustomeInst.dismiss();
            logout();
        }, v -> {
        });
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /** 409: this device was removed from the account; it is logged out. */
    @Override
    public void blockDevice() {
        // No dialog here: data is cleared, a short toast shows, and the logout starts at once.
        clearDownloads();
        Toast.makeText(contInst, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
        logout();
    }

    @Override
    public void showWait_slider() {
    }

    @Override
    public void removeWait_slider() {
    }

    @Override
    public void Responce_slider(Ser_Sliders data) {
        // A new AutoSlideTask for every reply, because each task can be scheduled only once. The
        // touch listener then marks when a finger is on this pager.
        adapterPagerSlider = showSlider(fl_slider, viewPager_Slider, indicator, data.getData(), new AutoSlideTask(this));
        watchTouch(viewPager_Slider, 1);
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders data) {
        // A failed slider request hides the frame and leaves adapterPagerSlider unchanged.
        fl_slider.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_slider(String appErrorMessage) {
        fl_slider.setVisibility(View.GONE);
    }

    @Override
    public void showWait_blog() {
    }

    @Override
    public void removeWait_blog() {
    }

    @Override
    public void Responce_blog(Ser_Blogs data) {
        // Articles reuse the tile list with the type "blog".
        showList(ll_blog, rv_Blog, data.getData(), "blog");
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs data) {
        ll_blog.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_blog(String appErrorMessage) {
        ll_blog.setVisibility(View.GONE);
    }

    @Override
    public void showWait_special_offer() {
    }

    @Override
    public void removeWait_special_offer() {
    }

    @Override
    public void Responce_special_offer(Ser_Sliders data) {
        // Offers get no indicator and no timer, so they change only when swiped.
        showSlider(ll_special_offer, viewpagerOffer, null, data.getData(), null);
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders data) {
        ll_special_offer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_special_offer(String appErrorMessage) {
        ll_special_offer.setVisibility(View.GONE);
    }

    @Override
    public void showWait_teacher() {
    }

    @Override
    public void removeWait_teacher() {
    }

    @Override
    public void Responce_teacher(Ser_Teacher data) {
        // Teachers use the same tile list, with the type "teacher".
        showList(ll_teachers, rv_teachers, data.getData(), "teacher");
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher data) {
        ll_teachers.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_teacher(String appErrorMessage) {
        ll_teachers.setVisibility(View.GONE);
    }

    @Override
    public void showWait_training() {
    }

    @Override
    public void removeWait_training() {
    }

    @Override
    public void Responce_training(Ser_Trainings data) {
        // Trainings fill their own section with the type "train".
        showList(ll_training, rv_train, data.getData(), "train");
    }

    @Override
    public void onServerFailure_training(Ser_Trainings data) {
        ll_training.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_training(String appErrorMessage) {
        ll_training.setVisibility(View.GONE);
    }

    @Override
    public void showWait_free_files() {
    }

    @Override
    public void removeWait_free_files() {
    }

    @Override
    public void Responce_free_files(Ser_Trainings_Free data) {
        // Free files come as Ser_Trainings_Free and become tiles like every other list.
        showList(ll_free_files, rvFreeFile, data.getData(), "free_file");
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free data) {
        ll_free_files.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_free_files(String appErrorMessage) {
        ll_free_files.setVisibility(View.GONE);
    }

    @Override
    public void showWait_shop_product() {
    }

    @Override
    public void removeWait_shop_product() {
    }

    @Override
    public void Responce_shop_product(Ser_Trainings data) {
        // Shop products arrive as Ser_Trainings and fill the shop section with the type "shop".
        showList(ll_shop, rv_shop, data.getData(), "shop");
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings data) {
        ll_shop.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_shop_product(String appErrorMessage) {
        ll_shop.setVisibility(View.GONE);
    }

    @Override
    public void showWait_ad() {
    }

    @Override
    public void removeWait_ad() {
    }

    /** The ads fill the second and third sliders. */
    @Override
    public void Responce_ad(Ser_Sliders data) {
        // Both sliders show the same ad list, but each has its own adapter, timer and page
        // counter, so they move independently.
        adapterPagerSlider2 = showSlider(fl_slider2, viewPager_Slider2, indicator2, data.getData(), new AutoSlideTask2(this));
        adapterPagerSlider3 = showSlider(fl_slider3, viewPager_Slider3, indicator3, data.getData(), new AutoSlideTask3(this));
        watchTouch(viewPager_Slider2, 2);
        watchTouch(viewPager_Slider3, 3);
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders data) {
        // A server failure and a network failure hide the ad sliders in the same way.
        onFailure_ad(null);
    }

    @Override
    public void onFailure_ad(String appErrorMessage) {
        fl_slider2.setVisibility(View.GONE);
        fl_slider3.setVisibility(View.GONE);
    }

    @Override
    public void showWait_banner() {
    }

    @Override
    public void removeWait_banner() {
    }

    /** The first banner shows at the top, the second at the foot of the screen. */
    @Override
    public void Responce_banner(Ser_Sliders data) {
        // Only the first two entries are used. One entry shows the top banner and hides the
        // footer; three entries show both, and the third is never shown.
        List<Obj_Slider> list = data.getData();
        int size = list == null ? 0 : list.size();
        ll_banner_top.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        ll_banner_footer.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        // Each provider is kept in banners so the life-cycle methods below reach it.
        if (size > 0)
            banners.add(new ProviderBannerMedia(contInst, iv_banner_top, player_view_top, cv_player_top, list.get(0)));
        if (size > 1)
            banners.add(new ProviderBannerMedia(contInst, iv_banner_footer, player_view_footer, cv_player_footer, list.get(1)));
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders data) {
        onFailure_banner(null);
    }

    @Override
    public void onFailure_banner(String appErrorMessage) {
        ll_banner_top.setVisibility(View.GONE);
        ll_banner_footer.setVisibility(View.GONE);
    }

    @Override
    public void showWait_tag() {
    }

    @Override
    public void removeWait_tag() {
    }

    @Override
    public void Responce_tag(Ser_Carets data) {
        // Tags have no separate section frame, so the list itself is both the section that is
        // hidden and the view that is filled.
        showList(rv_tags, rv_tags, data.getData(), "tag");
    }

    @Override
    public void onServerFailure_tag(Ser_Carets data) {
        rv_tags.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_tag(String appErrorMessage) {
        rv_tags.setVisibility(View.GONE);
    }

    @Override
    public void showWait_Stories() {
    }

    @Override
    public void removeWait_Stories() {
    }

    @Override
    public void Responce_Stories(Ser_Stories data) {
        // Stories become tiles with the type "story".
        showList(ll_story, rv_story, data.getData(), "story");
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories data) {
        ll_story.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_Stories(String appErrorMessage) {
        ll_story.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category() {
    }

    @Override
    public void removeWait_category() {
    }

    @Override
    public void Responce_category(Ser_Category data) {
        // The top-level category list, requested with an empty uuid, fills the main category
        // section.
        showCategories(ll_category, rv_category, data.getData(), "category", false);
    }

    @Override
    public void onServerFailure_category(Ser_Category data) {
        ll_category.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_category(String appErrorMessage) {
        ll_category.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category_quiz() {
    }

    @Override
    public void removeWait_category_quiz() {
    }

    @Override
    public void Responce_category_quiz(Ser_Category data) {
        // Quiz tiles are the only tiles given an AppQuiz.
        showCategories(ll_category_quiz, rv_category_quiz, data.getData(), "quiz", true);
    }

    @Override
    public void onServerFailure_category_quiz(Ser_Category data) {
        ll_category_quiz.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_category_quiz(String appErrorMessage) {
        ll_category_quiz.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category_media() {
    }

    @Override
    public void removeWait_category_media() {
    }

    @Override
    public void Responce_category_media(Ser_Category data) {
        // Same tile list as the main categories, in its own section, requested only when general
        // named a media category.
        showCategories(ll_category_media, rv_category_media, data.getData(), "category_media", false);
    }

    @Override
    public void onServerFailure_category_media(Ser_Category data) {
        ll_category_media.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_category_media(String appErrorMessage) {
        ll_category_media.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category_source() {
    }

    @Override
    public void removeWait_category_source() {
    }

    @Override
    public void Responce_category_source(Ser_Category data) {
        // Requested only when general named a source category; it fills its own section.
        showCategories(ll_category_source, rv_category_source, data.getData(), "category_source", false);
    }

    @Override
    public void onServerFailure_category_source(Ser_Category data) {
        ll_category_source.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_category_source(String appErrorMessage) {
        ll_category_source.setVisibility(View.GONE);
    }

    /*************************** UnauthorizedView ***********************************/

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        // A successful logout shows a short toast and then takes the same path as every other
        // logout outcome.
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        logoutAndRestart(this);
    }

    @Override
    public void SetLogOut() {
        // Ends in the same call as the logout replies, so every way out of the session leaves this
        // screen alike.
        logoutAndRestart(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        // A failed logout request still goes through logoutAndRestart.
        logoutAndRestart(this);
    }

    @Override
    public void onFailure_logout(String t) {
        // A network failure during logout also goes through logoutAndRestart.
        logoutAndRestart(this);
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    /*************************** life cycle ***********************************/

    @Override
    public void onPause() {
        super.onPause();
        // Every banner provider pauses and resumes with the screen, so its media follows the
        // activity's state.
        for (ProviderBannerMedia banner : banners)
            banner.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        for (ProviderBannerMedia banner : banners)
            banner.onResume();
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled first so that no slide task runs after the screen is gone. The
        // banners and the presenter get their own onDestroy before the activity's.
        for (Timer timer : timers)
            timer.cancel();
        for (ProviderBannerMedia banner : banners)
            banner.onDestroy();
        mainPresenter.onDestroy();
        super.onDestroy();
    }
}
