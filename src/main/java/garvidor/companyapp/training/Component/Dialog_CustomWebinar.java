/*
 * Reuses the dialog_custom layout with a fixed title, message and button texts set in onCreate;
 * only the OK action can be configured.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

/**
 * The dialog that asks a guest to log in: OK hands on to its listener, cancel closes it.
 */
public class Dialog_CustomWebinar extends Dialog {

    private View.OnClickListener okListener;

    public Dialog_CustomWebinar(Context context) {
        super(context);
    }

    /**
     * Read in onCreate, so it must be set before the first show; Global.showdialogin does that.
     */
    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.tvTitle)).setText("حساب کاربری");
        ((TextView) findViewById(R.id.tvMessage)).setText("برای استفاده ابتدا وارد حساب کاربری شوید");
        ((TextView) findViewById(R.id.tvOk)).setText("بلی ادامه می دهم");
        ((TextView) findViewById(R.id.tvCancel)).setText("بیخیال");
        // A null listener leaves OK with no action.
        findViewById(R.id.tvOk).setOnClickListener(okListener);
        // Cancel always just closes the dialog.
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }
}
