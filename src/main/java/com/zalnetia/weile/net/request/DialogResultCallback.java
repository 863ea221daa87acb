package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.LogUitl;

import java.util.HashMap;

/**
 * Closes the shared progress dialog on both outcomes, always after the handler message has been
 * posted.
 */
class DialogResultCallback implements ResponseCallback {
    final RequestManager requestManager;
    final Message resultMessage;
    final Handler handler;

    DialogResultCallback( RequestManager requestmanager, Message message, Handler handler )
    {
        this.requestManager = requestmanager;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        Message message = new Message();
        message.obj = Integer.valueOf(errorCode);
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
        // Dismissing after sending means the dialog is still up when the failure message is
        // queued.
        DialogUitl.dismissDialog();
    }

    @Override
    public void onSuccess(Object obj)
    {
        YDHData ydhdata = (YDHData)obj;
        LogUitl.SystemOut("ydhData.getData() = " + ydhdata.getData());
        if(ydhdata.getResultCode() == 0)
        {
            // Success here uses what 111 rather than -1000000, so receivers of this callback must
            // test for 111.
            resultMessage.what = 111;
            HashMap map = JSON.parseObject(ydhdata.getData(), HashMap.class);
            // Only the "result" entry is forwarded; it is null when the key is missing.
            resultMessage.obj = map.get("result");
        } else
        {
            resultMessage.what = ConstantValues.GET_DATA_FAILURE;
            resultMessage.obj = ydhdata.getMsg();
        }
        handler.sendMessage(resultMessage);
        DialogUitl.dismissDialog();
    }
}
