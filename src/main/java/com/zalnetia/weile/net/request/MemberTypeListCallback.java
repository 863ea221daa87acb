package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MemberTypeListEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * 会员彩蛋列表
 *
 * */
class MemberTypeListCallback implements ResponseCallback {

    final MerchantMenuRequest owner;
    final Message message;
    final Handler handler;


    MemberTypeListCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
        owner = merchantMenuRequest;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        // Failure reply is a fresh Message: what -999999, status code in obj, no arg1 tag.
        Message msg = new Message();
        msg.obj = statusCode;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessageDelayed(msg, 20);
    }

    @Override
    public void onSuccess(Object response) {

        YDHData ydhData = (YDHData)response;

        // Code 0 puts a MemberTypeListEntity in obj. Any other code gives -1000005 with the
        // server's text.
        if(ydhData.getResultCode() == 0){
            message.what = ConstantValues.GET_DATA_SUCCESS;
            message.obj = JSON.parseObject(ydhData.getData(),MemberTypeListEntity.class);
        }else{
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
            
        }

        // The whatMsg tag from requestMenuGoodsByType rides along in arg1.
        handler.sendMessageDelayed(message, 20);

    }
}
