/*
 * Fills BtnViewTypeFile's six @BindView fields by id from a view tree and clears them again on
 * unbind; ButterKnife.bind finds this class from the target's class name. Each lookup throws if
 * the id is missing or, for typed fields, if the view found is of another type.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.mazari.R;

public class BtnViewTypeFile_ViewBinding implements Unbinder {
  private BtnViewTypeFile target;

  @UiThread
  public BtnViewTypeFile_ViewBinding(BtnViewTypeFile target) {
    // The one-argument form searches the target's own children.
    this(target, target);
  }

  @UiThread
  public BtnViewTypeFile_ViewBinding(BtnViewTypeFile target, View source) {
    this.target = target;

    target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.llOnClick = Utils.findRequiredViewAsType(source, R.id.llOnClick, "field 'llOnClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnViewTypeFile target = this.target;
    // unbind works once: the target reference is cleared first, so a second call throws.
    // Subclasses that override it must call super, as @CallSuper marks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBadge = null;
    target.ivIcon = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.llItem = null;
    target.llOnClick = null;
  }
}
