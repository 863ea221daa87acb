/*
 * Turns the reply to the today's-consumption request into a NowDayConsumeInfoEntity and posts it
 * with GET_DATA_SUCCESS. On a server error it posts GET_DATA_FAILURE with the server message,
 * except that the exact message 未知错误 (unknown error) is replaced by an empty string. Network
 * failures post GET_DATA_NETFAILURE with the code in a message taken from the handler's pool.
 */
package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.NowDayConsumeInfoEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

class NowDayConsumeCallback implements ResponseCallback {
    final HomeApi api;
    final Message message;
    final Handler handler;    NowDayConsumeCallback(HomeApi api, Message message, Handler handler) {
        this.api = api;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int code, Object e) {
        // obtainMessage takes a message already targeted at this handler, but it is not the stored
        // message, so the caller's arg1 flag is absent here.
        Message message = handler.obtainMessage();
        message.obj = code;
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object o) {
        YDHData ydhData = (YDHData) o;

        if (ydhData.getResultCode() == 0) {
            message.what = ConstantValues.GET_DATA_SUCCESS;
            message.obj = JSON.parseObject(ydhData.getData(), NowDayConsumeInfoEntity.class);
        } else {
            message.what = ConstantValues.GET_DATA_FAILURE;
            // Only an exact match is replaced. Any other text, including null, passes through
            // unchanged, so the handler can treat an empty string as "show nothing".
            if ("未知错误".equals(ydhData.getMsg())) {
                message.obj = "";
            } else {
                message.obj = ydhData.getMsg();
            }
        }
        handler.sendMessage(message);
    }
}
