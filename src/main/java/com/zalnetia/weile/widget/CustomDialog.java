package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.weile.R;

/**
 * One-button information dialog; the "I know" button runs the given listener.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.ui_alert_dialog);
        findViewById(R.id.alert_cancel).setVisibility(View.GONE);
        TextView ok = (TextView) findViewById(R.id.alert_ok);
        ok.setText("我知道了");
        ok.setOnClickListener(okListener);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.alert_title)).setText(title);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.alert_message)).setText(message);
    }
}
