package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;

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
            case -999999:
                ErrorHandler.getInstance().showErrorToast(sheet.activity.mContext, paramMessage);
                return;
            case -1000000:

        }
        CloseActivity.closeActivity(sheet.activity.mContext, 1, false);
    }
}
