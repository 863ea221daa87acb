/*
 * Main-thread handler for the reply to an edit-coupon request, following the same pattern as the
 * add path. Every branch dismisses the loading dialog, network failures go to the shared error
 * toast, and other codes show msg.obj. On success it compares the edited entity with the copy
 * loaded from the server to choose the message. It then returns the entity with RESULT_OK, sets
 * MemberCardInfoActivity.isupdata so that screen knows data changed, and closes.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class EditCouponHandler extends Handler {
  final CardCouponMergeActivity activity;

  EditCouponHandler(CardCouponMergeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case ConstantValues.GET_DATA_NETFAILURE:
        activity.dismissLoadDialog();
        ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
        break;
      case ConstantValues.GET_DATA_SUCCESS:
        activity.dismissLoadDialog();
        // The plain success toast appears only when name, amount, price, description, rule and
        // images all match the loaded copy. Any difference gets the note that an agent must review
        // it within two days.
        if (activity.cardCouponInfoEntity.getName().equals(activity.netDataEntity.getName())
            && activity.cardCouponInfoEntity.getAmount().equals(activity.netDataEntity.getAmount())
            && activity.cardCouponInfoEntity.getPrice().equals(activity.netDataEntity.getPrice())
            && activity.cardCouponInfoEntity.getDescription().equals(activity.netDataEntity.getDescription())
            && activity.cardCouponInfoEntity.getRule().equals(activity.netDataEntity.getRule())
            && activity.isImageInfoEquals(activity.cardCouponInfoEntity.getImageInfoList(),
                activity.netDataEntity.getImageInfoList())) {
          activity.showToast("修改成功。");
        } else {
          activity.showToast("修改成功，已提交代理商审核，2日内会有审核结果。");
        }
        Intent intent = new Intent();
        intent.putExtra("REQUEST_RESULT_DATA_KEY", activity.cardCouponInfoEntity);
        activity.setResult(Activity.RESULT_OK, intent);
        MemberCardInfoActivity.isupdata = true;
        activity.finish();
        break;
      default:
        activity.dismissLoadDialog();
        ToastUitl.showToast(activity.mContext, String.valueOf(msg.obj));
        break;
    }
    super.handleMessage(msg);
  }
}
