/*
 * Timer task for the third slider: each timer tick posts a step to the UI thread, which skips
 * while the slider is touched and otherwise wraps and advances the third page counter on Act_Main.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.os.Handler;

import java.util.TimerTask;

class AutoSlideTask3 extends TimerTask {

        private final Act_Main activity;

        public AutoSlideTask3(final Act_Main activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The view change must run on the UI thread, not the timer thread.
            new Handler(activity.getMainLooper()).post(this::slideTick);
        }

        // Moves the third slider to the next page, wrapping back to the first one
        private void slideTick() {

            if (!Act_Main.isTouching3(activity)) {
                // Reset to 0 when the counter equals the adapter count.
                if (Act_Main.getCurrentPage3(activity) == Act_Main.getAdapterPagerSlider3(activity).getCount()) {
                    Act_Main.setCurrentPage3(activity, 0);
                }
                activity.viewPager_Slider3.setCurrentItem(Act_Main.getCurrentPage3ThenIncrement(activity), true);
            }
        }
    }
