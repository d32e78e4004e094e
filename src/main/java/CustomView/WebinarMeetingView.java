/*
 * Builds a FrameLayout that inflates item_webinar_meeting into itself and binds title, date, time
 * and icon views through ButterKnife. It then fills them from the WebinarMeetingView styleable
 * attributes. One text color is applied to all three text views, and a missing icon hides the
 * image view. The three setters replace text afterwards without touching the color, and the click
 * callback does nothing.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.mazari.R;

public class WebinarMeetingView extends FrameLayout implements View.OnClickListener {
    private Context context;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvTime)
    public TextView tvTime;

    public WebinarMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must run before the views are used below, because the bound fields are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, inflate(context, R.layout.item_webinar_meeting, this));

        // All reads must happen before recycle.
        TypedArray typedArrayTo = context.obtainStyledAttributes(attrs, garvidor.companyapp.training.R.styleable.WebinarMeetingView);
        String title = typedArrayTo.getString(garvidor.companyapp.training.R.styleable.WebinarMeetingView_titleText);
        String date = typedArrayTo.getString(garvidor.companyapp.training.R.styleable.WebinarMeetingView_date);
        String time = typedArrayTo.getString(garvidor.companyapp.training.R.styleable.WebinarMeetingView_time);
        // Without a textColor attribute the color defaults to opaque black.
        int textColor = typedArrayTo.getColor(garvidor.companyapp.training.R.styleable.WebinarMeetingView_textColor, Color.parseColor("#000000"));
        Drawable icon = typedArrayTo.getDrawable(garvidor.companyapp.training.R.styleable.WebinarMeetingView_image);
        typedArrayTo.recycle();

        // A missing title, time or date attribute reads as null and is shown as the text "null"
        // after the concatenation.
        tvTitle.setText(title + "");
        tvTitle.setTextColor(textColor);
        tvTime.setText(time + "");
        tvTime.setTextColor(textColor);
        tvDate.setText(date + "");
        tvDate.setTextColor(textColor);
        // INVISIBLE keeps the icon's space in the layout, so the text views do not shift when no
        // image attribute is given.
        if (icon != null)
            ivIcon.setImageDrawable(icon);
        else ivIcon.setVisibility(INVISIBLE);
    }

    /**
     * Works only with an Activity context because of the cast; it returns the default display's
     * width in pixels.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context)
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * These setters pass the value straight to setText with no "" concatenation, and the color set
     * from the attributes stays as it was.
     */
    public void setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
    }

    public void setTvDate(String tvDate) {
        this.tvDate.setText(tvDate);
    }

    public void setTvTime(String tvTime) {
        this.tvTime.setText(tvTime);
    }
}
