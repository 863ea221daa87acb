package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.UpdateVersionEntity;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.error.UpdateManager;
import com.zalnetia.weile.net.request.AccountApi;
import com.zalnetia.weile.net.request.HomeApi;

/**
 * 更多: the merchant's account, message settings, feedback, update check, about and log out / exit.
 */
public class MoreActivity extends SwipeActivity {
    UpdateVersionEntity updateVersionEntity;
    UserInfo userInfo;
    private TextView user_name;
    private TextView tv_shop_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity);
        initViews();
        initEvents();
    }

    @Override
    public void initViews() {
        setHeading(true, "更多");
        user_name = (TextView) findViewById(R.id.user_name);
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        // The stored profile shows at once; the server's copy replaces it when MoreUserInfoHandler gets it.
        userInfo = PreferenceUtil.getInstance().getUserInfo();
        setUserData();
        HomeApi.getInstance().loadUserInfo(new MoreUserInfoHandler(this), 10086);
        AccountApi.getInstance().loadStatus(mContext, new MoreActivityHandler(this), 0);
    }

    @Override
    public void initEvents() {
        findViewById(R.id.area_user_info).setOnClickListener(this);
        findViewById(R.id.btn_help).setOnClickListener(this);
        findViewById(R.id.btn_message_set).setOnClickListener(this);
        findViewById(R.id.problem_feedback).setOnClickListener(this);
        findViewById(R.id.check_update).setOnClickListener(this);
        findViewById(R.id.about_wlm).setOnClickListener(this);
        findViewById(R.id.exit_app).setOnClickListener(this);
    }

    void setUserData() {
        if (userInfo == null)
            return;
        user_name.setText(userInfo.getLoginName());
        tv_shop_name.setText(userInfo.getMerchantName());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area_user_info:
                startActivity(AccountInfoActivity.class);
                return;
            case R.id.btn_help:
                startActivity(HelpContent.class);
                return;
            case R.id.btn_message_set:
                startActivity(MessageSet.class);
                return;
            case R.id.problem_feedback:
                startActivity(ProblemFeedback.class);
                return;
            case R.id.check_update:
                new UpdateManager(mContext).checkUpdate(true);
                return;
            case R.id.about_wlm:
                startActivity(AboutAcitity.class);
                return;
            case R.id.exit_app:
                // menu[0] runs fristMethod (exit the app), menu[1] lastMethod (log out), menu[2] cancels.
                new LogoutActionSheet(this).showSheet(mContext, new String[]{"退出应用", "退出登录", "取消"});
                return;
            default:
                super.onClick(view);
        }
    }
}
