/*
 * Timer task that pages the activity's first slider forward: run hops to the main looper, and
 * slideTick reads and advances the page counter kept on Act_Main.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.os.Handler;

import java.util.TimerTask;

class AutoSlideTask extends TimerTask {

    private final Act_Main activity;

    public AutoSlideTask(final Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer callbacks run off the UI thread, so the view change is posted to the main looper.
        new Handler(activity.getMainLooper()).post(this::slideTick);
    }

    // Moves the slider to the next page, wrapping back to the first one
    private void slideTick() {

        if (!Act_Main.isTouching(activity)) {
            // With 3 pages, a counter that has reached 3 restarts at 0.
            if (Act_Main.getCurrentPage(activity) == Act_Main.getAdapterPagerSlider(activity).getCount()) {
                Act_Main.setCurrentPage(activity, 0);
            }
            activity.viewPager_Slider.setCurrentItem(Act_Main.getCurrentPageThenIncrement(activity), true);
        }
    }
}
