/*
 * Connects the all-trainings screen to its layout: it looks up about twenty views by id, stores
 * them on the activity and wires click listeners on six controls. Four retry and reconnect
 * controls all call tvAll_tryconnection, iv_back calls Back, and ivShareLink calls the method of
 * the same name. Each clicked control is kept in a field of this class so unbind can detach its
 * listener. unbind then nulls every activity field, so the activity must not touch these views
 * afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_List_All_Train_ViewBinding implements Unbinder {
  private Act_List_All_Train target;

  /**
   * These are kept only so unbind can remove their listeners; apart from the share link, the
   * activity holds none of them.
   */
  private View tvRetryView;

  private View tvAllTryconnectionTrainView;

  private View tvRetryMainView;

  private View tvAllTryconnectionView;

  private View ivBackView;

  private View ivShareLinkView;

  @UiThread
  public Act_List_All_Train_ViewBinding(Act_List_All_Train target) {
    // Looks inside the decor view, so call it after setContentView; otherwise the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_All_Train_ViewBinding(final Act_List_All_Train target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first missing or mistyped id throws with the field named
    // in its message. Field names do not always match ids: recyclerTrains reads
    // recycler_Train_Product, so rename both sides together.
    target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'recyclerCategories'", RecyclerView.class);
    target.recyclerTrains = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerTrains'", RecyclerView.class);
    target.tvNoitemCategories = Utils.findRequiredViewAsType(source, R.id.tvNoitemCategories, "field 'tvNoitemCategories'", TextView.class);
    target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Stored on the activity and also given a click handler, which is why its description names
    // both a field and a method.
    view = Utils.findRequiredView(source, R.id.ivShareLink, "field 'ivShareLink' and method 'ivShareLink'");
    target.ivShareLink = view;
    ivShareLinkView = view;
    // The debouncing listener ignores taps that arrive before the main thread next runs, so a fast
    // double tap calls ivShareLink once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivShareLink();
      }
    });
    target.rlNoWif_main = Utils.findRequiredViewAsType(source, R.id.rlNoWif_main, "field 'rlNoWif_main'", RelativeLayout.class);
    target.rlLoading_main = Utils.findRequiredViewAsType(source, R.id.rlLoading_main, "field 'rlLoading_main'", RelativeLayout.class);
    target.rlRetry_main = Utils.findRequiredViewAsType(source, R.id.rlRetry_main, "field 'rlRetry_main'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // These three are asked for as plain View, so any widget type in the layout satisfies them.
    target.pv_loadingbt = Utils.findRequiredView(source, R.id.pv_loadingbt, "field 'pv_loadingbt'");
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.llMainCategory = Utils.findRequiredView(source, R.id.llMainCategory, "field 'llMainCategory'");
    target.cl_payment = Utils.findRequiredView(source, R.id.cl_payment, "field 'cl_payment'");
    // tvAll_tryconnection, tvRetry, tvAll_tryconnection_train and tvRetry_main all reach the same
    // activity method, so the activity cannot tell which of them was tapped.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection_train, "method 'tvAll_tryconnection'");
    tvAllTryconnectionTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry_main, "method 'tvAll_tryconnection'");
    tvRetryMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_List_All_Train target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity no longer holds views after unbinding; any later use of them throws a
    // NullPointerException.
    target.recyclerCategories = null;
    target.recyclerTrains = null;
    target.tvNoitemCategories = null;
    target.tvNoitemTrains = null;
    target.tv_title = null;
    target.ivShareLink = null;
    target.rlNoWif_main = null;
    target.rlLoading_main = null;
    target.rlRetry_main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.nestedScrollView = null;
    target.pv_loadingbt = null;
    target.ll_main = null;
    target.tv_title_train = null;
    target.tv_price = null;
    target.tv_payment = null;
    target.llMainCategory = null;
    target.cl_payment = null;

    // Each anonymous listener holds the activity through target, so the listeners are removed here
    // as well.
    ivShareLinkView.setOnClickListener(null);
    ivShareLinkView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    tvAllTryconnectionTrainView.setOnClickListener(null);
    tvAllTryconnectionTrainView = null;
    tvRetryMainView.setOnClickListener(null);
    tvRetryMainView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
