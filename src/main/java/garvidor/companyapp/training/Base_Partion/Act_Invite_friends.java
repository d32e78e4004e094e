/*
 * A screen that shows the user's referral code from ClsSharedPreference and lets them copy or
 * share it. The share text joins a setting stored under "sortConfig" in DbSettingManager, a line
 * break and the code, written as HTML and turned into plain text. Clicks are wired by the matching
 * binding class. They use contInst and sharedPreference, so onCreate must set both before any
 * click. attachBaseContext wraps the context with ViewPump.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.R;

public class Act_Invite_friends extends AppCompatActivity {

    @BindView(R.id.tvShareCode)
    public TextView tvShareCode;
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    public Act_Invite_friends() {
    }

    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same string serves as the clip label and the toast text.
        ClipData clip = ClipData.newPlainText("کد معرف کپی گردید", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "کد معرف کپی گردید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here lets ViewPump interceptors handle view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivCopy)
    public void ivCopy() {
        setClipboard(contInst, sharedPreference.getreagent_text());
    }

    @OnClick(R.id.ivShare)
    public void ivShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // fromHtml turns "<br>" into a line break and drops tags before toString. The settings
        // chain is read anew on each click.
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(DbSettingManager.getInstance(contInst).getModel("sortConfig", Ser_SortConfigs.class).getSettings().getGeneral().getText_share_button() + "<br>" + "کد معرف من: " + sharedPreference.getreagent_text()).toString());
        // createChooser shows an app picker on every share rather than using a default app.
        startActivity(Intent.createChooser(sendIntent, "Share With..."));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);
        contInst = Act_Invite_friends.this;
        sharedPreference = new ClsSharedPreference(this);

        // Shows the code once here; it is not refreshed if the stored value changes while the
        // screen is open.
        tvShareCode.setText(sharedPreference.getreagent_text());

    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Builds the same text as ivShare, so both buttons send an identical share intent.
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(DbSettingManager.getInstance(contInst).getModel("sortConfig", Ser_SortConfigs.class).getSettings().getGeneral().getText_share_button() + "<br>" + "کد معرف من: " + sharedPreference.getreagent_text()).toString());
        startActivity(Intent.createChooser(sendIntent, "Share With..."));
    }
}
