/*
 * Receives the version check reply for the more screen. Success stores the UpdateVersionEntity
 * from obj on the activity. A network failure is shown through the error handler, and every other
 * what code is ignored.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.UpdateVersionEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;

class MoreActivityHandler
        extends Handler {
    final MoreActivity activity;

    MoreActivityHandler(MoreActivity moreActivity) {
        activity = moreActivity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                // The error code arrives in obj, the field showErrorToast reads.
                Message localMessage = new Message();
                localMessage.obj = msg.obj;
                ErrorHandler.getInstance().showErrorToast(activity.mContext, localMessage);
                return;
            // Success has no body of its own and falls out of the switch to the assignment below.
            case ConstantValues.GET_DATA_SUCCESS:
        }
        activity.updateVersionEntity = ((UpdateVersionEntity) msg.obj);
    }
}
