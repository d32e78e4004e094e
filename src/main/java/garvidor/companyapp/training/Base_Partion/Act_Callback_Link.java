/*
 * Reads the link that opened this screen and, when its text contains "mazari", splits the query
 * into name=value pairs. It takes the value of the first pair as the link type and the value of
 * the second as the link value, ignoring the names. It then starts Splash in a fresh task with
 * both as extras and finishes. A null link, or one without "mazari", still reaches Splash, with
 * both extras null.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_Callback_Link extends AppCompatActivity {

    public String linkType, linkValue;
    private Context contInst;

    public Act_Callback_Link() {
    }

    private void initiInnerLike() {

        String fullDeepLinkUrl;
        Uri fullDeepLinkUri = getIntent().getData();
        if (fullDeepLinkUri != null && fullDeepLinkUri.toString().contains("mazari")) {
            fullDeepLinkUrl = fullDeepLinkUri.toString();
            String[] separated = fullDeepLinkUrl.split("\\?");
            // The query is taken as the text after the first "?", up to any second "?". A link
            // without one has an empty query.
            String ParametersLink = separated.length > 1 ? separated[1] : "";
            String[] separatedParameters = ParametersLink.split("&");
            for (int i = 0; i < separatedParameters.length; i++) {
                String parameter = separatedParameters[i];
                // A pair without "=" is skipped. For "type=training&id=15" this gives linkType
                // "training" and linkValue "15"; for "a=b=c" the value is "b".
                String[] separatedName = parameter.split("=");
                if (separatedName.length > 1) {
                    if (i == 0) {
                        linkType = separatedName[1];
                    } else if (i == 1) {
                        linkValue = separatedName[1];
                    }
                }
            }
        }

        // These flags clear the task so Splash becomes its root, and Back does not return to this
        // screen.
        Intent i = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        i.putExtra("type_link", linkType);
        i.putExtra("value_link", linkValue);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);
        // Must be set before initiInnerLike, which builds the Intent from contInst.
        contInst = Act_Callback_Link.this;
        initiInnerLike();
    }
}
