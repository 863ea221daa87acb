package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Sends the three result codes to the matching MenuTransaction callbacks and ignores any other
 * code.
 */
class MenuTransactionHandler extends Handler {

    final MenuTransaction transaction;

    MenuTransactionHandler(MenuTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -1000000:
                transaction.RefreshListSuccess(msg);
                break;
            case -1000005:
                transaction.RefreshListRequestFailed(msg);
                break;
            case -999999:
                transaction.RefreshListSystemError(msg);
                break;
        }
    }
}
