/*
 * Binds the five view fields of an Adapter_Category row by id when constructed, and unbind nulls
 * them again. Each required lookup fails if the view is missing or has the wrong type, and a
 * second unbind throws because the target is already cleared.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Category.ViewHolder target;

    @UiThread
    public Adapter_Category$ViewHolder_ViewBinding(Adapter_Category.ViewHolder target, View source) {
        this.target = target;

        target.iv_image_background = Utils.findRequiredViewAsType(source, R.id.iv_image_background, "field 'iv_image_background'", ImageView.class);
        // The holder field shadow is bound to the view with id iv_shadow, so the field name and
        // the id differ.
        target.shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'shadow'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
        target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Category.ViewHolder target = this.target;
        // Reached on a repeat call, because the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image_background = null;
        target.shadow = null;
        target.tv_title = null;
        target.cl_item = null;
        target.llItem = null;
    }
}
