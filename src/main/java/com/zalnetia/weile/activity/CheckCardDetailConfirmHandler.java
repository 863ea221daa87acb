/*
 * Handles the result of confirming a card transaction on CheckCardDetail. The progress dialog is
 * dismissed before the outcome is examined. On success, arg2 picks the type label for the toast;
 * the screen then sets result 2000, opens TransactionSuccessActivity with the ClassName extra and
 * finishes. Network failures and plain failures only show a toast.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

import java.util.HashMap;

class CheckCardDetailConfirmHandler extends Handler {
    final CheckCardDetail detail;

    CheckCardDetailConfirmHandler(CheckCardDetail detail) {
        this.detail = detail;
    }

    public void handleMessage(Message msg) {
        DialogUitl.dismissDialog();
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                String invoucher = null;
                // Only types 1, 2 and 5 have labels. Any other arg2 leaves invoucher null, so a
                // success shows nothing and the screen stays open.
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
                    ToastUitl.showToast(detail.mContext, invoucher + "确认交易成功");
                    // Result code 2000 is set before finish so that it is delivered to the calling
                    // activity.
                    detail.setResult(2000);
                    HashMap<String, String> map = new HashMap<String, String>();
                    // The ClassName extra of the launching intent is passed on unchanged to the
                    // success screen.
                    map.put("ClassName", detail.getIntent().getStringExtra("ClassName"));
                    detail.startActivity(TransactionSuccessActivity.class, map);
                    detail.finish();
                }
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(detail.mContext, msg);
                break;
            case ConstantValues.GET_DATA_FAILURE:
                // obj must be a String here, because the cast throws ClassCastException for any
                // other type.
                ToastUitl.showToast(detail.mContext, (String) msg.obj);
                break;
        }
    }
}
