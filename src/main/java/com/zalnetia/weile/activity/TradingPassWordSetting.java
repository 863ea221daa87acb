/*
 * Sets a new trading password after a verification code is checked. initViews finds the views and
 * shows a masked phone number from the "msisdn" extra, and initEvents sets the title and click
 * listeners. Tapping obtain disables that button and calls fetchOverview with a
 * TradingPassWordHandler. startCountDown posts a TradingPassWordCountDownRunnable one second
 * later. The confirm button runs certainAction, which validates the input and submits it through
 * updateStatus.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.net.request.MerchantRequester;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ToastUitl;

/**
 * 设置交易密码(通过验证码)
 *
 */
public class TradingPassWordSetting extends SwipeActivity {
    Handler timerHandler;
    private Runnable runnable;
    int timerCount = 60;
    private TextView title_id;
    private ImageButton ib_back_button;
    private Button bt_certain;
    private EditText et_new_password;
    private EditText et_certain_new_password;
    private EditText et_identy_code;
    Button bt_click_obtain;
    private EditText et_phone_no;
    private String msisdn;

    @Override
    public void initEvents() {
        title_id.setText(getIntent().getStringExtra("title"));//设置标题
        ib_back_button.setVisibility(View.VISIBLE);
        ib_back_button.setOnClickListener(this);
        bt_click_obtain.setOnClickListener(this);
        bt_certain.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
        bt_certain = (Button) findViewById(R.id.btn_certain);
        title_id = ((TextView) findViewById(R.id.title_id));
        et_new_password = ((EditText) findViewById(R.id.et_new_password));
        et_certain_new_password = (EditText) findViewById(R.id.et_certain_new_password);
        et_phone_no = (EditText) findViewById(R.id.et_phone_no);
        et_identy_code = (EditText) findViewById(R.id.et_identy_code);
        bt_click_obtain = (Button) findViewById(R.id.bt_click_obtain);

        msisdn = getIntent().getStringExtra("msisdn");

        // With a number present, the field shows the mixPhoneNo form and cannot take focus, so the
        // user cannot edit it. With a null or empty extra, the field stays editable.
        if (!TextUtils.isEmpty(msisdn)) {
            et_phone_no.setText(StringUtils.mixPhoneNo(msisdn));
            et_phone_no.setFocusable(false);

        }
    }

    /**
     * 确定按钮
     */
    public void certainAction() {
        // Checks run in a fixed order and stop at the first failure with a toast: empty password,
        // empty code, fewer than 6 characters, then a mismatch with the confirmation. Example:
        // "12345" with a code shows the length message before any comparison is made.
        String password = et_new_password.getText().toString();//输入的密码
        String identitycode_new = et_identy_code.getText().toString();//验证码

        if (TextUtils.isEmpty(password)) {
            ToastUitl.showToast(this, "密码输入不能为空");
            return;
        }

        if (TextUtils.isEmpty(identitycode_new)) {
            ToastUitl.showToast(this, "验证码不能为空");
            return;
        }

        if (password.length() < 6) {
            ToastUitl.showToast(this, "密码长度不能小于6位");
            return;
        }


        String certain_password = et_certain_new_password.getText().toString();
        if (!password.equals(certain_password)) {
            ToastUitl.showToast(this, "两次输入密码不一致");
            return;
        }
        // The progress dialog opens only after every check has passed.
        DialogUitl.showDialog(this, "正在设置新密码。。。");
        MerchantRequester.getInstance().updateStatus(password, et_identy_code.getText().toString().trim(), new TradingPassWordResultHandler(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_certain:
                certainAction();
                break;
            case R.id.bt_click_obtain://点击获取按钮
                // Disabled before the request so repeated taps cannot send more code requests;
                // this method does not re-enable it.
                bt_click_obtain.setClickable(false);
                MerchantRequester.getInstance().fetchOverview(new TradingPassWordHandler(this));

                break;
            case R.id.ib_back_button:
                finish();
                break;
            default:
                break;
        }
        // Runs after the switch on every click, including after finish for the back button.
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_itm_trading_password_setting);
        initViews();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        // Acts only once a countdown has started. It removes the pending runnable so it cannot run
        // after destruction, then resets the counter to 60 and restores the button.
        if (null != timerHandler && null != runnable) {
            timerHandler.removeCallbacks(runnable);
            timerCount = 60;
            bt_click_obtain.setClickable(true);
            bt_click_obtain.setText("点击获取");
        }
        super.onDestroy();
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Created lazily on the first call. new Handler() binds to the calling thread's Looper, so
        // this must be called on a thread that has one, such as the main thread.
        if (timerHandler == null) {
            timerHandler = new Handler();
        }
        // Each call makes a new runnable and replaces the field, so onDestroy removes only the
        // latest one.
        runnable = new TradingPassWordCountDownRunnable(this);
        timerHandler.postDelayed(runnable, 1000);
    }
}
