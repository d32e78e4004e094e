/*
 * Builds each custom view from a Robolectric attribute set inside a set-up activity and checks
 * that every declared attribute reaches the matching child view. The tests read the views' child
 * fields directly (tvTitle, ivIcon, ivBg, vBadge, llItem and the like), so renaming those fields
 * or narrowing their visibility breaks this class before any behaviour changes. The first test
 * also checks the height that the ratio attribute derives from the screen width.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import CustomView.BtnViewTypeFile;
import CustomView.WebinarInfoView;
import CustomView.WebinarMeetingView;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity; its
     * display metrics feed the expected item height below.
     */
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void btnViewTypeFileShowsItsAttributes() {
        // Ratio 2 is what switches the item height from wrap-content to a computed value. The
        // drawable reference must resolve in the app's resources, or the icon assertion fails.
        BtnViewTypeFile v = new BtnViewTypeFile(act, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.colorBg, "#FFFF0000").addAttribute(R.attr.badge, "true")
                .addAttribute(R.attr.image, "@drawable/ic_placholder").addAttribute(R.attr.titleText, "جزوه")
                .addAttribute(R.attr.ratio, "2").build());
        assertEquals("جزوه", v.tvTitle.getText().toString());
        assertNotNull(v.ivIcon.getDrawable());
        // colorBg is expected as an SRC_ATOP tint on the background image rather than as a
        // background colour; the equality check compares both colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), v.ivBg.getColorFilter());
        assertEquals(View.VISIBLE, v.vBadge.getVisibility());
        // height = (screen width - 44dp) / ratio
        float density = act.getResources().getDisplayMetrics().density;
        // Example: a 320-pixel-wide screen at density 1 gives 320 minus 44 = 276, divided by ratio
        // 2 = 138 pixels. The expected value truncates 44dp to whole pixels before subtracting and
        // truncates the quotient again.
        int width = act.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) ((width - (int) (44 * density)) / 2f), v.llItem.getLayoutParams().height);

        // With no attributes at all the view must still build, and the item height stays
        // WRAP_CONTENT instead of being computed.
        BtnViewTypeFile noRatio = new BtnViewTypeFile(act, Robolectric.buildAttributeSet().build());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, noRatio.llItem.getLayoutParams().height);
    }

    @Test
    public void webinarViewsShowTheirAttributes() {
        WebinarInfoView info = new WebinarInfoView(act, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.image, "@drawable/ic_placholder").addAttribute(R.attr.text, "متن")
                .addAttribute(R.attr.titleText, "عنوان").build());
        assertEquals("عنوان", info.tvTitle.getText().toString());
        assertEquals("متن", info.tvText.getText().toString());
        assertNotNull(info.ivIcon.getDrawable());

        // textColor must reach both the title and the time, as checked below. No image is given,
        // and the icon is expected INVISIBLE rather than GONE, so it still takes up layout space.
        WebinarMeetingView meeting = new WebinarMeetingView(act, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textColor, "#FF00FF00").addAttribute(R.attr.date, "1403/02/01")
                .addAttribute(R.attr.time, "18:30").addAttribute(R.attr.titleText, "جلسه").build());
        assertEquals("جلسه", meeting.tvTitle.getText().toString());
        assertEquals("1403/02/01", meeting.tvDate.getText().toString());
        assertEquals("18:30", meeting.tvTime.getText().toString());
        assertEquals(Color.GREEN, meeting.tvTitle.getCurrentTextColor());
        assertEquals(Color.GREEN, meeting.tvTime.getCurrentTextColor());
        assertEquals(View.INVISIBLE, meeting.ivIcon.getVisibility());
    }
}
