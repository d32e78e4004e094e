/*
 * Builds a compound button whose layout, title, icons, badge, background and height come from XML
 * attributes read once in the constructor. The btnType attribute picks one of two layouts,
 * ButterKnife fills the public view fields from it, and every later step writes into those fields.
 * Public setters change the title, badge and click target afterwards. A private login prompt keeps
 * its dialog in a field so that the dialog's button listeners can dismiss it.
 */
package CustomView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.mazari.R;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;

/**
 * Compound button built from one of two layouts and set up once from XML attributes.
 */
public class BtnView extends FrameLayout implements View.OnClickListener {
    private Context context;
    @BindView(R.id.vBadge)
    public View vBadge;
    @BindView(R.id.llIcon2)
    public View llIcon2;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.rlText)
    public RelativeLayout rlText;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.llItem)
    public LinearLayout llItem;
    @BindView(R.id.llOnClick)
    public LinearLayout llOnClick;
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.llBadge)
    public LinearLayout llBadge;

    /**
     * Set by showdialogin; the cancel listener and dismissDialogAndLogin dismiss through it, so it
     * must be set before either runs.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public BtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, garvidor.companyapp.training.R.styleable.BtnView);
        // Type 0, which is also the default, inflates the horizontal layout, and any other value
        // inflates the vertical one; the same value sets the child order when badgeNew is set.
        int type = a.getInt(garvidor.companyapp.training.R.styleable.BtnView_btnType, 0);
        View view;
        if (type == 0) {
            view = inflate(context, R.layout.view_btn_horizental, this);
        } else {
            view = inflate(context, R.layout.view_btn_vertical, this);
        }
        // inflate attaches the layout to this frame and returns the frame, so binding searches its
        // children; every bound field is null before this line.
        ButterKnife.bind(this, view);
        String text = a.getString(garvidor.companyapp.training.R.styleable.BtnView_titleText);
        // Colors are read with getInt and 0 means unset, so a fully transparent black value counts
        // as absent.
        int color = a.getInt(garvidor.companyapp.training.R.styleable.BtnView_colorBg, 0);
        int color_text = a.getInt(garvidor.companyapp.training.R.styleable.BtnView_btnTitleColor, 0);
        float ratio = a.getFloat(garvidor.companyapp.training.R.styleable.BtnView_ratio, 2f);
        float font_size = a.getDimension(garvidor.companyapp.training.R.styleable.BtnView_btnTitleSize, 0);
        float height = a.getDimension(garvidor.companyapp.training.R.styleable.BtnView_btnHeight, 0);
        boolean badge = a.getBoolean(garvidor.companyapp.training.R.styleable.BtnView_badge, false);
        boolean badgeNew = a.getBoolean(garvidor.companyapp.training.R.styleable.BtnView_badgeNew, false);
        Drawable image_el = a.getDrawable(garvidor.companyapp.training.R.styleable.BtnView_image);
        Drawable image2_el = a.getDrawable(garvidor.companyapp.training.R.styleable.BtnView_image2);
        Drawable background = a.getDrawable(garvidor.companyapp.training.R.styleable.BtnView_btnBackground);
        a.recycle();
        if (text != null)
            tvTitle.setText(text);
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX here rather than a second
        // scaling as sp.
        if (font_size != 0)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, font_size);
        if (color_text != 0) {
            tvTitle.setTextColor(color_text);
        }
        if (image_el != null)
            ivIcon.setImageDrawable(image_el);
        // Only whether image2 is set is used: it reveals llIcon2.
        if (image2_el != null)
            llIcon2.setVisibility(View.VISIBLE);
        vBadge.setVisibility(badge ? View.VISIBLE : GONE);
        if (color != 0) {
            // gradient from a semi-transparent variant of the color to the color itself
            String colorStr = String.format("#%06X", (0xFFFFFF & color));
            // Example: 0xFF3366CC masks to 0x3366CC, formats as "#3366CC" and becomes "#bb3366CC",
            // which is the same RGB at alpha 0xBB (about 73% opaque).
            @ColorInt int transparentColor = Color.parseColor("#bb" + colorStr.replace("#", ""));
            GradientDrawable gradient = new RadialGradientDrawable(transparentColor, color, 0, 0, 0);
            llItem.setBackgroundDrawable(gradient);
        }
        // Set after the gradient, so btnBackground wins when both attributes are given.
        if (background != null) {
            llItem.setBackgroundDrawable(background);
        }
        // Reorders llOnClick as badge, then icon and text, with the icon first for type 0.
        // llBadge, llIcon and rlText must be direct children of llOnClick, because removeAllViews
        // detaches only direct children and addView throws for a view that still has a parent.
        if (badgeNew) {
            llOnClick.removeAllViews();
            llOnClick.addView(llBadge);
            if (type == 0) {
                llOnClick.addView(llIcon);
                llOnClick.addView(rlText);
            } else {
                llOnClick.addView(rlText);
                llOnClick.addView(llIcon);
            }
        }
        // A nonzero btnHeight sets llItem's height in pixels; otherwise the screen width and ratio
        // (default 2) decide it.
        if (height != 0) {
            ViewGroup.LayoutParams params = llItem.getLayoutParams();
            params.height = (int) height;
            llItem.setLayoutParams(params);
        } else {
            setHeightView(ratio);
        }
    }

    /**
     * Square-cornered rectangle filled by a radial gradient, with the start color at the center
     * and the end color 300 pixels out; setStroke reads its width in pixels.
     */
    public class RadialGradientDrawable extends GradientDrawable {
        public RadialGradientDrawable(int gradientStartColor, int gradientEndColor, int strokeWidthInDp, int strokeColor, float strokeDashWidthInDp) {

            super(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{gradientStartColor, gradientEndColor});

            setStroke(strokeWidthInDp, strokeColor);

            setShape(GradientDrawable.RECTANGLE);
            setCornerRadius(0);
            setGradientRadius(300);
            setGradientType(GradientDrawable.RADIAL_GRADIENT);
        }
    }

    /**
     * The listener goes on the inner llOnClick container, not on this frame.
     */
    public void setOnClickView(OnClickListener onClick) {
        llOnClick.setOnClickListener(onClick);
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Height is (display width − _40mdp) / ratio, plus _12mdp when ratio is under 3. Example,
     * taking a 1080 px display with _40mdp at 60 px and _12mdp at 18 px: ratio 2 gives 510 + 18 =
     * 528, and ratio 4 gives 255. A ratio of 0 turns a positive quotient into Infinity, which the
     * int cast makes Integer.MAX_VALUE.
     */
    private void setHeightView(float ratio) {
        ViewGroup.LayoutParams layoutParams = llItem.getLayoutParams();
        float size = (Resources.getSystem().getDisplayMetrics().widthPixels - (int) context.getResources().getDimension(R.dimen._40mdp)) / ratio;
        if (ratio < 3) {
            size += context.getResources().getDimension(R.dimen._12mdp);
        }

        layoutParams.height = (int) size;
        llItem.setLayoutParams(layoutParams);
    }

    public void setBadge(boolean badge) {
        vBadge.setVisibility(badge ? View.VISIBLE : GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    /**
     * Builds a new dialog on each call and replaces the stored one: OK dismisses it and opens
     * Act_Login, while cancel only dismisses it. The title, message and button texts are set
     * before show.
     */
    private void showdialogin(Context context) {
        final View.OnClickListener onClickRetry = v -> dismissDialogAndLogin(context, v);
        final View.OnClickListener dismiss = view -> Dialog_CustomeInst.dismiss();
        Dialog_CustomeInst = new Dialog_Custom(context, onClickRetry, dismiss);
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Lets code outside the class run the private dismiss-and-login step on a given button.
     */
    public static void dismissDialogAndLogin(BtnView btnView, Context context, View v) { btnView.dismissDialogAndLogin(context, v); }

    private void dismissDialogAndLogin(Context context, View v) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }
}
