/*
 * Checks the invite screen end to end: it shows the referral code stored in preferences, copies it
 * to the clipboard with a toast, and both share controls open a chooser. The chooser's text is the
 * share text from the stored sort config with its HTML tags removed, a newline, a label and the
 * code.
 */
package garvidor.companyapp.training.Base_Partion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Test
    public void showsCopiesAndSharesTheStoredCode() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("training_pref", Context.MODE_PRIVATE).edit().putString("reagent_text", "AB12").commit();
        // The share text is saved as HTML; the message expected below has the bold tags stripped.
        DbSettingManager.getInstance(app).saveModel("sortConfig", new Gson().fromJson(
                "{\"settings\":{\"general\":{\"text_share_button\":\"<b>بیا</b>\"}}}", Ser_SortConfigs.class));
        Act_Invite_friends act = Robolectric.buildActivity(Act_Invite_friends.class).setup().get();

        assertEquals("AB12", ((TextView) act.findViewById(R.id.tvShareCode)).getText().toString());

        act.findViewById(R.id.ivCopy).performClick();
        // Lets the clipboard write and toast posted by the click run before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کد معرف کپی گردید", ShadowToast.getTextOfLatestToast());

        // ivShare and tvSubmit must build the same message.
        for (int id : new int[]{R.id.ivShare, R.id.tvSubmit}) {
            act.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each click's chooser is
            // read exactly once.
            Intent chooser = shadowOf(act).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The send intent itself is wrapped in the chooser's EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("بیا\nکد معرف من: AB12", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
