/*
 * Shows the dictionary module's fullscreen image fragment on a real PNG file and checks that the
 * image loads and which inputs dismiss it. show() sets the image path, shows the fragment and
 * idles the looper so its view exists. The test waits for the drawable, taps the content (the
 * fragment must stay), taps the close button (it must go), then shows a second copy to check key
 * handling.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import ir.welnevo.dictionarymodule.R;
import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

@RunWith(RobolectricTestRunner.class)
public class FullscreenImageTest {
    private final FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private FragmentFullscreenImage show(String image) {
        FragmentFullscreenImage f = new FragmentFullscreenImage();
        // The path is set before showing, so it is already in place when the fragment builds its
        // view.
        f.setImage(image);
        f.show(act.getSupportFragmentManager(), "image");
        shadowOf(Looper.getMainLooper()).idle();
        return f;
    }

    @Test
    public void showsTheImageAndClosesByButtonOrBackKeyButNotByContentTap() throws Exception {
        File png = new File(act.getCacheDir(), "slide.png");
        // javax.imageio works because Robolectric runs on the JVM; the result is a valid 8 by 8
        // black PNG in the activity's cache directory.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        FragmentFullscreenImage f = show(png.getPath());
        ImageView image = f.getView().findViewById(R.id.image);
        // The image may finish loading on another thread, so the loop alternates idling the main
        // looper with 5 ms sleeps until a drawable appears or 5 seconds pass; the assertion after
        // it reports a timeout.
        for (long end = System.currentTimeMillis() + 5000; image.getDrawable() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull(image.getDrawable());

        f.getView().findViewById(R.id.fullscreen_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f.isAdded());
        f.getView().findViewById(R.id.imageViewClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(f.isAdded());

        FragmentFullscreenImage g = show(png.getPath());
        View root = g.getView();
        // A menu key press is not consumed, while a back key release is consumed and dismisses the
        // fragment; the back event is sent as ACTION_UP, the action the assertion relies on.
        assertFalse(root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertTrue(root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(g.isAdded());
    }
}
