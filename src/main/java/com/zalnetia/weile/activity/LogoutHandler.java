/*
 * Reply handler for the logout request, reaching the activity through the sheet. Network failures
 * show a toast through the error handler. Success calls CloseActivity.closeActivity with 1 and
 * false. Every other what code, server failure included, is ignored.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;

class LogoutHandler
        extends Handler {
    final LogoutActionSheet sheet;

    LogoutHandler(LogoutActionSheet logoutActionSheet) {
        sheet = logoutActionSheet;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(sheet.activity.mContext, msg);
                return;
            case ConstantValues.GET_DATA_SUCCESS:

        }
        CloseActivity.closeActivity(sheet.activity.mContext, 1, false);
    }
}
