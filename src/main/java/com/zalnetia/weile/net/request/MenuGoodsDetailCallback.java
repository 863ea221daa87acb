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
 * 查询菜品详细信息
 *
 * */
class MenuGoodsDetailCallback implements ResponseCallback {

    final MerchantMenuRequest owner;
    final Message message;
    final Handler handler;


    MenuGoodsDetailCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
        owner = merchantMenuRequest;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        // A new Message, so an arg1 of -9999 never appears on network failure. It carries only
        // what -999999 and the status code.
        Message msg = new Message();
        msg.obj = statusCode;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessageDelayed(msg, 20);
    }

    @Override
    public void onSuccess(Object response) {

        YDHData ydhData = (YDHData)response;

        if(ydhData.getResultCode() == 0){
            // Success keeps arg1 as the request left it, which is 0 from requestMemberTypeList.
            message.what = ConstantValues.GET_DATA_SUCCESS;
            LogUitl.SystemOut("ydhData.getData() = " + ydhData.getData());
            message.obj = JSON.parseObject(ydhData.getData(),MerhchantMenuGoodsDetailEntity.class);
            
        }else{
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
            // arg1 -9999 is set only here, so it marks a server-side error as distinct from
            // success and from network failure.
            message.arg1 = -9999;
        }
        handler.sendMessageDelayed(message, 20);
    }
}
