/*
 * Builds a single-layout compound button from XML attributes: title, icon, a tint for the
 * background image, badge visibility and an optional height derived from screen width. The layout
 * is inflated and bound before the attributes are read, so every field is ready when they are
 * applied. Public setters adjust the title, badge and click target later. The login prompt stores
 * its dialog in a field so that the dialog's listeners can dismiss it.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.mazari.R;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;

/**
 * Single-layout variant of BtnView.
 */
public class BtnViewTypeFile extends FrameLayout implements View.OnClickListener {
    private Context context;
    @BindView(R.id.vBadge)
    public View vBadge;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.llItem)
    public LinearLayout llItem;
    @BindView(R.id.llOnClick)
    public LinearLayout llOnClick;

    private Dialog_Custom Dialog_CustomeInst;

    public BtnViewTypeFile(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Binding right after inflate fills the @BindView fields that all later steps use.
        View view = inflate(context, R.layout.view_btn_type_file, this);
        ButterKnife.bind(this, view);
        TypedArray a = context.obtainStyledAttributes(attrs, garvidor.companyapp.training.R.styleable.BtnViewTypeFile);
        String text = a.getString(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_titleText);
        int color = a.getInt(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_colorBg, 0);
        // The default of 0 means no ratio, and the ratio > 0 check below then keeps setHeightView
        // from dividing by zero.
        float ratio = a.getFloat(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_ratio, 0);
        boolean badge = a.getBoolean(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_badge, false);
        Drawable image_el = a.getDrawable(garvidor.companyapp.training.R.styleable.BtnViewTypeFile_image);
        a.recycle();
        if (text != null)
            tvTitle.setText(text);
        // Applied even when image is unset, in which case the null drawable clears the layout's
        // icon.
        ivIcon.setImageDrawable(image_el);
        // Without a ratio the layout's own height stays.
        if (ratio > 0)
            setHeightView(ratio);
        // setColorFilter(int) tints ivBg with SRC_ATOP, keeping the image's shape and alpha but
        // replacing its color; a value of 0 leaves the image untouched.
        if (color != 0)
            ivBg.setColorFilter(color);
        vBadge.setVisibility(badge ? View.VISIBLE : GONE);
    }

    public void setOnClickView(OnClickListener onClick) {
        llOnClick.setOnClickListener(onClick);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns the width in pixels of the default display of the Activity's window; context must be
     * an Activity, or the cast throws ClassCastException.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Height is (Global.getSizeScreen − _44mdp) / ratio with no extra term, unlike BtnView.
     * Example: if the screen is 1080 px and _44mdp resolves to 66 px, ratio 3 gives 1014 / 3 = 338
     * px.
     */
    private void setHeightView(float ratio) {
        ViewGroup.LayoutParams layoutParams = llItem.getLayoutParams();
        layoutParams.height = (int) ((Global.getSizeScreen(context) - (int) context.getResources().getDimension(R.dimen._44mdp)) / ratio);
        llItem.setLayoutParams(layoutParams);
    }

    public void setBadge(boolean badge) {
        vBadge.setVisibility(badge ? View.VISIBLE : GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    /**
     * Each call replaces the stored dialog; OK dismisses it and opens Act_Login, and cancel only
     * dismisses it.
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
     * Gives outside code access to the private dismiss-and-login step for a given button.
     */
    public static void dismissDialogAndLogin(BtnViewTypeFile btnView, Context context, View v) { btnView.dismissDialogAndLogin(context, v); }

    private void dismissDialogAndLogin(Context context, View v) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }
}
