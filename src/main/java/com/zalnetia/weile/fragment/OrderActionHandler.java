package com.zalnetia.weile.fragment;

import android.os.Handler;
import android.os.Message;

class OrderActionHandler extends Handler {
    final OrderActionDialog dialog;

    OrderActionHandler(OrderActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // Maps the three reply codes to listener callbacks. Any other code is ignored.
        switch (msg.what) {
            case -1000000:
                dialog.listener.RefreshListSuccess(msg);
                break;
            case -999999:
                dialog.listener.RefreshListSystemError(msg);
                break;
            case -1000005:
                dialog.listener.RefreshListRequestFailed(msg);
                break;
            default:
                break;
        }
    }
}
