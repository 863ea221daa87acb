/*
 * Handles the result message of the qualification submit on the handler's thread. For every code
 * it re-enables the confirm button and closes the progress dialog. It then goes to the finish page
 * on success, or toasts the message object's text otherwise.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class AddQualificationHandler extends Handler {
    final AddQualificationAcitity activity;

    AddQualificationHandler(AddQualificationAcitity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Done before the switch so the user can submit again whatever the outcome.
        activity.bt_certain.setClickable(true);
        DialogUitl.dismissDialog();
        switch (message.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                activity.goToFinishPager();
                break;
            default:
                // Any code other than success must carry a non-null obj here.
                ToastUitl.showToast(activity, message.obj.toString());
                break;
        }
        super.handleMessage(message);
    }
}
