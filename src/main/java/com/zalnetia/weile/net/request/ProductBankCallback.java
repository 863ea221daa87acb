package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.ProductDrawMoneyBank;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Turns a response into a handler message: result code 0 sends -1000000 with the data parsed as
 * ProductDrawMoneyBank; any other code sends -1000005 with the server text.
 */
class ProductBankCallback implements ResponseCallback {
    final MerchantRequester requester;
    final Message resultMessage;
    final Handler handler;

    ProductBankCallback( MerchantRequester merchantrequester, Message message, Handler handler )
    {
        this.requester = merchantrequester;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        Message message = new Message();
        // A fresh Message is used, so fields the caller preset on resultMessage do not reach the
        // failure path; obj carries the transport error code.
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
            resultMessage.obj = JSON.parseObject(ydhdata.getData(), ProductDrawMoneyBank.class);
        } else
        {
            resultMessage.what = ConstantValues.GET_DATA_FAILURE;
            resultMessage.obj = ydhdata.getMsg();
        }
        handler.sendMessage(resultMessage);
    }
}
