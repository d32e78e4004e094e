package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.Random;

/**
 * A watermark over the video: draws the given text and moves it to another random place inside
 * the view every few seconds, so it can't be cropped away.
 */
public class WaterMarkMovable extends View {

    private static final long MOVE_INTERVAL = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String text = "";
    private float textX = -1;
    private float textY = -1;

    private final Runnable mover = new Runnable() {
        @Override
        public void run() {
            moveText();
            invalidate();
            postDelayed(this, MOVE_INTERVAL);
        }
    };

    public WaterMarkMovable(Context context) {
        super(context);
        paint.setColor(Color.argb(110, 255, 255, 255));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        textX = -1;
    }

    /** Redraws the text on the UI thread, at a new place. */
    public void postInvalid() {
        textX = -1;
        postInvalidate();
    }

    private void moveText() {
        float textWidth = paint.measureText(text);
        float textHeight = paint.getTextSize();
        textX = random.nextFloat() * Math.max(0, getWidth() - textWidth);
        textY = textHeight + random.nextFloat() * Math.max(0, getHeight() - textHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mover);
        postDelayed(mover, MOVE_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mover);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty())
            return;
        if (textX < 0)
            moveText();
        canvas.drawText(text, textX, textY, paint);
    }
}
