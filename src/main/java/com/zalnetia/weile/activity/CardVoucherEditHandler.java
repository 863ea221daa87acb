/*
 * Handles the edit-coupon result on the UI thread. On success it compares the edited
 * cardVoucherInfoEntity with netDataEntity, the copy kept when the screen loaded, to choose the
 * toast: a changed description or image list means the edit goes to agent review, otherwise it
 * shows plain success. It then returns the entity as RESULT_OK, raises the static
 * MemberCardInfoActivity.isupdata flag and finishes. Failures are shown as in the add handler.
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
 * 修改优惠券 Handler
 */
class CardVoucherEditHandler extends Handler {

    final CardVoucherMergeActivity activity;

    CardVoucherEditHandler(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                // netDataEntity is filled by CardVoucherLoadHandler; the comparison below needs
                // it, and it needs a non-null edited description because equals is called on that
                // value.
                activity.dismissLoadDialog();

                //如果描述不一样 或者 图片信息不一样的话
                if (!activity.cardVoucherInfoEntity.getDescription().equals(activity.netDataEntity.getDescription()) ||
                        !activity.isImageInfoEquals(activity.cardVoucherInfoEntity.getImageInfoList(),
                                activity.netDataEntity.getImageInfoList())) {
                    activity.showToast("修改成功，已提交代理商审核，2日内会有审核结果。");
                } else {
                    activity.showToast("修改成功。");
                }

                Intent intent = new Intent();
                intent.putExtra("REQUEST_RESULT_DATA_KEY", activity.cardVoucherInfoEntity);
                activity.setResult(Activity.RESULT_OK, intent);
                // This static flag is set before finishing so MemberCardInfoActivity can see that
                // card data changed.
                MemberCardInfoActivity.isupdata = true;
                activity.finish();
                break;

            case ConstantValues.GET_DATA_NETFAILURE:
                activity.dismissLoadDialog();
                ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
                break;

            default:
                activity.dismissLoadDialog();
                // A null obj is shown as "null" rather than causing a crash.
                ToastUitl.showToast(activity.mContext, String.valueOf(msg.obj));
                break;
        }
        super.handleMessage(msg);
    }
}
