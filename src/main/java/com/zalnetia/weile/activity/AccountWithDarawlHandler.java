/*
 * Handles success messages for the AccountWithDarawl screen by setting the tv_trade_password label
 * from the message object. When the object's string form is "true" the label asks the user to set
 * a trade password; any other value asks them to change it.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import com.zalnetia.weile.uitl.ConstantValues;

class AccountWithDarawlHandler extends Handler {
    final AccountWithDarawl AccountWithDarawl;

    AccountWithDarawlHandler(AccountWithDarawl accountWithDarawl) {
        AccountWithDarawl = accountWithDarawl;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                // msg.obj must be non-null here, because toString() is called on it before the
                // comparison.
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
