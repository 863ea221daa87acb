package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

class BackOrderReasonHandler extends Handler {

    final BackOrderReasonActivity activity;

    BackOrderReasonHandler(BackOrderReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // -999999 goes to RefreshListSystemError, -1000000 to success, -1000005 to
        // RefreshListRequestFailed; other codes are ignored.
        switch (msg.what) {
            case -999999:
                activity.RefreshListSystemError(msg);

                break;
            case -1000000:
                activity.RefreshListSuccess(msg);

                break;
            case -1000005:
                activity.RefreshListRequestFailed(msg);

                break;
        }
    }
}
