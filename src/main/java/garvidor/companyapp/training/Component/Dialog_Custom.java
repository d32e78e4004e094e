/*
 * Keeps the title, message and button texts in fields that the setters change and onCreate copies
 * into the dialog_custom views. onCreate runs when the dialog is first shown, so setters called
 * after that change nothing on screen. Neither button closes the dialog by itself; each only runs
 * the listener given to the constructor.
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
 * A message dialog with a title, a message and OK and cancel buttons, each with its listener.
 */
public class Dialog_Custom extends Dialog {

    private final View.OnClickListener okListener;
    private final View.OnClickListener cancelListener;
    /**
     * Title and message start empty; the button texts come from resources in the constructor.
     */
    private CharSequence title = "", message = "", okText, cancelText;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        this.okListener = okListener;
        this.cancelListener = cancelListener;
        okText = context.getString(R.string.ok);
        cancelText = context.getString(R.string.cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvMessage)).setText(message);
        TextView ok = findViewById(R.id.tvOk);
        ok.setText(okText);
        ok.setOnClickListener(okListener);
        TextView cancel = findViewById(R.id.tvCancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(cancelListener);
    }

    /**
     * Overrides Dialog.setTitle so the text goes to tvTitle instead of the window title, which is
     * hidden.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessag(String message) {
        this.message = message;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }
}
