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
 * 查询菜品
 *
 * */
class MenuGoodsIdCallback implements ResponseCallback {

    final MerchantMenuRequest owner;
    final Message message;
    final Handler handler;


    MenuGoodsIdCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
        owner = merchantMenuRequest;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        // Failure reply is a new Message without the caller's arg1. It has what -999999 and the
        // status code in obj.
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
            // Only the "id" value of the data object is passed on. It is null when the key is
            // missing, and its Java type follows the JSON value.
            message.obj = JSON.parseObject(ydhData.getData(),Map.class).get("id");
        }else{
            // Server error: what -1000005, and obj holds the server's message text.
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
         
        }

        handler.sendMessageDelayed(message, 20);

    }
}
