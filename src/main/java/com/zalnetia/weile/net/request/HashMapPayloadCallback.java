package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

import java.util.HashMap;

/**
 * Same mapping as the other HashMap callbacks: -1000000 with the whole data object as a HashMap,
 * or -1000005 with the server message.
 */
class HashMapPayloadCallback implements ResponseCallback {
    final MerchantRequester requester;
    final Message resultMessage;
    final Handler handler;

    HashMapPayloadCallback( MerchantRequester merchantrequester, Message message, Handler handler )
    {
        this.requester = merchantrequester;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        // Failure does not reuse resultMessage; the handler gets what -999999 and the transport
        // error code boxed as an Integer.
        Message message = new Message();
        message.obj = Integer.valueOf(errorCode);
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object obj )
    {
        YDHData ydhdata = (YDHData)obj;
        if(ydhdata.getResultCode() == 0)
        {
            resultMessage.what = ConstantValues.GET_DATA_SUCCESS;
            resultMessage.obj = JSON.parseObject(ydhdata.getData(), HashMap.class);
        } else
        {
            resultMessage.what = ConstantValues.GET_DATA_FAILURE;
            resultMessage.obj = ydhdata.getMsg();
        }
        handler.sendMessage(resultMessage);
    }
}
