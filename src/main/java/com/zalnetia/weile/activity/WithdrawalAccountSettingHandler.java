/*
 * Handles the save result of the withdrawal account settings. For every code it re-enables the
 * confirm button and closes the dialog. Success then opens the withdrawal entrance and finishes
 * this screen, net failure shows the shared error toast, and any other code toasts the message
 * text.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class WithdrawalAccountSettingHandler extends Handler {
    final WithDrawalAccountSetting activity;

    WithdrawalAccountSettingHandler(WithDrawalAccountSetting activity, Looper mainLooper) {
        // Bound to the given looper; since views change here, it must be the UI thread's looper.
        super(mainLooper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.bt_certain.setClickable(true);
        DialogUitl.dismissDialog();
        switch (message.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                activity.goToWithDrawEntrance();
                activity.finish();
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(activity, message);
                break;
            default:
                // Codes other than success and net failure must carry a non-null obj here.
                ToastUitl.showToast(activity, message.obj.toString());
                break;
        }
        super.handleMessage(message);
    }
}
