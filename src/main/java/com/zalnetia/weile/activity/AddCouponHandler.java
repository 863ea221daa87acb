/*
 * Main-thread handler for the reply to an add-coupon request on the card and coupon edit screen.
 * Every branch first dismisses the loading dialog. A network failure goes to the shared error
 * toast. Success hands the edited entity back to the caller with RESULT_OK and closes the screen.
 * Any other code shows msg.obj as text.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class AddCouponHandler extends Handler {
  final CardCouponMergeActivity activity;

  AddCouponHandler(CardCouponMergeActivity activity) {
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
        activity.showToast("添加成功，已提交代理商审核，2日内会有审核结果。");
        Intent intent = new Intent();
        intent.putExtra("REQUEST_RESULT_DATA_KEY", activity.cardCouponInfoEntity);
        activity.setResult(Activity.RESULT_OK, intent);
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
