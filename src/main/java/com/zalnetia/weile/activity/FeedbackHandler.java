/*
 * Handles the reply to a feedback request from the goods edit screen. Network failures go to the
 * shared error toast, and server failures toast the text in obj. Success is logged, and a
 * thank-you toast follows unless the handler was built with type "0".
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class FeedbackHandler
        extends Handler {
    final MerhchantMenuGoodsEditActivity activity;
    final String type;

    FeedbackHandler(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity, String type) {
        this.activity = merhchantMenuGoodsEditActivity;
        this.type = type;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
                return;
            case ConstantValues.GET_DATA_FAILURE:
                ToastUitl.showToast(activity.mContext, (String) msg.obj);
                return;
            // Success falls out of the switch to the code below, while unknown what codes return
            // silently.
            case ConstantValues.GET_DATA_SUCCESS:
        }

        LogUitl.SystemOut("RequestSuccess");

        if (!(type.equals("0")))
            ToastUitl.showToast(activity.mContext, "感谢您的反馈，我们会及时处理您的问题");
    }
}
