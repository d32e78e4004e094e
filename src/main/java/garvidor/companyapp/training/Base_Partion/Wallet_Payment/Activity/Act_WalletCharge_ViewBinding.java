/*
 * Binds the views and click handlers of the Act_WalletCharge screen into its fields, and later
 * undoes that binding. The two-argument constructor looks up every required view by id under a
 * source view, casts each one to the field's type and stores it on the activity. It also attaches
 * debounced click listeners that call the activity's handler methods. The same five clickable
 * views are kept in this object's own fields so that unbind() can later detach their listeners.
 * unbind() clears both the activity's fields and those listeners, and may run only once per
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_WalletCharge_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private Act_WalletCharge target;

  /**
   * Holds the clickable view itself, rather than the activity field, so unbind() can remove its
   * listener even after the activity field has been cleared.
   */
  private View tvSubmit;

  private View tvRetryWalletProduct;

  private View ivBack;

  private View tvAllTryconnection;

  private View tvRetry;

  /**
   * Uses the activity's window decor view as the lookup root, so every id below must be in the
   * activity's content hierarchy.
   */
  @UiThread
  public Act_WalletCharge_ViewBinding(Act_WalletCharge target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired* call throws IllegalStateException, naming the quoted field or method,
   * if the id is absent under source or the view has the wrong type. A layout missing any of these
   * ids therefore fails here, at bind time.
   */
  @UiThread
  public Act_WalletCharge_ViewBinding(final Act_WalletCharge target, View source) {
    this.target = target;

    View view;
    target.tvValueBag = Utils.findRequiredViewAsType(source, R.id.tvValueBag, "field 'tvValueBag'", TextView.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    // Looks the view up untyped first so the same view can serve as both the typed field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmit = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap on submit starts tv_submit() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_min_wallet = Utils.findRequiredViewAsType(source, R.id.tv_min_wallet, "field 'tv_min_wallet'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRetryWalletProduct, "field 'tvRetryWalletProduct' and method 'tvRetryWalletProduct'");
    target.tvRetryWalletProduct = Utils.castView(view, R.id.tvRetryWalletProduct, "field 'tvRetryWalletProduct'", TextView.class);
    tvRetryWalletProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRetryWalletProduct();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvListCafebazaar = Utils.findRequiredViewAsType(source, R.id.rvListCafebazaar, "field 'rvListCafebazaar'", RecyclerView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.llAddPay = Utils.findRequiredView(source, R.id.llAddPay, "field 'llAddPay'");
    target.llCafebazaar = Utils.findRequiredView(source, R.id.llCafebazaar, "field 'llCafebazaar'");
    target.llTopLayoutCafebazaar = Utils.findRequiredView(source, R.id.llTopLayoutCafebazaar, "field 'llTopLayoutCafebazaar'");
    target.tvTitleWalletCafebazaar = Utils.findRequiredViewAsType(source, R.id.tvTitleWalletCafebazaar, "field 'tvTitleWalletCafebazaar'", TextView.class);
    // Only the click is bound here and no activity field is set, so the view is reachable
    // afterwards only through ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
    // This view and tvRetry below both call tvAll_tryconnection, passing the clicked view so the
    // handler can tell which one fired.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WalletCharge target = this.target;
    // A second unbind() fails here instead of hitting a NullPointerException on the cleared
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that this binding no longer refers to the
    // activity once the method returns.
    this.target = null;

    target.tvValueBag = null;
    target.edt_price = null;
    target.tv_submit = null;
    target.AVLLoading = null;
    target.tv_title = null;
    target.tv_min_wallet = null;
    target.rv_list = null;
    target.rlNoWifi = null;
    target.sv_main = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.tvRetryWalletProduct = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.rvListCafebazaar = null;
    target.llAddPay = null;
    target.llCafebazaar = null;
    target.llTopLayoutCafebazaar = null;
    target.tvTitleWalletCafebazaar = null;

    // Removing each listener drops the anonymous class's reference to the activity, which the view
    // would otherwise keep alive.
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
    tvRetryWalletProduct.setOnClickListener(null);
    tvRetryWalletProduct = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvAllTryconnection.setOnClickListener(null);
    tvAllTryconnection = null;
    tvRetry.setOnClickListener(null);
    tvRetry = null;
  }
}
