/*
 * Assigns BtnView's ten @BindView fields from a view tree by id and sets them back to null on
 * unbind; ButterKnife.bind finds this class from the target's class name and uses the two-argument
 * constructor. Missing ids throw, so both BtnView layouts must contain every id here, including
 * llIcon2, llBadge and rlText.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.mazari.R;

public class BtnView_ViewBinding implements Unbinder {
  private BtnView target;

  @UiThread
  public BtnView_ViewBinding(BtnView target) {
    this(target, target);
  }

  @UiThread
  public BtnView_ViewBinding(BtnView target, View source) {
    this.target = target;

    // findRequiredView accepts any View, while the AsType variants also cast and throw when the
    // view found has another type.
    target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.llOnClick = Utils.findRequiredViewAsType(source, R.id.llOnClick, "field 'llOnClick'", LinearLayout.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    target.llBadge = Utils.findRequiredViewAsType(source, R.id.llBadge, "field 'llBadge'", LinearLayout.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rlText, "field 'rlText'", RelativeLayout.class);
    target.llIcon2 = Utils.findRequiredView(source, R.id.llIcon2, "field 'llIcon2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of running again.
    BtnView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBadge = null;
    target.ivIcon = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.llItem = null;
    target.llOnClick = null;
    target.llIcon = null;
    target.llBadge = null;
    target.rlText = null;
    target.llIcon2 = null;
  }
}
