/*
 * Used by ButterKnife for WebinarMeetingView: it assigns its four view fields by id lookup under a
 * source view and clears them in unbind.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.mazari.R;

public class WebinarMeetingView_ViewBinding implements Unbinder {
  private WebinarMeetingView target;

  @UiThread
  public WebinarMeetingView_ViewBinding(WebinarMeetingView target) {
    // With one argument, the view itself serves as the source that ids are looked up in.
    this(target, target);
  }

  @UiThread
  public WebinarMeetingView_ViewBinding(WebinarMeetingView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or has another view type;
    // the quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarMeetingView target = this.target;
    // A second unbind throws, since target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the child views held by the target.
    target.tvTitle = null;
    target.tvDate = null;
    target.tvTime = null;
    target.ivIcon = null;
  }
}
