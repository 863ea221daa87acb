package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * 获取菜品列表
 *
 * */

class MenuGoodsCallback implements ResponseCallback {

    final MerchantMenuRequest owner;
    final Message message;
    final Handler handler;


    MenuGoodsCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
        owner = merchantMenuRequest;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        // A new Message, so the caller's arg1 tag is lost. The handler sees what -999999 and the
        // HTTP status code in obj, 20 ms later.
        Message msg = new Message();
        msg.obj = statusCode;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessageDelayed(msg, 20);
    }

    @Override
    public void onSuccess(Object response) {

        // The response must be a YDHData, otherwise this throws ClassCastException.
        YDHData ydhData = (YDHData)response;

        // Code 0 puts a MerchantMenuGoodsEntity in obj. Any other code gives -1000005 with the
        // server's message text.
        if(ydhData.getResultCode() == 0){
            message.what = ConstantValues.GET_DATA_SUCCESS;
            message.obj = JSON.parseObject(ydhData.getData(),MerchantMenuGoodsEntity.class);
        }else{
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
            
        }

        handler.sendMessageDelayed(message, 20);

    }
}
