/*
 * Fills the ViewHolder's tv_title and iv_image from its row view when it is built, and clears them
 * in unbind. ButterKnife.bind in Adapter_TrainsProduct_All.ViewHolder finds this class by its
 * name.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_TrainsProduct_All.ViewHolder target;

  @UiThread
  public Adapter_TrainsProduct_All$ViewHolder_ViewBinding(Adapter_TrainsProduct_All.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from item_train_product or has another
    // view type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_TrainsProduct_All.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_image = null;
  }
}
