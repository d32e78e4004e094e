/*
 * Used by ButterKnife for WebinarInfoView: it assigns the three view fields by id lookup under a
 * source view and nulls them again in unbind.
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

public class WebinarInfoView_ViewBinding implements Unbinder {
  private WebinarInfoView target;

  @UiThread
  public WebinarInfoView_ViewBinding(WebinarInfoView target) {
    // With one argument, the view itself is the root that ids are searched under.
    this(target, target);
  }

  @UiThread
  public WebinarInfoView_ViewBinding(WebinarInfoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name only labels that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarInfoView target = this.target;
    // unbind works once, and a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.ivIcon = null;
  }
}
