/*
 * Draws a soft shadow rectangle under the first child and then lets FrameLayout draw the children
 * over it, so the child appears raised. The shadow colour is picked on every draw from the pressed
 * state.
 */
package CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that draws a shadow of one colour behind its first child, and of the second colour while
 * it is pressed.
 */
public class ShadowContainer extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shadowColor = Color.GRAY;
    private int pressedShadowColor = Color.GRAY;

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Shadow layers on shapes other than text are not drawn under hardware acceleration on
        // older platform versions, so this view renders into a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
    }

    public void setShadowColor(int shadowColor, int pressedShadowColor) {
        this.shadowColor = shadowColor;
        this.pressedShadowColor = pressedShadowColor;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // Blur radius 8, moved 2 down and 0 across, so the shadow shows mostly below the
            // child's bottom edge. The white rectangle itself uses the child's layout box and ends
            // up hidden behind the child.
            paint.setShadowLayer(8, 0, 2, isPressed() ? pressedShadowColor : shadowColor);
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), paint);
        }
        super.dispatchDraw(canvas);
    }
}
