/*
 * Turns a web link into a link type and value for Splash. It tests path fragments in a fixed
 * order, and the first match wins. The value is usually the last path segment, but for the
 * training list it is a product_uuid query value. It then starts Splash in a cleared task with
 * both extras and finishes. onCreate sets contInst and passes the intent's data as text.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_Callback_Link_Http extends AppCompatActivity {

    /**
     * Only linkValue starts as "", so a link matching no fragment sends a null type and an empty
     * value.
     */
    public String linkType, linkValue = "";
    private Context contInst;

    public Act_Callback_Link_Http() {
    }

    /**
     * Returns the text after the last "/". For ".../training/detail/15" that is "15". Trailing
     * empty parts are dropped by split, so ".../15/" also gives "15". A query is left out, so
     * ".../15?x=1" gives "15" too.
     */
    private String getLastPartOfUrl(String impUrl) {
        try {
            String[] url = impUrl.split("\\?")[0].split("/");
            return url[url.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String getProductUuid(String url) {
        // reads product_uuid when it is the first query parameter
        String productUuid = "";
        String[] separated = url.split("\\?");
        String query = separated.length > 1 ? separated[1] : "";
        String[] separatedParameters = query.split("&");
        // A query of just "&" splits to no parts, so this check guards index 0.
        if (separatedParameters.length > 0) {
            if (separatedParameters[0].contains("product_uuid")) {
                String[] separatedLink = separatedParameters[0].split("=");
                if (separatedLink.length > 1)
                    productUuid = separatedLink[1];
            }
        }
        return productUuid;
    }

    private void convertPathToActionTypeAndLink(String url) {

        // Order matters where one fragment contains another.
        if (url.contains("training/detail/")) {
            linkType = "training";
            linkValue = getLastPartOfUrl(url);
        } else if (url.contains("training/course/")) {
            linkType = "course";
            linkValue = getLastPartOfUrl(url);
        } else if (url.contains("training/list")) {
            linkType = "training_list";
            linkValue = getProductUuid(url);
        } else if (url.contains("category/single/")) {
            linkType = "category";
            linkValue = getLastPartOfUrl(url);
        } else if (url.contains("category/list/")) {
            linkType = "category_list";
            linkValue = getLastPartOfUrl(url);
        } else if (url.contains("forum/categories/")) {
            linkType = "forum_category";
            linkValue = getLastPartOfUrl(url);
        } else if (url.contains("forum/categories")) {
            linkType = "forum_category";
        } else if (url.contains("forum/list/")) {
            linkType = "forum_list";
            linkValue = getLastPartOfUrl(url);
        } else if (url.contains("forum/single/")) {
            linkType = "forum";
            linkValue = getLastPartOfUrl(url);
        } else if (url.contains("training/question/")) {
            linkType = "discuss";
            linkValue = getLastPartOfUrl(url);
        } else if (url.contains("user-experience/list/")) {
            linkType = "user_result";
            linkValue = getLastPartOfUrl(url);
        }


        // Same cleared-task launch as the other link handler, so Splash becomes the new root.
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
        contInst = Act_Callback_Link_Http.this;
        convertPathToActionTypeAndLink(getIntent().getData().toString());
    }
}
