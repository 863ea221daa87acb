/*
 * Takes the "success" entry from the data of the unread-message request and posts it with
 * GET_DATA_SUCCESS. It logs the raw data first. A non-zero result code posts GET_DATA_FAILURE with
 * the server message, and a network failure posts GET_DATA_NETFAILURE with the error code.
 */
package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

import java.util.Map;

class UnreadMessageCallback implements ResponseCallback {
    final HomeApi api;
    final Message message;
    final Handler handler;

    UnreadMessageCallback(HomeApi api, Message message, Handler handler) {
        this.api = api;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int code, Object e) {
        Message message = new Message();
        message.obj = code;
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object o) {
        YDHData ydhData = (YDHData) o;
        // The raw data is printed before the result code is checked, so failed replies are logged
        // as well.
        LogUitl.SystemOut("未读消息： " + ydhData.getData());
        if (ydhData.getResultCode() == 0) {
            message.what = ConstantValues.GET_DATA_SUCCESS;
            // Only one key of the parsed map is kept. For data {"success":3}, obj is 3; when the
            // key is missing, obj is null, even though the message code is GET_DATA_SUCCESS.
            message.obj = JSON.parseObject(ydhData.getData(), Map.class).get("success");
        } else {
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
        }
        handler.sendMessage(message);
    }
}
