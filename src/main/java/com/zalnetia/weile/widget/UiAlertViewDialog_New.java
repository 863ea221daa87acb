package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnetia.weile.R;

/**
 * Dialog with two caller-given buttons (first on the left) that shows itself when constructed.
 * The buttons only run their listeners, which close it through dismissDialog().
 */
public abstract class UiAlertViewDialog_New {

    private final Dialog dialog;

    public UiAlertViewDialog_New(Context context, String title, String message, String text1, String text2,
                                 View.OnClickListener listener1, View.OnClickListener listener2, boolean cancelable) {
        dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(R.layout.ui_alert_dialog);
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.alert_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.alert_message)).setText(message);
        Button first = (Button) dialog.findViewById(R.id.alert_cancel);
        Button second = (Button) dialog.findViewById(R.id.alert_ok);
        first.setText(text1);
        second.setText(text2);
        first.setOnClickListener(listener1);
        second.setOnClickListener(listener2);
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public abstract void viewActionInit();
}
