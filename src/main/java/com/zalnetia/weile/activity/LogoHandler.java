/*
 * Passes the UpdateImgEntity from a success message to the activity's isAble. Every other message
 * code is ignored, and the base handleMessage is never called.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.UpdateImgEntity;
import com.zalnetia.weile.uitl.ConstantValues;

class LogoHandler extends Handler {
    final LogoActivity LogoActivity;

    LogoHandler(LogoActivity activity) {
        LogoActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                UpdateImgEntity imgEntity = (UpdateImgEntity) msg.obj;
                LogoActivity.isAble(imgEntity);
                break;
            default:
                break;
        }
    }
}
