/*
 * Binds the eight view fields of an Adapter_Btn_Main row to the views of its inflated layout. The
 * constructor looks each one up by id and writes it into the holder, and unbind later nulls every
 * field it set. Calls must go in that order: construct, then unbind once.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import CustomView.ShadowContainer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind runs; null here means the bindings are already cleared.
     */
    private Adapter_Btn_Main.ViewHolder target;

    @UiThread
    public Adapter_Btn_Main$ViewHolder_ViewBinding(Adapter_Btn_Main.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView returns a plain View, while the AsType calls below also check the found
        // view against the given class.
        target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", RichText.class);
        target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
        target.llOnClick = Utils.findRequiredView(source, R.id.llOnClick, "field 'llOnClick'");
        target.llImage = Utils.findRequiredView(source, R.id.llImage, "field 'llImage'");
        target.shadowContainer = Utils.findRequiredViewAsType(source, R.id.shadowContainer, "field 'shadowContainer'", ShadowContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Btn_Main.ViewHolder target = this.target;
        // Calling unbind a second time throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the holder's fields makes any later unbind call fail at the
        // guard above.
        this.target = null;

        target.vBadge = null;
        target.ivIcon = null;
        target.ivBg = null;
        target.tvTitle = null;
        target.llItem = null;
        target.llOnClick = null;
        target.llImage = null;
        target.shadowContainer = null;
    }
}
