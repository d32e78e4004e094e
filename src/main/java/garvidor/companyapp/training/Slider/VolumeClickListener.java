/*
 * Click listener for the two volume icons of a banner video. It holds the provider, the icon it is
 * set on, the opposite icon and a mode, and forwards each tap to the provider's static mute or
 * unmute method.
 */
package garvidor.companyapp.training.Slider;

import android.view.View;
import android.widget.ImageView;

public final class VolumeClickListener implements View.OnClickListener {
    public final int mode;
    public final ProviderBannerMedia media;
    public final ImageView view;
    public final ImageView otherView;

    public VolumeClickListener(ProviderBannerMedia media, ImageView view, ImageView otherView, int mode) {
        this.mode = mode;
        this.media = media;
        this.view = view;
        this.otherView = otherView;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 unmutes and any other value mutes. In both cases this.view is hidden and
        // otherView is shown, and because the provider passes the tapped icon as view, this swaps
        // the two icons.
        switch (this.mode) {
            case 0:
                ProviderBannerMedia.unmuteVideo(this.media, this.view, this.otherView, view);
                break;
            default:
                ProviderBannerMedia.muteVideo(this.media, this.view, this.otherView, view);
                break;
        }
    }
}
