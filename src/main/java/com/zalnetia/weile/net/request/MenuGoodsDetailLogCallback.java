package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MerhchantMenuGoodsDetailEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

/**
 * 查看菜品详细的
 *
 * */
class MenuGoodsDetailLogCallback implements ResponseCallback {

    final MerchantMenuRequest owner;
    final Message message;
    final Handler handler;


    MenuGoodsDetailLogCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
        owner = merchantMenuRequest;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        // Failure reply: a new Message with what -999999 and the status code in obj.
        Message msg = new Message();
        msg.obj = statusCode;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessageDelayed(msg, 20);
    }

    @Override
    public void onSuccess(Object response) {

        YDHData ydhData = (YDHData)response;

        // Logs the whole response serialized, not just the data field, and does so before the
        // result code is checked, so error replies are logged too.
        LogUitl.SystemOut("ydhData.getData() = " + JSON.toJSONString(ydhData));

        // Code 0 puts a MerhchantMenuGoodsDetailEntity in obj. Otherwise what -1000005 with the
        // server's message text.
        if(ydhData.getResultCode() == 0){
            message.what = ConstantValues.GET_DATA_SUCCESS;
            message.obj = JSON.parseObject(ydhData.getData(),MerhchantMenuGoodsDetailEntity.class);
           
        }else{
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
        }

        handler.sendMessageDelayed(message, 20);

    }
}
