/*
 * Handles loading of the bank info for the withdrawal entrance. Success caches the
 * ProductDrawMoneyBank on the activity, closes the loading view as successful and redraws. Net
 * failure installs a retry listener and lets the shared error handler update the loading view. Any
 * other code closes the view as failed.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.ProductDrawMoneyBank;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class WithdrawalEntranceDataHandler extends Handler {
    final WithdrawalEntracneActivity activity;

    WithdrawalEntranceDataHandler(WithdrawalEntracneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                // The same object is stored and passed to updateView, so later code can read it
                // from the activity.
                activity.productDrawMoneyBank = (ProductDrawMoneyBank) message.obj;
                activity.loadDataView.closed(LoadResponse.Sucess);
                activity.updateView(activity.productDrawMoneyBank);
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                // Tapping the loading view's response image then calls the activity's onRefresh.
                activity.loadDataView.setOnResponseImageClickListener(new WithdrawalEntranceRetryListener(this));
                // For this code obj must be an Integer, since the cast unboxes it.
                ErrorHandler.getInstance().handleLoadError(activity, (int) message.obj, activity.loadDataView);
                break;
            default:
                activity.loadDataView.closed(LoadResponse.Fail);
                break;
        }
        super.handleMessage(message);
    }
}
