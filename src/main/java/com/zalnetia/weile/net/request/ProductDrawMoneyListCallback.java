package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.ProductDrawMoneyList;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Result code 0 sends -1000000 with the data parsed as ProductDrawMoneyList; any other code sends
 * -1000005 with the server text in obj.
 */
class ProductDrawMoneyListCallback implements ResponseCallback {
    final MerchantRequester requester;
    final Message resultMessage;
    final Handler handler;

    ProductDrawMoneyListCallback( MerchantRequester merchantrequester, Message message, Handler handler )
    {
        this.requester = merchantrequester;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        // Failure builds a new Message instead of using resultMessage; what is -999999 and obj is
        // the integer error code.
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
            resultMessage.obj = JSON.parseObject(ydhdata.getData(), ProductDrawMoneyList.class);
        } else
        {
            resultMessage.what = ConstantValues.GET_DATA_FAILURE;
            resultMessage.obj = ydhdata.getMsg();
        }
        handler.sendMessage(resultMessage);
    }
}
