/*
 * Fills one banner slot with a slide's media: either a rounded cover image or a looping, initially
 * muted video played through ExoPlayer. The constructor stores the views and the slide, then init
 * picks a branch from the file type and sets the visibility of the image and the player container.
 * For video slides it keeps a player that onPause, onResume and onDestroy control. The mute icons
 * toggle its volume through VolumeClickListener, which calls back into the static muteVideo and
 * unmuteVideo. Taps on the image or on the fullscreen icon open the slide's target through
 * Global.IntentMain.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentClickDispatcher;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ProviderBannerMedia {
    private Context context;
    private ImageView imageView;
    private PlayerView playerView;
    private View cvPlayer;
    private ClsSharedPreference sharedPreference;
    private RequestOptions requestOptions = new RequestOptions();
    private Obj_Slider obj_slider;
    private SimpleExoPlayer player;
    /**
     * Starts true to match the zero volume set in initiVideo. initiVideo reads it to choose which
     * volume icon to show, and muteVideo and unmuteVideo keep it in step.
     */
    private boolean isMuted = true;

    public ProviderBannerMedia(Context context, ImageView imageView, PlayerView playerView, View cvPlayer, Obj_Slider obj_slider) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
        this.imageView = imageView;
        this.playerView = playerView;
        this.cvPlayer = cvPlayer;
        this.obj_slider = obj_slider;
        // 20-pixel rounded corners, used for the cover image only.
        requestOptions.transform(new RoundedCorners(20));
        // Called last, so every field it reads is already set.
        init();
    }

    private void init() {
        // Type 1 is video and type 0 is an image. Any other type hides both views and creates no
        // player, so player stays null.
        if (obj_slider.getFile().getType() == 1) {

            imageView.setVisibility(View.GONE);
            cvPlayer.setVisibility(View.VISIBLE);
            initiVideo();

        } else if (obj_slider.getFile().getType() == 0) {
            imageView.setVisibility(View.VISIBLE);
            cvPlayer.setVisibility(View.GONE);
            initiImage();
        } else {
            imageView.setVisibility(View.GONE);
            cvPlayer.setVisibility(View.GONE);
        }
    }

    private void initiImage() {
        // The image branch shows the slide's cover, not its file path, appended to the base URL
        // from ClsSharedPreference.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + obj_slider.getCover())
                .apply(requestOptions)
                .placeholder(R.drawable.ic_placholder_large)
                .into(imageView);
        imageView.setOnClickListener(new FragmentClickDispatcher(this, 15));
    }

    private void initiVideo() {
        // Releases a player left from an earlier call so it is not kept alive alongside the new
        // one.
        if (null != player) {
            player.release();
            player = null;
        }

        player = new SimpleExoPlayer.Builder(context).build();
        playerView.setPlayer(player);


        String userAgent = Util.getUserAgent(context, context.getResources().getString(R.string.app_name));
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter, new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));

        Handler mainHandler = new Handler();
        // The full file URL is the stored base URL plus the file path, passed through
        // Global.getProxy before it is played.
        String proxyUrl = Global.getProxy(context).getProxyUrl(sharedPreference.get_file_url()+obj_slider.getFile().getPath());
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(proxyUrl),
                dataSourceFactory, new DefaultExtractorsFactory(), mainHandler, null);
        player.release();
        // This instance, built with the adaptive track selector, is the one kept in the field and
        // attached to the view. It starts once prepared and repeats the clip endlessly.
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, new DefaultLoadControl());
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerView.setPlayer(player);

        // Only the interface's default callbacks are used
        player.addListener(new Player.EventListener() {
        });
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        // Zero volume matches the isMuted default, so video slides start silent.
        player.setVolume(0);
        // exo_fullscreen_icon, exo_mute and exo_unmute must exist in the player view's layout,
        // since the calls below use the found views without checks.
        View fullscreen = playerView.findViewById(R.id.exo_fullscreen_icon);

        fullscreen.setVisibility(View.VISIBLE);
        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.IntentMain(context, obj_slider.getFile().getType(),
                        obj_slider.getAction_type(), obj_slider.getTarget(),
                        obj_slider.getAction_uuid(), obj_slider.getFile().getPath());
            }
        });

        ImageView muteVideo = playerView.findViewById(R.id.exo_mute);
        ImageView unmuteVideo = playerView.findViewById(R.id.exo_unmute);

        // The exo_mute icon is visible while sound is off and exo_unmute while it is on, so
        // isMuted keeps the icons right if this runs again.
        if (isMuted) {
            muteVideo.setVisibility(View.VISIBLE);
            unmuteVideo.setVisibility(View.GONE);
        } else {
            muteVideo.setVisibility(View.GONE);
            unmuteVideo.setVisibility(View.VISIBLE);
        }

        // Tapping the mute icon (mode 0) unmutes, and tapping the unmute icon (mode 1) mutes. Each
        // listener gets its own icon first and the other icon second.
        muteVideo.setOnClickListener(new VolumeClickListener(this, muteVideo, unmuteVideo, 0));
        unmuteVideo.setOnClickListener(new VolumeClickListener(this, unmuteVideo, muteVideo, 1));
    }

    /**
     * Turns sound fully on, hides the first icon and shows the second. clickedView is not read.
     */
    public static void unmuteVideo(ProviderBannerMedia provider, ImageView iv_volume_mute, ImageView iv_volume_up, View clickedView) {
        provider.player.setVolume(1f);
        provider.isMuted = false;
        iv_volume_mute.setVisibility(View.GONE);
        iv_volume_up.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the volume to zero, records the muted state, then hides the first icon and shows the
     * second, the reverse of unmuteVideo. The icons that call these two methods are wired only
     * after initiVideo has created the player.
     */
    public static void muteVideo(ProviderBannerMedia provider, ImageView iv_volume_up, ImageView iv_volume_mute, View clickedView) {
        provider.player.setVolume(0f);
        provider.isMuted = true;
        iv_volume_up.setVisibility(View.GONE);
        iv_volume_mute.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the slide's target with the same arguments as the fullscreen icon in initiVideo.
     */
    public static void handleImageClick(ProviderBannerMedia provider, View clickedView) {
        Global.IntentMain(provider.context, provider.obj_slider.getFile().getType(),
                provider.obj_slider.getAction_type(), provider.obj_slider.getTarget(),
                provider.obj_slider.getAction_uuid(), provider.obj_slider.getFile().getPath());
    }

    /**
     * Static accessors that expose a provider's private context and slide to code outside this
     * class.
     */
    public static Context getContext(ProviderBannerMedia provider) {
        return provider.context;
    }

    public static Obj_Slider getObjSlider(ProviderBannerMedia provider) {
        return provider.obj_slider;
    }

    public void onPause() {
        // For image slides player is null, so the exception is caught and only its stack trace is
        // printed; onResume behaves the same way.
        try {
            player.setPlayWhenReady(false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onResume() {
        try {
            player.setPlayWhenReady(true);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /** Releases the video slide's player, when the screen showing it is destroyed. */
    public void onDestroy() {
        // The null check lets this run for image slides, which never create a player, and makes a
        // second call do nothing.
        if (null != player) {
            player.release();
            player = null;
        }
    }
}
