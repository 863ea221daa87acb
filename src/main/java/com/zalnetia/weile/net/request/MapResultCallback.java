package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

import java.util.HashMap;

/**
 * Uses the same message codes as the other merchant callbacks. On success it passes the whole data
 * object on as an untyped HashMap.
 */
class MapResultCallback implements ResponseCallback {
    final MerchantRequester requester;
    final Message resultMessage;
    final Handler handler;

    MapResultCallback( MerchantRequester merchantrequester, Message message, Handler handler )
    {
        this.requester = merchantrequester;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        // Failure always goes out as a new Message with what -999999 and the error code in obj,
        // never through resultMessage.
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
