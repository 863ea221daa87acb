/*
 * Handles the withdrawal request result. Success opens the withdrawal entrance, net failure passes
 * the whole message to the shared error handler, and any other code toasts the message object's
 * text.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class WithdrawalActivityMessageHandler extends Handler {
    final WithdrawalActivity activity;

    WithdrawalActivityMessageHandler(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                // Unlike the account settings handler, this one does not finish the activity after
                // navigating.
                activity.goToWithDrawEntrance();
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(activity, message);
                break;
            default:
                // Codes other than the two above must carry a non-null obj.
                ToastUitl.showToast(activity, message.obj.toString());
                break;
        }
        super.handleMessage(message);
    }
}
