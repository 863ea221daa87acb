/*
 * Handles the add-coupon result on the UI thread. Every branch hides the loading dialog first. On
 * success it tells the user the coupon is awaiting agent review, returns the activity's
 * cardVoucherInfoEntity as RESULT_OK under "REQUEST_RESULT_DATA_KEY", and closes the screen.
 * Network failures go through ErrorHandler, and any other code toasts msg.obj.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

/**
 * 添加优惠券 Handler
 *
 */
class CardVoucherAddHandler extends Handler {

    final CardVoucherMergeActivity activity;

    CardVoucherAddHandler(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                activity.dismissLoadDialog();
                activity.showToast("添加成功，已提交代理商审核，2日内会有审核结果。");
                // The result is set before finish() so the calling screen receives the added
                // entity.
                Intent intent = new Intent();
                intent.putExtra("REQUEST_RESULT_DATA_KEY", activity.cardVoucherInfoEntity);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;

            case ConstantValues.GET_DATA_NETFAILURE:
                activity.dismissLoadDialog();
                ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
                break;

            default:
                activity.dismissLoadDialog();
                // String.valueOf turns a null obj into the text "null" instead of throwing.
                ToastUitl.showToast(activity.mContext, String.valueOf(msg.obj));
                break;
        }
        super.handleMessage(msg);
    }
}
