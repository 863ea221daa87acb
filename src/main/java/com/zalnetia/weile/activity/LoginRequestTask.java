/*
 * Changes the login text to show progress and makes activity.view visible. It then sends the
 * stored user name, password and auto-login flag to AccountApi, with the reply going to
 * activity.handler.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import com.zalnetia.weile.net.request.AccountApi;

class LoginRequestTask implements Runnable {

    final LoginActivity activity;

    LoginRequestTask(LoginActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.login_text.setText("登录中...");
        activity.view.setVisibility(View.VISIBLE);
        AccountApi.getInstance().login(activity.mContext, activity.logiInfo.getUserName(), activity.logiInfo.getPassword(),
                activity.logiInfo.isAutomaticLogin(), activity.handler);
    }
}
