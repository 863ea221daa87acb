package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnetia.weile.R;

/**
 * Two-button confirm dialog that shows itself when constructed. Either button closes it; OK then
 * runs the given listener, or viewActionInit() when none was given.
 */
public abstract class UiAlertViewDialog {

    protected Context context;
    private final Dialog dialog;

    public UiAlertViewDialog(Context context, String title, String message) {
        this(context, title, message, R.layout.ui_alert_dialog, null, null, null, null);
    }

    /** layoutRes must hold alert_title, alert_message, alert_ok and alert_cancel. */
    public UiAlertViewDialog(Context context, String title, String message, int layoutRes) {
        this(context, title, message, layoutRes, null, null, null, null);
    }

    public UiAlertViewDialog(Context context, String title, String message, String okText, String cancelText,
                             View.OnClickListener okListener, View.OnClickListener cancelListener) {
        this(context, title, message, R.layout.ui_alert_dialog, okText, cancelText, okListener, cancelListener);
    }

    private UiAlertViewDialog(Context context, String title, String message, int layoutRes, String okText,
                              String cancelText, final View.OnClickListener okListener,
                              final View.OnClickListener cancelListener) {
        this.context = context;
        dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(layoutRes);
        ((TextView) dialog.findViewById(R.id.alert_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.alert_message)).setText(message);
        Button ok = (Button) dialog.findViewById(R.id.alert_ok);
        Button cancel = (Button) dialog.findViewById(R.id.alert_cancel);
        if (okText != null) ok.setText(okText);
        if (cancelText != null) cancel.setText(cancelText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (okListener != null) okListener.onClick(v);
                else viewActionInit();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) cancelListener.onClick(v);
            }
        });
        dialog.show();
    }

    public abstract void viewActionInit();
}
