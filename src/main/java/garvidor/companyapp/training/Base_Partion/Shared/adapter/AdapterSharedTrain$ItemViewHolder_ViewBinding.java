/*
 * Fills the fields of an AdapterSharedTrain.ItemViewHolder from a row view and clears them again.
 * The constructor finds the radio button, the description view, the old price and the current
 * price by id. unbind nulls the same fields and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Shared.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class AdapterSharedTrain$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterSharedTrain.ItemViewHolder target;

  @UiThread
  public AdapterSharedTrain$ItemViewHolder_ViewBinding(AdapterSharedTrain.ItemViewHolder target,
      View source) {
    this.target = target;

    target.radioItem = Utils.findRequiredViewAsType(source, R.id.radioItem, "field 'radioItem'", RadioButton.class);
    // The view with id tvDes must be a RichText, or the typed lookup fails with an error naming
    // tvDes.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", RichText.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSharedTrain.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioItem = null;
    target.tvDes = null;
    target.tv_display_price = null;
    target.tvPrice = null;
  }
}
