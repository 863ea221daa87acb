/*
 * Turns a network response into a message posted to the supplied Handler. On failure it sends a
 * new message carrying the error code. On success it fills and sends the caller's message, with
 * either the parsed "result" value or the server's error text.
 */
package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

import java.util.HashMap;

class DetailResultCallback implements ResponseCallback{
    final RequestManager helper;
    final Message message;
    final Handler handler;

    DetailResultCallback(RequestManager helper, Message message,Handler handler) {
        this.helper = helper;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int code, Object e) {
        // A fresh Message is built here, so the caller's message is left unsent on network
        // failure.
        Message message = new Message();
        message.obj = code;
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object o) {
       YDHData ydhData = (YDHData)o;
        LogUitl.SystemOut("ydhData.getData() = " + ydhData.getData());
       if (ydhData.getResultCode() == 0){
           // This is the manager-package singleton, not the helper field's class, and it is
           // decremented only when the result code is zero.
           com.zalnetia.weile.manager.RequestManager.getInstance().decrementCount();
           message.what= 111;
           // If the parsed JSON has no "result" key, obj is set to null.
           message.obj = JSON.parseObject(ydhData.getData(), HashMap.class).get("result");
       }else{
           message.what = ConstantValues.GET_DATA_FAILURE;
           message.obj = ydhData.getMsg();
       }
        handler.sendMessage(message);
    }
}
