package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.net.ResponseCallback;

/**
 * Reports status only: 200 for any success response and 201 on failure, both delayed 20 ms.
 * Neither message carries a body or an error code.
 */
class DelayedStatusCallback implements ResponseCallback {
    final NetRequestManager requestManager;
    final Message resultMessage;
    final Handler handler;

    DelayedStatusCallback( NetRequestManager netrequestmanager, Message message, Handler handler )
    {
        this.requestManager = netrequestmanager;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        Message message = new Message();
        message.what = 201;
        handler.sendMessageDelayed(message, 20L);
    }

    @Override
    public void onSuccess(Object obj)
    {
        resultMessage.what = 200;
        handler.sendMessageDelayed(resultMessage, 20L);
    }
}
