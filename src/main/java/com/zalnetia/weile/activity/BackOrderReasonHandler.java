/*
 * Routes the back-order request result to the activity, passing the whole message on. Net failure
 * goes to RefreshListSystemError, success to RefreshListSuccess and plain failure to
 * RefreshListRequestFailed.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import com.zalnetia.weile.uitl.ConstantValues;

class BackOrderReasonHandler extends Handler {

    final BackOrderReasonActivity activity;

    BackOrderReasonHandler(BackOrderReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other code is ignored, and super.handleMessage is not called here.
        switch (msg.what) {
            case ConstantValues.GET_DATA_NETFAILURE:
                activity.RefreshListSystemError(msg);

                break;
            case ConstantValues.GET_DATA_SUCCESS:
                activity.RefreshListSuccess(msg);

                break;
            case ConstantValues.GET_DATA_FAILURE:
                activity.RefreshListRequestFailed(msg);

                break;
        }
    }
}
