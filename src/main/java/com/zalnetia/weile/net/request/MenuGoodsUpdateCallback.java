package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

import java.util.Map;

/**
 * 更新菜品
 *
 * */

class MenuGoodsUpdateCallback implements ResponseCallback {

    final MerchantMenuRequest owner;
    final Message message;
    final Handler handler;


    MenuGoodsUpdateCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
        owner = merchantMenuRequest;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        // Failure reply is a new Message, so the arg1 999 set by updateMenuGoodsDetail is not on
        // it.
        Message msg = new Message();
        msg.obj = statusCode;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessageDelayed(msg, 20);
    }

    @Override
    public void onSuccess(Object response) {

        YDHData ydhData = (YDHData)response;

        if(ydhData.getResultCode() == 0){
            message.what = ConstantValues.GET_DATA_SUCCESS;
            LogUitl.SystemOut("ydhData.getData() = " + ydhData.getData());
            // Only the "id" value is passed on. It is null if the key is absent, and its type
            // follows the JSON value.
            message.obj = JSON.parseObject(ydhData.getData(),Map.class).get("id");
        }else{
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
            
        }

        // Success and server error both keep arg1 999 from the request.
        handler.sendMessageDelayed(message, 20);

    }
}
