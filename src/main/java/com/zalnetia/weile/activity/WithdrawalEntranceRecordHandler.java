/*
 * Shows the date of the latest withdrawal from the record list. Success with a non-empty list
 * prints the date part of the first record's submit time, and otherwise a "no withdrawal record"
 * label. Net failure sets a refresh listener on the loading view and toasts the error, and other
 * codes toast the message text.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.ProductDrawMoney;
import com.zalnetia.weile.entity.ProductDrawMoneyList;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class WithdrawalEntranceRecordHandler extends Handler {

    final WithdrawalEntracneActivity activity;

    WithdrawalEntranceRecordHandler(WithdrawalEntracneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                ProductDrawMoneyList bean = (ProductDrawMoneyList) message.obj;
                // A null bean falls to the no-record label; the first entry is treated as the
                // latest.
                if (bean != null && bean.getAdvList().size() > 0) {
                    ProductDrawMoney ben = bean.getAdvList().get(0);
                    // Keeps the text before the first space, so a submit time "D T" shows as "D".
                    activity.tv_recorder.setText("最近一次提现时间 : " + ben.getDrawSubmitTime().split(" ")[0]);
                } else {
                    activity.tv_recorder.setText("最近一次提现时间 : 暂无提现记录");
                }
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                // Replaces any listener set on the shared loading view, so a tap calls onRefresh.
                activity.loadDataView.setOnResponseImageClickListener(new WithdrawalEntranceRefreshListener(this));
                ErrorHandler.getInstance().showErrorToast(activity, message);
                break;
            default:
                ToastUitl.showToast(activity, message.obj.toString());
                break;
        }
        super.handleMessage(message);
    }
}
