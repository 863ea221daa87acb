/*
 * Applies the reply of a push settings request to the message settings screen. Only a success
 * whose obj equals "true" changes anything. Ring and vibrate are enabled only while push is on.
 * All three checked states are then saved as strings in gtMessageConfig, which is stored as JSON
 * under "gtMessageConfig".
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.uitl.ConstantValues;

class MessageSetHandler
        extends Handler {
    final MessageSet activity;

    MessageSetHandler(MessageSet messageSet) {
        activity = messageSet;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(this.activity.mContext, msg);
                return;
            case ConstantValues.GET_DATA_SUCCESS:

        }
        if (!("true".equals(msg.obj)))
            return;
        // CloseMessagePushDialog sets isOpenFlag before it sends; this handler does not reset it,
        // so every later "true" reply also unchecks the push switch.
        if (this.activity.isOpenFlag) {
            this.activity.isOpen.setChecked(false);
        }

        if (!(this.activity.isOpen.isChecked())) {
            this.activity.isRign.setEnabled(false);
            this.activity.isVibrate.setEnabled(false);

        } else {
            this.activity.isRign.setEnabled(true);
            this.activity.isVibrate.setEnabled(true);
        }

        this.activity.gtMessageConfig.setIsOpen(this.activity.isOpen.isChecked() + "");
        this.activity.gtMessageConfig.setIsRign(this.activity.isRign.isChecked() + "");
        this.activity.gtMessageConfig.setIsVibrate(this.activity.isVibrate.isChecked() + "");
        PreferenceUtil.put(this.activity, "gtMessageConfig", JSON.toJSONString(this.activity.gtMessageConfig));
    }
}
