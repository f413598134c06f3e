/*
 * Inflates dialog_update in the constructor and fills in the title, content and the two button
 * labels. Taps on either button go through whichever listener is set afterwards.
 */
package com.xy.xylibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.xy.xylibrary.R;

/**
 * A dialog with a title, a text and two buttons that report to the ClickListenerInterface.
 */
public class UpdateDialog extends Dialog {
    /**
     * Must be set with setClicklistener before either button is tapped.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    /**
     * The buttons never dismiss the dialog themselves, so whether it closes is left to the
     * listener.
     */
    public UpdateDialog(Context context, String title, String cancelText, String confirmText, String content) {
        super(context);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.update_title)).setText(title);
        ((TextView) findViewById(R.id.update_content)).setText(content);
        TextView cancel = findViewById(R.id.update_cancel);
        cancel.setText(cancelText);
        // The field is read at tap time, not when the dialog is built, so a listener set after
        // construction still receives the tap.
        cancel.setOnClickListener(v -> clickListenerInterface.doCancel());
        TextView confirm = findViewById(R.id.update_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> clickListenerInterface.doConfirm());
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
