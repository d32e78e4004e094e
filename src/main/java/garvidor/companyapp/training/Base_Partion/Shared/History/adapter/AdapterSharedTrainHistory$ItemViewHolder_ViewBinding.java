/*
 * Fills the four TextView fields of an AdapterSharedTrainHistory.ItemViewHolder from a row view
 * and clears them again. The constructor looks up row1 to row4 by id in the source view. unbind
 * nulls the same fields and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class AdapterSharedTrainHistory$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterSharedTrainHistory.ItemViewHolder target;

  @UiThread
  public AdapterSharedTrainHistory$ItemViewHolder_ViewBinding(
      AdapterSharedTrainHistory.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent from the
    // view or the view is not a TextView.
    target.row1 = Utils.findRequiredViewAsType(source, R.id.row1, "field 'row1'", TextView.class);
    target.row2 = Utils.findRequiredViewAsType(source, R.id.row2, "field 'row2'", TextView.class);
    target.row3 = Utils.findRequiredViewAsType(source, R.id.row3, "field 'row3'", TextView.class);
    target.row4 = Utils.findRequiredViewAsType(source, R.id.row4, "field 'row4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSharedTrainHistory.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.row1 = null;
    target.row2 = null;
    target.row3 = null;
    target.row4 = null;
  }
}
