/*
 * Feeds every touch event to a GestureDetector and locks one gesture kind from the first scroll of
 * a touch until the finger lifts or the touch is cancelled. The inner listener chooses that kind
 * and reports displacement scaled by viewRect's size; onTouch ends the gesture and calls
 * onGestureDone.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the touches on a view into player gestures: a vertical swipe on the left half changes the
 * brightness, on the right half the volume; a horizontal swipe moves the position. Deltas are the
 * part of the view's size swiped (up and right positive). Taps are reported as single or double,
 * and the end of a swipe as onGestureDone.
 */
public abstract class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Gesture kinds; NONE means no swipe was chosen since the last down, so a plain tap never
     * triggers onGestureDone.
     */
    private static final int NONE = 0;
    private static final int BRIGHTNESS = 1;
    private static final int VOLUME = 2;
    private static final int POSITION = 3;

    private final GestureDetector gestureDetector;
    private int gesture = NONE;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public abstract void adjustBrightness(double deltaPercent);

    public abstract void adjustVideoPosition(double deltaPercent, boolean isFwd);

    public abstract void adjustVolumeLevel(double deltaPercent);

    public abstract boolean onDoubleTap();

    public abstract void onGestureDone();

    public abstract boolean onSingleTap();

    public abstract Rect viewRect();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gesture != NONE) {
            gesture = NONE;
            onGestureDone();
        }
        // Claiming ACTION_DOWN makes Android send the rest of this touch here even when the
        // detector reports nothing.
        return handled || action == MotionEvent.ACTION_DOWN;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            gesture = NONE;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A single tap is confirmed only after the double-tap window passes with no second
            // tap, so a double tap never also yields one.
            return onSingleTap();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return OnSwipeTouchListener.this.onDoubleTap();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e1 is null when the detector missed the down, leaving no start point.
            if (e1 == null)
                return false;
            Rect rect = viewRect();
            if (rect.width() <= 0 || rect.height() <= 0)
                return false;
            // Deltas count from the down event, not the previous move, so each call gives the
            // total so far: in a 1000-wide rect, a finger going from x 200 to 450 gives 0.25, then
            // on to 500 gives 0.30.
            float dx = e2.getX() - e1.getX();
            float dy = e1.getY() - e2.getY();
            if (gesture == NONE) {
                // Chosen once per touch: a mostly vertical start at x 300 in a 1080-wide rect
                // compares 300 with 540 and picks BRIGHTNESS.
                if (Math.abs(dx) > Math.abs(dy))
                    gesture = POSITION;
                else
                    gesture = e1.getX() < rect.width() / 2f ? BRIGHTNESS : VOLUME;
            }
            switch (gesture) {
                case POSITION:
                    adjustVideoPosition(dx / rect.width(), dx > 0);
                    break;
                case BRIGHTNESS:
                    adjustBrightness(dy / rect.height());
                    break;
                case VOLUME:
                    adjustVolumeLevel(dy / rect.height());
                    break;
            }
            return true;
        }
    }
}
