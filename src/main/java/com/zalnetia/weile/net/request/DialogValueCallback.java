/*
 * Works like the text variant, but a successful reply posts message code 112 with the caller's
 * text in obj. Every path dismisses the shared dialog through DialogUitl after sending, and
 * failures carry either the server message or the network error code.
 */
package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.LogUitl;

class DialogValueCallback implements ResponseCallback{
    final RequestManager helper;
    final Message message;
    final String text;
    final Handler handler;

    DialogValueCallback(RequestManager helper, Message message, String text, Handler handler) {
        this.helper = helper;
        this.message = message;
        this.text = text;
        this.handler = handler;
    }

    @Override
    public void onFailure(int code, Object e) {
        Message message = new Message();
        message.obj = code;
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
        // The dismissal runs even when the request never reached the server.
        DialogUitl.dismissDialog();
    }

    @Override
    public void onSuccess(Object o) {
       YDHData ydhData = (YDHData)o;
        LogUitl.SystemOut("ydhData.getData() = " + ydhData.getData());
       if (ydhData.getResultCode() == 0){
           // A handler that serves both dialog callbacks tells them apart by 112 here versus 113
           // in the text variant.
           message.what= 112;
           message.obj =text;
       }else{
           message.what = ConstantValues.GET_DATA_FAILURE;
           message.obj = ydhData.getMsg();
       }
        handler.sendMessage(message);
        DialogUitl.dismissDialog();
    }
}
