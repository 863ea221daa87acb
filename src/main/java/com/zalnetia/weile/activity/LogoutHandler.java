package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;

class LogoutHandler
        extends Handler {
    final LogoutActionSheet sheet;

    LogoutHandler(LogoutActionSheet paramLogoutActionSheet) {
        sheet = paramLogoutActionSheet;
    }

    /**
     * Errors only show a toast. Success alone closes activities.
     */
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(sheet.activity.mContext, paramMessage);
                return;
            case ConstantValues.GET_DATA_SUCCESS:

        }
        CloseActivity.closeActivity(sheet.activity.mContext, 1, false);
    }
}
