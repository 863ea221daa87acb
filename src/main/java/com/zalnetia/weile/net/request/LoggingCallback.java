package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.LogUitl;

/**
 * Reports only whether the call completed: 200 on success and 201 on failure, both sent 20 ms
 * later. The result code in the body is never checked.
 */
class LoggingCallback implements ResponseCallback {
    final NetRequestManager requestManager;
    final Message resultMessage;
    final Handler handler;

    LoggingCallback( NetRequestManager netrequestmanager, Message message, Handler handler )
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
    public void onSuccess(Object result) {
        YDHData ydhdata = (YDHData)result;
        // Logs the whole response. obj stays as the caller set it, and the failure message carries
        // no error code.
        LogUitl.SystemOut(result.toString());
        resultMessage.what = 200;
        handler.sendMessageDelayed(resultMessage, 20L);
    }
}
