/*
 * Routes load results to MenuTransaction. Success, request failure and network failure each call
 * the matching RefreshList method with the whole message, so the Message carries any payload. Any
 * other message code is dropped.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import com.zalnetia.weile.uitl.ConstantValues;

class MenuTransactionHandler extends Handler {

    final MenuTransaction transaction;

    MenuTransactionHandler(MenuTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                transaction.RefreshListSuccess(msg);
                break;
            case ConstantValues.GET_DATA_FAILURE:
                transaction.RefreshListRequestFailed(msg);
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                transaction.RefreshListSystemError(msg);
                break;
        }
    }
}
