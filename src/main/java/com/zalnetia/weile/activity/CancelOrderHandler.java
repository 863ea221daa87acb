package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

class CancelOrderHandler extends Handler {

    final CancelOrderActivity activity;

    CancelOrderHandler(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The button is re-enabled before any code is handled.
        activity.btn_confirmation.setClickable(true);
        switch (msg.what) {
            // Here -1000005 goes to RefreshListSystemError and -999999 to
            // RefreshListRequestFailed; other codes are ignored.
            case -1000005:
                activity.RefreshListSystemError(msg);
                break;
            case -1000000:
                activity.RefreshListSuccess(msg);

                break;
            case -999999:
                activity.RefreshListRequestFailed(msg);
                break;
        }
    }
}
