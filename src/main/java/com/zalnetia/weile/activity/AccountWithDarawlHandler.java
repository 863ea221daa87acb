package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Sets the trade-password label from the result of the status query.
 */
class AccountWithDarawlHandler extends Handler {
    final AccountWithDarawl AccountWithDarawl;

    AccountWithDarawlHandler(AccountWithDarawl accountWithDarawl) {
        AccountWithDarawl = accountWithDarawl;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case -1000000:
                // Exactly "true" selects the set label; anything else selects the change label.
                // obj must be non-null.
                if ("true".equals(msg.obj.toString())) {
                    AccountWithDarawl.tv_trade_password.setText("设置交易密码");
                } else {
                    AccountWithDarawl.tv_trade_password.setText("修改交易密码");
                }

                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
