/*
 * Routes the dialog's network reply to its listener by msg.what: success, network failure and
 * request failure each call the matching RefreshListCallback method, and any other code is
 * dropped.
 */
package com.zalnetia.weile.fragment;

import android.os.Handler;
import android.os.Message;
import com.zalnetia.weile.uitl.ConstantValues;

class OrderActionHandler extends Handler {
    final OrderActionDialog dialog;

    OrderActionHandler(OrderActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                dialog.listener.RefreshListSuccess(msg);
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                dialog.listener.RefreshListSystemError(msg);
                break;
            case ConstantValues.GET_DATA_FAILURE:
                dialog.listener.RefreshListRequestFailed(msg);
                break;
            default:
                break;
        }
    }
}
