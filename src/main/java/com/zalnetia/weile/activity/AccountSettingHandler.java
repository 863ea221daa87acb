/*
 * Handles the result of the user-name availability check for AccountSettingActivity. The waiting
 * dialog is dismissed before any branch runs. A success with an empty payload opens the store-info
 * page, and a non-empty payload means the name is already registered. Network failures go to the
 * shared ErrorHandler, and any other code shows the payload text as a toast.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

/**
 * 账户设置Handler 负责判断用户名是否可用
 * 
 */
class AccountSettingHandler extends Handler {

    final AccountSettingActivity activity;

    AccountSettingHandler(AccountSettingActivity accountSettingActivity) {
        activity = accountSettingActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        DialogUitl.dismissDialog();
        switch (msg.what) {

            case ConstantValues.GET_DATA_SUCCESS:
                // The check goes by the text of msg.obj, so obj must be non-null; only blank text
                // counts as an available name.
                if (TextUtils.isEmpty(msg.obj.toString())) {
                    activity.goToAddStroeInfoPager();
                } else {
                    ToastUitl.showToast(activity, "对不起,该用户名已被注册");
                }
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(activity, msg);
                break;

            default:
                ToastUitl.showToast(activity, msg.obj.toString());
                break;
        }
        super.handleMessage(msg);
    }
}
