/*
 * Shows read-only account details. On create it inflates the layout, sets a titled header, and
 * fills three text views from the login and user records held by PreferenceUtil. A click on
 * text_card_send_protocol is ignored; every other click goes to the base class.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.error.PreferenceUtil;

public class AccountInfoActivity extends SwipeActivity implements View.OnClickListener {
    private TextView text_account;
    private TextView text_adderss_detial;
    private TextView text_address_simple;
    private UserInfo userInfo;

    private void findViews() {
        this.text_account = (TextView) findViewById(R.id.text_account);
        this.text_address_simple = (TextView) findViewById(R.id.text_address_simple);
        this.text_adderss_detial = (TextView) findViewById(R.id.text_adderss_detial);
    }

    public void initViews() {
        setHeading(true, "账户信息");
        findViews();
        // If either getter returns null, the setText calls below throw a NullPointerException.
        LoginInfo loginInfo = PreferenceUtil.getInstance().getLoginInfo();
        this.userInfo = PreferenceUtil.getInstance().getUserInfo();
        this.text_account.setText(loginInfo.getUserName());
        this.text_address_simple.setText(this.userInfo.getAreaName());
        this.text_adderss_detial.setText(this.userInfo.getAddress());
    }

    public void initEvents() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        // initViews must run after setContentView, because findViewById searches the layout that
        // setContentView inflated.
        initViews();
        initEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This id is consumed with no action and is never passed to super.onClick.
            case R.id.text_card_send_protocol:
                return;
            default:
                super.onClick(view);
                return;
        }
    }

    private void nextStep() {
    }
}
