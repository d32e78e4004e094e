/*
 * Binds the main activity's layout to an Act_Main instance and wires its click handlers, using
 * ButterKnife's lookup helpers and debounced click listeners. The two-argument constructor runs
 * once per binding. It resolves each required view by resource id, casts it to the field's
 * declared type, and assigns it straight into the activity's fields. For clickable views, it also
 * keeps a private reference so that unbind can detach the listener later. unbind is the only
 * teardown path: it nulls every activity field and removes every listener, and a second call fails
 * because the stored target is already gone.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.R;

/**
 * Implements Unbinder so the owning activity can release all view references with one call,
 * usually when it is being destroyed.
 */
public class Act_Main_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null and uses that null
   * as its "already cleared" marker.
   */
  private Act_Main target;

  /**
   * Each of these fields holds a view that received a click listener. Some of those views, such as
   * the new-version and "more" links, are never stored on the activity, so these fields are the
   * only way unbind can reach them to remove the listener.
   */
  private View rlReyChatView;
  private View ivUserView;
  private View tvRetrySplashView;
  private View ivMessageView;
  private View tvCountPmView;
  private View tvNewVersionView;
  private View tvMoreFreeFileView;
  private View tvMoreCategoryView;
  private View tvMoreCategorySourceView;
  private View tvMoreCategoryMediaView;
  private View tvMoreBlogView;
  private View tvMoreTrainView;
  private View tvMoreShopView;
  private View tvMoreTeachersView;
  private View ivSearchView;
  private View ivNavbarView;

  /**
   * Convenience form for binding against the whole window. It must run after the activity has set
   * its content view, or every required lookup below fails.
   */
  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    // The decor view is the root of the window's hierarchy, so any id in the activity's layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups eagerly and in one pass. If any id is absent from the source hierarchy,
   * or a view has an unexpected class, the helper throws and the activity is left only partly
   * bound.
   */
  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View long enough to cast it into the
    // activity field, remember it for unbind, and attach the listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. The quoted description only appears
    // in the exception message, which names the field when the id is missing or the class does not
    // match.
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    // Looked up as a plain View first because the same view serves two purposes, a typed field and
    // a click target. The description names both so that a failure message points to either
    // binding.
    view = Utils.findRequiredView(source, R.id.rl_reyChat, "field 'rl_reyChat' and method 'Rey_Chat'");
    target.rl_reyChat = Utils.castView(view, R.id.rl_reyChat, "field 'rl_reyChat'", RelativeLayout.class);
    // Kept so unbind can clear this listener even after the activity field has been nulled.
    rlReyChatView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That suppression is shared across all such listeners, so two
    // of these buttons tapped in the same frame fire only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Handlers are invoked on the captured target, not on this.target, so a click that arrives
        // after unbind would still reach the activity. Removing the listeners in unbind is what
        // prevents this.
        target.Rey_Chat();
      }
    });
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    // The field name and the layout id differ here (viewPager_Slider versus viewpagerTop).
    // Renaming either side means updating this lookup by hand.
    target.viewPager_Slider = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewPager_Slider'", ViewPager.class);
    target.viewPager_Slider2 = Utils.findRequiredViewAsType(source, R.id.viewpagerTop2, "field 'viewPager_Slider2'", ViewPager.class);
    target.viewPager_Slider3 = Utils.findRequiredViewAsType(source, R.id.viewpagerTop3, "field 'viewPager_Slider3'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.indicator2 = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'indicator2'", CircleIndicator.class);
    target.indicator3 = Utils.findRequiredViewAsType(source, R.id.indicator3, "field 'indicator3'", CircleIndicator.class);
    target.llChannelFroume = Utils.findRequiredViewAsType(source, R.id.llChannelFroume, "field 'llChannelFroume'", LinearLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    // No target type is given, so this field must be declared as a plain View or a supertype of
    // whatever the layout inflates. The same applies to the other untyped lookups below.
    target.h_line_stories = Utils.findRequiredView(source, R.id.h_line_stories, "field 'h_line_stories'");
    target.rl_blog = Utils.findRequiredViewAsType(source, R.id.rl_blog, "field 'rl_blog'", RelativeLayout.class);
    target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
    target.rv_story = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rv_story'", RecyclerView.class);
    target.rv_Ads = Utils.findRequiredViewAsType(source, R.id.rv_Ads, "field 'rv_Ads'", RecyclerView.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    // Bound as an untyped View, so the activity can only use generic View operations on it, such
    // as visibility and layout, without a cast.
    target.ll_banner_top = Utils.findRequiredView(source, R.id.ll_banner_top, "field 'll_banner_top'");
    target.player_view_top = Utils.findRequiredViewAsType(source, R.id.player_view_top, "field 'player_view_top'", PlayerView.class);
    target.cv_player_top = Utils.findRequiredView(source, R.id.cv_player_top, "field 'cv_player_top'");
    target.rl_best_offers = Utils.findRequiredViewAsType(source, R.id.rl_best_offers, "field 'rl_best_offers'", RelativeLayout.class);
    target.viewpagerOffer = Utils.findRequiredViewAsType(source, R.id.viewpagerOffer, "field 'viewpagerOffer'", ViewPager.class);
    target.fl_slider = Utils.findRequiredView(source, R.id.fl_slider, "field 'fl_slider'");
    target.fl_slider2 = Utils.findRequiredView(source, R.id.fl_slider2, "field 'fl_slider2'");
    target.fl_slider3 = Utils.findRequiredView(source, R.id.fl_slider3, "field 'fl_slider3'");
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_category_source = Utils.findRequiredViewAsType(source, R.id.rv_category_source, "field 'rv_category_source'", RecyclerView.class);
    target.rv_category_media = Utils.findRequiredViewAsType(source, R.id.rv_category_media, "field 'rv_category_media'", RecyclerView.class);
    target.rv_category_quiz = Utils.findRequiredViewAsType(source, R.id.rv_category_quiz, "field 'rv_category_quiz'", RecyclerView.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    target.iv_banner_footer = Utils.findRequiredViewAsType(source, R.id.iv_banner_footer, "field 'iv_banner_footer'", ImageView.class);
    target.ll_banner_footer = Utils.findRequiredView(source, R.id.ll_banner_footer, "field 'll_banner_footer'");
    target.player_view_footer = Utils.findRequiredViewAsType(source, R.id.player_view_footer, "field 'player_view_footer'", PlayerView.class);
    target.cv_player_footer = Utils.findRequiredView(source, R.id.cv_player_footer, "field 'cv_player_footer'");
    target.rl_teachers = Utils.findRequiredViewAsType(source, R.id.rl_teachers, "field 'rl_teachers'", RelativeLayout.class);
    target.rv_teachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rv_teachers'", RecyclerView.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.rv_Blog = Utils.findRequiredViewAsType(source, R.id.rv_Blog, "field 'rv_Blog'", RecyclerView.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rvBtn, "field 'rvBtn'", RecyclerView.class);
    // The field is named drawer but the layout id is drawer_layout. The view must inflate as
    // AdvanceDrawerLayout, not a plain DrawerLayout, or the cast fails.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", AdvanceDrawerLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_teachers = Utils.findRequiredViewAsType(source, R.id.ll_teachers, "field 'll_teachers'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.ll_category_source = Utils.findRequiredViewAsType(source, R.id.ll_category_source, "field 'll_category_source'", LinearLayout.class);
    target.ll_category_media = Utils.findRequiredViewAsType(source, R.id.ll_category_media, "field 'll_category_media'", LinearLayout.class);
    target.ll_category_quiz = Utils.findRequiredViewAsType(source, R.id.ll_category_quiz, "field 'll_category_quiz'", LinearLayout.class);
    target.ll_special_offer = Utils.findRequiredViewAsType(source, R.id.ll_special_offer, "field 'll_special_offer'", LinearLayout.class);
    target.ll_training = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'll_training'", LinearLayout.class);
    target.ll_story = Utils.findRequiredViewAsType(source, R.id.ll_story, "field 'll_story'", LinearLayout.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    // This view is both a typed ImageView field and the trigger for clickImg, so it follows the
    // same find, cast, remember, listen sequence as rl_reyChat.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'clickImg'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImg();
      }
    });
    target.rl_new_verion = Utils.findRequiredViewAsType(source, R.id.rl_new_verion, "field 'rl_new_verion'", RelativeLayout.class);
    target.rvFreeFile = Utils.findRequiredViewAsType(source, R.id.rvFreeFile, "field 'rvFreeFile'", RecyclerView.class);
    target.ll_free_files = Utils.findRequiredViewAsType(source, R.id.ll_free_files, "field 'll_free_files'", LinearLayout.class);
    // The bv fields below must all be the custom BtnView class in the layout. None of them gets a
    // click listener here, so any click handling for them has to be set up elsewhere.
    target.bvTrain = Utils.findRequiredViewAsType(source, R.id.bvTrain, "field 'bvTrain'", BtnView.class);
    target.bvQuiz = Utils.findRequiredViewAsType(source, R.id.bvQuiz, "field 'bvQuiz'", BtnView.class);
    target.bvDictionary = Utils.findRequiredViewAsType(source, R.id.bvDictionary, "field 'bvDictionary'", BtnView.class);
    target.bvMyDonwload = Utils.findRequiredViewAsType(source, R.id.bvMyDonwload, "field 'bvMyDonwload'", BtnView.class);
    target.bvMyTrain = Utils.findRequiredViewAsType(source, R.id.bvMyTrain, "field 'bvMyTrain'", BtnView.class);
    target.bvChannel = Utils.findRequiredViewAsType(source, R.id.bvChannel, "field 'bvChannel'", BtnView.class);
    target.bvForum = Utils.findRequiredViewAsType(source, R.id.bvForum, "field 'bvForum'", BtnView.class);
    target.bvProfile = Utils.findRequiredViewAsType(source, R.id.bvProfile, "field 'bvProfile'", BtnView.class);
    target.bvWallet = Utils.findRequiredViewAsType(source, R.id.bvWallet, "field 'bvWallet'", BtnView.class);
    target.bvContact = Utils.findRequiredViewAsType(source, R.id.bvContact, "field 'bvContact'", BtnView.class);
    target.bvSupport = Utils.findRequiredViewAsType(source, R.id.bvSupport, "field 'bvSupport'", BtnView.class);
    target.bvSharedTrain = Utils.findRequiredViewAsType(source, R.id.bvSharedTrain, "field 'bvSharedTrain'", BtnView.class);
    target.bvInviteFreind = Utils.findRequiredViewAsType(source, R.id.bvInviteFreind, "field 'bvInviteFreind'", BtnView.class);
    target.bvLearnApp = Utils.findRequiredViewAsType(source, R.id.bvLearnApp, "field 'bvLearnApp'", BtnView.class);
    target.bvReagent = Utils.findRequiredViewAsType(source, R.id.bvReagent, "field 'bvReagent'", BtnView.class);
    target.bvSite = Utils.findRequiredViewAsType(source, R.id.bvSite, "field 'bvSite'", BtnView.class);
    target.bvInstagram = Utils.findRequiredViewAsType(source, R.id.bvInstagram, "field 'bvInstagram'", BtnView.class);
    target.bvTelegram = Utils.findRequiredViewAsType(source, R.id.bvTelegram, "field 'bvTelegram'", BtnView.class);
    target.bvEita = Utils.findRequiredViewAsType(source, R.id.bvEita, "field 'bvEita'", BtnView.class);
    target.bvAparat = Utils.findRequiredViewAsType(source, R.id.bvAparat, "field 'bvAparat'", BtnView.class);
    target.bvYotube = Utils.findRequiredViewAsType(source, R.id.bvYotube, "field 'bvYotube'", BtnView.class);
    // Bound untyped, as are tvRetrySplash and ivMessage below, so these activity fields are plain
    // View references.
    target.rlRetrySplash = Utils.findRequiredView(source, R.id.rlRetrySplash, "field 'rlRetrySplash'");
    // This view is assigned to the activity without a cast, so tvRetrySplash on the activity is a
    // View, even though the id suggests text.
    view = Utils.findRequiredView(source, R.id.tvRetrySplash, "field 'tvRetrySplash' and method 'tvRetrySplash'");
    target.tvRetrySplash = view;
    tvRetrySplashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRetrySplash();
      }
    });
    // ivMessage and tv_count_pm both route to ivmsg, so tapping either the icon or its counter
    // badge runs the same handler.
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'ivmsg'");
    target.ivMessage = view;
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivmsg();
      }
    });
    // Each view gets its own listener instance, even though both call ivmsg. Each must therefore
    // be removed separately in unbind.
    view = Utils.findRequiredView(source, R.id.tv_count_pm, "field 'tv_count_pm' and method 'ivmsg'");
    target.tv_count_pm = Utils.castView(view, R.id.tv_count_pm, "field 'tv_count_pm'", TextView.class);
    tvCountPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivmsg();
      }
    });
    target.tv_text_free_file = Utils.findRequiredViewAsType(source, R.id.tv_text_free_file, "field 'tv_text_free_file'", TextView.class);
    target.tv_text_slider2 = Utils.findRequiredViewAsType(source, R.id.tv_text_slider2, "field 'tv_text_slider2'", TextView.class);
    target.tv_text_about = Utils.findRequiredViewAsType(source, R.id.tv_text_about, "field 'tv_text_about'", TextView.class);
    target.tv_text_category = Utils.findRequiredViewAsType(source, R.id.tv_text_category, "field 'tv_text_category'", TextView.class);
    target.tv_text_category_source = Utils.findRequiredViewAsType(source, R.id.tv_text_category_source, "field 'tv_text_category_source'", TextView.class);
    target.tv_text_category_media = Utils.findRequiredViewAsType(source, R.id.tv_text_category_media, "field 'tv_text_category_media'", TextView.class);
    target.tv_text_category_quiz = Utils.findRequiredViewAsType(source, R.id.tv_text_category_quiz, "field 'tv_text_category_quiz'", TextView.class);
    target.tv_text_train = Utils.findRequiredViewAsType(source, R.id.tv_text_train, "field 'tv_text_train'", TextView.class);
    target.tv_text_slider3 = Utils.findRequiredViewAsType(source, R.id.tv_text_slider3, "field 'tv_text_slider3'", TextView.class);
    target.tv_title_slider1 = Utils.findRequiredViewAsType(source, R.id.tv_title_slider1, "field 'tv_title_slider1'", TextView.class);
    target.tv_text_slider1 = Utils.findRequiredViewAsType(source, R.id.tv_text_slider1, "field 'tv_text_slider1'", TextView.class);
    target.tv_text_blog = Utils.findRequiredViewAsType(source, R.id.tv_text_blog, "field 'tv_text_blog'", TextView.class);
    // This view has a click handler but no activity field. Only tvNewVersionView keeps hold of it,
    // which is why the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_newverion, "method 'new_version'");
    tvNewVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_version();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_free_file, "method 'tv_more_free_file'");
    tvMoreFreeFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_free_file();
      }
    });
    // The id tv_more_category_island is wired to tv_more_category, and the private field is
    // tvMoreCategoryView. None of these three names match, so searching by any single one will
    // miss the others.
    view = Utils.findRequiredView(source, R.id.tv_more_category_island, "method 'tv_more_category'");
    tvMoreCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category_source, "method 'tv_more_category_source'");
    tvMoreCategorySourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category_source();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category_media, "method 'tv_more_category_media'");
    tvMoreCategoryMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category_media();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_blog, "method 'tv_more_blog'");
    tvMoreBlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_blog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_train, "method 'tv_more_train'");
    tvMoreTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_train();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shop, "method 'tv_more_shop'");
    tvMoreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_teachers, "method 'tv_more_teachers'");
    tvMoreTeachersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_teachers();
      }
    });
    // Click-only binding like the "more" links above: the activity never receives this view as a
    // field.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSearch();
      }
    });
    // The navigation icon is the only click target whose handler receives the clicked view. Every
    // other handler here takes no arguments.
    view = Utils.findRequiredView(source, R.id.iv_navbar, "method 'onClickNavigationIcon'");
    ivNavbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes v, the view that was clicked, which is the same object as ivNavbarView.
        target.onClickNavigationIcon(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the clearing work begins. The
    // remaining lines use the local copy.
    Act_Main target = this.target;
    // Guards against double unbinding. The second call finds target already null and throws
    // instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that if a later step throws, a retry still reports "already cleared" rather
    // than running half of the teardown again.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops referencing views from the
    // bound hierarchy. Any later use of these fields, for example in a callback that runs after
    // unbind, will hit null.
    target.layout_main = null;
    target.sv_Main = null;
    target.rl_reyChat = null;
    target.ll_base = null;
    target.ll_blog = null;
    target.viewPager_Slider = null;
    target.viewPager_Slider2 = null;
    target.viewPager_Slider3 = null;
    target.indicator = null;
    target.indicator2 = null;
    target.indicator3 = null;
    target.llChannelFroume = null;
    target.rl_train = null;
    target.h_line_stories = null;
    target.rl_blog = null;
    target.rv_train = null;
    target.rv_story = null;
    target.rv_Ads = null;
    target.iv_banner_top = null;
    target.ll_banner_top = null;
    target.player_view_top = null;
    target.cv_player_top = null;
    target.rl_best_offers = null;
    target.viewpagerOffer = null;
    target.fl_slider = null;
    target.fl_slider2 = null;
    target.fl_slider3 = null;
    target.rv_category = null;
    target.rv_category_source = null;
    target.rv_category_media = null;
    target.rv_category_quiz = null;
    target.rv_navigation_drawer = null;
    target.iv_banner_footer = null;
    target.ll_banner_footer = null;
    target.player_view_footer = null;
    target.cv_player_footer = null;
    target.rl_teachers = null;
    target.rv_teachers = null;
    target.rl_shop = null;
    target.rv_shop = null;
    target.rv_tags = null;
    target.rv_Blog = null;
    target.rvBtn = null;
    target.drawer = null;
    target.ll_shop = null;
    target.ll_teachers = null;
    target.ll_category = null;
    target.ll_category_source = null;
    target.ll_category_media = null;
    target.ll_category_quiz = null;
    target.ll_special_offer = null;
    target.ll_training = null;
    target.ll_story = null;
    target.tv_name_user = null;
    target.iv_user = null;
    target.rl_new_verion = null;
    target.rvFreeFile = null;
    target.ll_free_files = null;
    target.bvTrain = null;
    target.bvQuiz = null;
    target.bvDictionary = null;
    target.bvMyDonwload = null;
    target.bvMyTrain = null;
    target.bvChannel = null;
    target.bvForum = null;
    target.bvProfile = null;
    target.bvWallet = null;
    target.bvContact = null;
    target.bvSupport = null;
    target.bvSharedTrain = null;
    target.bvInviteFreind = null;
    target.bvLearnApp = null;
    target.bvReagent = null;
    target.bvSite = null;
    target.bvInstagram = null;
    target.bvTelegram = null;
    target.bvEita = null;
    target.bvAparat = null;
    target.bvYotube = null;
    // The untyped View fields are cleared the same way as the typed ones. There are four of these
    // near the end of the list: rlRetrySplash, tvRetrySplash, ivMessage and tv_count_pm.
    target.rlRetrySplash = null;
    target.tvRetrySplash = null;
    target.ivMessage = null;
    target.tv_count_pm = null;
    target.tv_text_free_file = null;
    target.tv_text_slider2 = null;
    target.tv_text_about = null;
    target.tv_text_category = null;
    target.tv_text_category_source = null;
    target.tv_text_category_media = null;
    target.tv_text_category_quiz = null;
    target.tv_text_train = null;
    target.tv_text_slider3 = null;
    target.tv_title_slider1 = null;
    target.tv_text_slider1 = null;
    target.tv_text_blog = null;

    // Listener removal uses the private references rather than the activity fields, which were
    // just nulled above. Each clickable view is reached exactly once, including views that never
    // had an activity field.
    rlReyChatView.setOnClickListener(null);
    // Dropping the private reference too means this binding object no longer holds any view once
    // unbind returns.
    rlReyChatView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvRetrySplashView.setOnClickListener(null);
    tvRetrySplashView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    // tv_count_pm had its own listener, separate from ivMessage's, so it is detached here on its
    // own even though both called ivmsg.
    tvCountPmView.setOnClickListener(null);
    tvCountPmView = null;
    tvNewVersionView.setOnClickListener(null);
    tvNewVersionView = null;
    tvMoreFreeFileView.setOnClickListener(null);
    tvMoreFreeFileView = null;
    tvMoreCategoryView.setOnClickListener(null);
    tvMoreCategoryView = null;
    tvMoreCategorySourceView.setOnClickListener(null);
    tvMoreCategorySourceView = null;
    tvMoreCategoryMediaView.setOnClickListener(null);
    tvMoreCategoryMediaView = null;
    tvMoreBlogView.setOnClickListener(null);
    tvMoreBlogView = null;
    tvMoreTrainView.setOnClickListener(null);
    tvMoreTrainView = null;
    tvMoreShopView.setOnClickListener(null);
    tvMoreShopView = null;
    tvMoreTeachersView.setOnClickListener(null);
    tvMoreTeachersView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    // Last listener detached. After this, no view in the layout can call back into the activity
    // through a listener set here.
    ivNavbarView.setOnClickListener(null);
    ivNavbarView = null;
  }
}
