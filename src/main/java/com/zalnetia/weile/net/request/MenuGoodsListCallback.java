package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * 查询菜品列表
 *
 * */
class MenuGoodsListCallback implements ResponseCallback {

    final MerchantMenuRequest owner;
    final Message message;
    final Handler handler;


    MenuGoodsListCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
        owner = merchantMenuRequest;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        // A new Message, so the caller's arg1 tag is lost. The handler gets what -999999 and the
        // status code in obj.
        Message msg = new Message();
        msg.obj = statusCode;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessageDelayed(msg, 20);
    }

    @Override
    public void onSuccess(Object response) {

        YDHData ydhData = (YDHData)response;

        // Code 0 puts a MerchantMenuGoodsEntity in obj. Otherwise what -1000005 and obj is the
        // server's message text.
        if(ydhData.getResultCode() == 0){
            message.what = ConstantValues.GET_DATA_SUCCESS;
            message.obj = JSON.parseObject(ydhData.getData(),MerchantMenuGoodsEntity.class);
        }else{
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
          
        }

        // The arg1 tag set by requestMenuGoods stays on this Message for success and server error
        // alike.
        handler.sendMessageDelayed(message, 20);

    }
}
