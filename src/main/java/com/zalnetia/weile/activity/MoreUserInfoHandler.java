/*
 * Receives the user info reply for the more screen. Success stores the UserInfo, refreshes the
 * shown data and saves it as JSON under "User_Info". Network failures toast through the error
 * handler. Server failures toast the message, and when arg2 is 9074 also call
 * CloseActivity.closeActivity with 1 and false.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class MoreUserInfoHandler
        extends Handler {
    final MoreActivity activity;

    MoreUserInfoHandler(MoreActivity moreActivity) {
        activity = moreActivity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
                return;
            case ConstantValues.GET_DATA_FAILURE:
                ToastUitl.showToast(activity.mContext, (String) msg.obj);
                if (msg.arg2 != 9074)
                    return;
                CloseActivity.closeActivity(activity.mContext, 1, false);
                return;
            case ConstantValues.GET_DATA_SUCCESS:
        }
        // setUserData runs after userInfo is assigned, so the shown data and the saved JSON come
        // from the same object.
        activity.userInfo = ((UserInfo) msg.obj);
        activity.setUserData();
        PreferenceUtil.put(WeiLeMerchantApp.instance, "User_Info", JSON.toJSONString(activity.userInfo));
    }
}
