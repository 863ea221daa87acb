/*
 * Routes the cancel-order result to the activity. Plain failure goes to RefreshListSystemError,
 * success to RefreshListSuccess and net failure to RefreshListRequestFailed.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import com.zalnetia.weile.uitl.ConstantValues;

class CancelOrderHandler extends Handler {

    final CancelOrderActivity activity;

    CancelOrderHandler(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Re-enabled before the switch, so the button comes back for every code, including ones
        // the switch ignores.
        activity.btn_confirmation.setClickable(true);
        switch (msg.what) {
            case ConstantValues.GET_DATA_FAILURE:
                activity.RefreshListSystemError(msg);
                break;
            case ConstantValues.GET_DATA_SUCCESS:
                activity.RefreshListSuccess(msg);

                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                activity.RefreshListRequestFailed(msg);
                break;
        }
    }
}
