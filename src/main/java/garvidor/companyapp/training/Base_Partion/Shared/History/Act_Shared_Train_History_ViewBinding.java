/*
 * Looks up, inside the source view, each view the activity marks with @BindView and assigns it to
 * the matching field. It also wires clicks on tvRetry and iv_back to the activity's tvRetry() and
 * Back(). The one-argument constructor uses the window's decor view as the source, so the content
 * view must already be set, and findRequiredView throws if an id is absent. unbind nulls every
 * field and listener and may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Shared_Train_History_ViewBinding implements Unbinder {
  private Act_Shared_Train_History target;

  private View tvRetryView;

  private View ivBackView;

  @UiThread
  public Act_Shared_Train_History_ViewBinding(Act_Shared_Train_History target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Shared_Train_History_ViewBinding(final Act_Shared_Train_History target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pb_list = Utils.findRequiredView(source, R.id.pv_loadingbt, "field 'pb_list'");
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvRetry'");
    target.tvRetry = view;
    tvRetryView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetry();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // iv_back has no field on the activity, so this binding keeps the only reference needed to
    // clear its listener later.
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
    Act_Shared_Train_History target = this.target;
    // A second unbind throws rather than passing silently, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.pb_list = null;
    target.tvRetry = null;
    target.tv_title = null;
    target.tvNoitem = null;

    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
