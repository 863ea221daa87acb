package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.UpdateVersionEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;

class MoreActivityHandler
        extends Handler {
    final MoreActivity activity;

    MoreActivityHandler(MoreActivity paramMoreActivity) {
        activity = paramMoreActivity;
    }

    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                // The error code arrives in obj, the field showErrorToast reads.
                Message localMessage = new Message();
                localMessage.obj = paramMessage.obj;
                ErrorHandler.getInstance().showErrorToast(activity.mContext, localMessage);
                return;
            case ConstantValues.GET_DATA_SUCCESS:
        }
        // Success only stores the version entity; nothing is shown here.
        activity.updateVersionEntity = ((UpdateVersionEntity) paramMessage.obj);
    }
}
