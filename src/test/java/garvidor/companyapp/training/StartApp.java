/*
 * Walks the app from its first screen and prints each screen's visible texts. Splash is built and
 * its video is ended by hand. Each loop pass then waits for the activity the current screen
 * starts, prints the current screen, and builds the next one from that intent's component class.
 * The walk stops after five screens, or when a screen starts nothing or starts only an intent with
 * no component.
 */
package garvidor.companyapp.training;

import static garvidor.companyapp.training.AppTestSupport.idleUntil;
import static garvidor.companyapp.training.AppTestSupport.startBackend;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

/**
 * The app's start (README): Splash launched on Robolectric against the backend stand-in. It does
 * only the host's part (finishing the splash video, idling the main looper, following the
 * activities the app starts) and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = startBackend();
        System.out.println("backend stand-in at " + backend.url());
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        VideoView video = screen.findViewById(R.id.video_player);
        // Robolectric does not play the video, so the completion listener the screen registered is
        // called by hand to get past it, with null for the player.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        for (int i = 0; i < 5 && screen != null; i++) {
            Activity current = screen;
            // A one-element array lets the lambda below store the intent it reads, which a plain
            // local variable could not, since lambdas capture only effectively final variables.
            Intent[] next = new Intent[1];
            try {
                // getNextStartedActivity removes the intent it returns, so it is read once here
                // and kept in next[0].
                idleUntil(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null);
            } catch (AssertionError settled) {
                // nothing more was started
            }
            print(current);
            screen = null;
            // An implicit intent, such as an ACTION_VIEW link, has no component and so cannot be
            // built as an activity; the walk ends there.
            if (next[0] != null && next[0].getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next[0]).setup().get();
                // 300 passes of idle plus a 5 ms sleep give the new screen about 1.5 s for replies
                // from other threads to be posted to the main looper and run before it is printed.
                for (int t = 0; t < 300; t++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(5);
                }
            }
        }
        backend.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk in which a view that is not VISIBLE is skipped together with all its
     * children; EditText and Button views are printed too, because they extend TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
