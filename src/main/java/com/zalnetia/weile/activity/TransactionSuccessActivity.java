/*
 * Shows a transaction-complete screen that closes on the back key or on its single button. The
 * button first opens CheckVouchers or QrCodeActivity, depending on the "ClassName" extra.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

public class TransactionSuccessActivity extends SwipeActivity {
    private Button btn_confirmation_success;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation_success);
        initViews();
        initEvents();

    }

    public void initViews() {
        setHeading(true,"交易结果");
        btn_confirmation_success= (Button) findViewById(R.id.btn_confirmation_success);
    }

    public void initEvents() {
        btn_confirmation_success.setOnClickListener(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the screen and is consumed; repeats from a held key
        // go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.btn_confirmation_success:
                // Any value other than "CheckVouchers", a missing extra included, leads to
                // QrCodeActivity; finish then removes this screen.
                if ("CheckVouchers".equals(getIntent().getStringExtra("ClassName"))) {
                    startActivity(CheckVouchers.class);
                } else {
                    startActivity(QrCodeActivity.class);
                }
                finish();
                break;

        }

    }

}
