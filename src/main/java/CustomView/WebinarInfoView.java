/*
 * Builds a FrameLayout that inflates item_webinar_info into itself and binds its title, text and
 * icon views through ButterKnife. It then fills those views from the WebinarInfoView styleable
 * attributes set in XML. After construction, setTvText can replace the body text, and the click
 * callback does nothing.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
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

public class WebinarInfoView extends FrameLayout implements View.OnClickListener {
    private Context context;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;

    public WebinarInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Binding has to come before the attribute reads below, because tvTitle, tvText and ivIcon
        // stay null until ButterKnife assigns them.
        ButterKnife.bind(this, inflate(context, R.layout.item_webinar_info, this));

        TypedArray typedArrayTo = context.obtainStyledAttributes(attrs, garvidor.companyapp.training.R.styleable.WebinarInfoView);
        String title = typedArrayTo.getString(garvidor.companyapp.training.R.styleable.WebinarInfoView_titleText);
        String text = typedArrayTo.getString(garvidor.companyapp.training.R.styleable.WebinarInfoView_text);
        Drawable icon = typedArrayTo.getDrawable(garvidor.companyapp.training.R.styleable.WebinarInfoView_image);
        typedArrayTo.recycle();

        // Concatenating with "" turns a missing attribute, which reads as a null String, into the
        // literal text "null".
        tvTitle.setText(title + "");
        tvText.setText(text + "");
        // When the image attribute is absent the drawable is null, which leaves the icon empty.
        ivIcon.setImageDrawable(icon);

    }

    /**
     * The context must be an Activity or the cast fails; the result is the default display's width
     * in pixels.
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

    public void setTvText(String text) {
        // As in the constructor, passing null here shows "null".
        tvText.setText(text + "");
    }
}
