/*
 * Handles the reply to the client registration request, and can work without a Handler. When a
 * handler is given, it only posts GET_DATA_SUCCESS, GET_DATA_FAILURE or GET_DATA_NETFAILURE. When
 * the handler is null, it closes the activity through CloseActivity instead, and on a successful
 * reply it also turns off push and stops the push service first.
 */
package com.zalnetia.weile.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.PushManager;
import com.zalnetia.weile.activity.CloseActivity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

class LogoutCallback implements ResponseCallback{

    final AccountApi api;
    final Message message;
    final Handler handler;
    final Context context;

    LogoutCallback(AccountApi api, Message message, Handler handler, Context context) {
        this.api = api;
        this.message = message;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onFailure(int code, Object e) {
        Message message = new Message();
        message.obj = code;
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        if (handler != null) {
            handler.sendMessage(message);
        } else {
            // With no handler, a network failure closes the activity, and push is left as it was.
            CloseActivity.closeActivity(context, 0, false);
        }
    }

    @Override
    public void onSuccess(Object o) {
        YDHData ydhData = (YDHData)o;
        LogUitl.SystemOut(JSON.toJSONString(ydhData));
        if (ydhData.getResultCode() == 0){
            message.what= ConstantValues.GET_DATA_SUCCESS;
            // 是否退出
            if (handler != null) {
                handler.sendMessage(message);
            } else {
                // Push is turned off and its service stopped before the activity is closed.
                PushManager.getInstance().turnOffPush(context);
                PushManager.getInstance().stopService(context);
                CloseActivity.closeActivity(context, 0, false);
            }
        }else{
            // obj is not set on this path, so a handler sees only the GET_DATA_FAILURE code and no
            // server message.
            message.what = ConstantValues.GET_DATA_FAILURE;
            // 是否退出
            if (handler != null) {
                handler.sendMessage(message);
            } else {
                CloseActivity.closeActivity(context, 0, false);
            }
        }
    }
}
