package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;

class DelayedMessageCallback implements ResponseCallback {
    final NetRequestManager requestManager;
    final Message resultMessage;
    final Handler handler;

    DelayedMessageCallback( NetRequestManager netrequestmanager, Message message, Handler handler )
    {
        this.requestManager = netrequestmanager;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        // Failure is reported as 201 with the error code in obj, delayed 20 ms like the success
        // message.
        Message message = new Message();
        message.obj = Integer.valueOf(errorCode);
        message.what = 201;
        handler.sendMessageDelayed(message, 20L);
    }

    @Override
    public void onSuccess(Object result) {
        YDHData ydhdata = (YDHData)result;
        // Only result code 9999 puts the server text in obj. Every response, whatever its code,
        // still goes out as 200.
        if(ydhdata.getResultCode() == 9999)
            resultMessage.obj = ydhdata.getMsg();
        resultMessage.what = 200;
        handler.sendMessageDelayed(resultMessage, 20L);
    }
}
