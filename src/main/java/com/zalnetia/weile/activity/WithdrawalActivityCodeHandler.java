/*
 * Handles the verification code request result. Success toasts that the code was sent and starts
 * the countdown. Any other code re-enables the get-code button and toasts that sending failed.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class WithdrawalActivityCodeHandler extends Handler {
    final WithdrawalActivity activity;

    WithdrawalActivityCodeHandler(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                ToastUitl.showToast(activity,"验证码发送成功");
                // The button stays disabled on success; the countdown task makes it clickable
                // again when it reaches zero.
                activity.startCountDown();
                break;
            default:
                activity.bt_click_obtain.setClickable(true);
                ToastUitl.showToast(activity,"验证码发送失败");
                break;
        }
        super.handleMessage(message);
    }
}
