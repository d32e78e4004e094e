/*
 * Feeds a ViewPager with rounded slide pages built from a list of Obj_Slider items. Each call to
 * instantiateItem inflates view_slider_round and binds its views into this adapter's fields
 * through ButterKnife. It then shows or hides the video area by file type, loads a rounded image
 * with Glide from the stored base file URL, and wires a tap to Global.IntentMain. The bound fields
 * are shared by all pages and are overwritten on every instantiateItem, so they point at the
 * newest page only. A constructor type of "slider_offline" makes every page show a local
 * placeholder.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ImageSlideAdapter_round extends PagerAdapter {

    public Context context;
    /**
     * Filled by ButterKnife.bind in instantiateItem; like the other bound fields below, it is
     * replaced each time a new page is built.
     */
    @BindView(R.id.image_display_sa)
    public ImageView mImageView;
    @BindView(R.id.rlClick)
    public RelativeLayout rlClick;
    @BindView(R.id.rlVideoView)
    public RelativeLayout rlVideoView;
    @BindView(R.id.player_view)
    public PlayerView playerView;
    /**
     * Must be non-null, because getCount and instantiateItem read it directly, and every position
     * the pager asks for indexes into it.
     */
    public List<Obj_Slider> slides;
    private ClsSharedPreference sharedPreference;
    /**
     * Compared with "slider_offline" in instantiateItem, so it must not be null.
     */
    private String type;

    public ImageSlideAdapter_round(Context context, List<Obj_Slider> slides, String type) {
        this.context = context;
        this.slides = slides;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);

    }

    /**
     * Only swaps the reference. The pager rebuilds from the new list after the caller calls
     * notifyDataSetChanged, and pages already built keep the slide they captured.
     */
    public void setData(List<Obj_Slider> slides) {
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it can be cast back and removed directly.
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_slider_round, container, false);
        // Rebinds this adapter's fields to the views of the page just inflated, through the
        // generated ImageSlideAdapter_round_ViewBinding.
        ButterKnife.bind(this, view);
        // Type 1 shows the video area and type 0 hides it. Any other type leaves the visibility
        // the layout gives it.
        if (slides.get(position).getFile().getType() == 1) {
            rlVideoView.setVisibility(View.VISIBLE);
        } else if (slides.get(position).getFile().getType() == 0) {
            rlVideoView.setVisibility(View.GONE);
        }


        // The slide this page shows, kept for its clicks even after setData swaps the list.
        final Obj_Slider slide = slides.get(position);
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Global.IntentMain(context, slide.getFile().getType(),
                        slide.getAction_type(),
                        slide.getTarget(),
                        slide.getAction_uuid(),
                        slide.getFile().getPath());
            }
        });

        // For type 1 the slide's cover is loaded, and for type 0 the file path itself is the
        // image. Both are appended to the base URL from ClsSharedPreference, cached on disk and
        // cut to 30-pixel rounded corners. Other types load no image.
        if (slides.get(position).getFile().getType() == 1) {
            Glide.with(context).load(sharedPreference.get_file_url() + slides.get(position).getCover())
                    .load(sharedPreference.get_file_url() + slides.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30))).dontAnimate()
                    .into(mImageView);
        } else if (slides.get(position).getFile().getType() == 0) {
            Glide.with(context).load(sharedPreference.get_file_url() + slides.get(position).getFile().getPath())
                    .load(sharedPreference.get_file_url() + slides.get(position).getFile().getPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30))).dontAnimate()
                    .into(mImageView);
        }


        // Issued after the network load, this request to the same ImageView takes its place, so
        // offline sliders show only the placeholder.
        if (type.equals("slider_offline")) {

            Glide.with(context).load(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30))).dontAnimate()
                    .into(mImageView);

        }

        // The page is added to the container here and removed again in destroyItem.
        container.addView(view);
        return view;
    }

    public void adjustVideoPlayback(int position) {
        if (null != player) {
            player.release();
            player = null;
        }
        slides.get(position).getFile().getType();
    }

    private SimpleExoPlayer player;
    private void initializePlayer(final int position, PlayerView playerView) {
    }
}
