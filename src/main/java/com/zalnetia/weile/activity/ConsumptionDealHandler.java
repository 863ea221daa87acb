/*
 * Handles the confirm-or-cancel response on ConsumptionDetails. The isSuccess flag picks whether
 * the toast reports a confirmed deal or a cancelled one. The progress dialog is dismissed and both
 * action buttons are re-enabled before the outcome is examined. Success for a known type, or a
 * failure whose text contains 已审核, sets result 2000 and closes the screen.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class ConsumptionDealHandler extends Handler {
    final ConsumptionDetails details;

    ConsumptionDealHandler(ConsumptionDetails details) {
        this.details = details;
    }

    public void handleMessage(Message msg) {
        String hint;
        // The flag is read when the reply arrives, so it must still reflect the action that sent
        // this request.
        if (details.isSuccess) {
            hint = "确认交易成功";
        } else {
            hint = "取消交易成功";
        }
        DialogUitl.dismissDialog();
        // Both buttons are re-enabled on every outcome, including what codes that are not handled
        // below.
        details.ancel_deal.setClickable(true);
        details.confirmation.setClickable(true);
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                String invoucher = null;
                // The type codes are 1, 2 and 5. Any other value shows no toast and leaves the
                // screen open.
                switch (msg.arg2) {
                    case 1:
                        invoucher = "优惠券";
                        break;
                    case 2:
                        invoucher = "代金券";
                        break;
                    case 5:
                        invoucher = "会员卡";
                        break;
                }
                if (invoucher != null) {
                    ToastUitl.showToast(details.mContext, invoucher + hint);
                    details.setResult(2000);
                    details.finish();
                }
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(details.mContext, msg);
                break;
            case ConstantValues.GET_DATA_FAILURE:
                ToastUitl.showToast(details.mContext, (String) msg.obj);
                // After the toast, a failure text containing 已审核 closes the screen with result
                // 2000, just as a success does.
                if (((String) msg.obj).contains("已审核")) {
                    details.setResult(2000);
                    details.finish();
                }
                break;
        }
    }
}
