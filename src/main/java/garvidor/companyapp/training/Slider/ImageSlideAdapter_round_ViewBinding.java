/*
 * Binds an ImageSlideAdapter_round's four view fields to the views of one inflated slide page, and
 * clears them again. ButterKnife.bind creates it with the adapter and the page root. The
 * constructor looks up each id and assigns it, and unbind nulls the same four fields.
 */
package garvidor.companyapp.training.Slider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import garvidor.companyapp.training.R;

public class ImageSlideAdapter_round_ViewBinding implements Unbinder {
    private ImageSlideAdapter_round target;

    @UiThread
    public ImageSlideAdapter_round_ViewBinding(ImageSlideAdapter_round target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the layout lacks the id or holds
        // another view type there, so the layout must contain all four views.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_display_sa, "field 'mImageView'", ImageView.class);
        target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rlVideoView, "field 'rlVideoView'", RelativeLayout.class);
        target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageSlideAdapter_round target = this.target;
        // A second unbind is an error, because the target is cleared on the first call and is then
        // found null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.rlVideoView = null;
        target.rlClick = null;
        target.playerView = null;
    }
}
