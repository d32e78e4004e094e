/*
 * Same paging cycle as the first slider, but driven by Act_Main's second counter, touch flag and
 * adapter, moving viewPager_Slider2.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.os.Handler;

import java.util.TimerTask;

class AutoSlideTask2 extends TimerTask {
    private final Act_Main activity;

    public AutoSlideTask2(final Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posted to the main looper because the timer thread must not change views.
        new Handler(activity.getMainLooper()).post(this::slideTick);
    }

    // Moves the second slider to the next page, wrapping back to the first one
    private void slideTick() {

        // Paging pauses while the user is touching the slider.
        if (!Act_Main.isTouching2(activity)) {
            if (Act_Main.getCurrentPage2(activity) == Act_Main.getAdapterPagerSlider2(activity).getCount()) {
                Act_Main.setCurrentPage2(activity, 0);
            }
            activity.viewPager_Slider2.setCurrentItem(Act_Main.getCurrentPage2ThenIncrement(activity), true);
        }
    }
}
