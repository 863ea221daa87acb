package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.GTMessageConfig;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

/**
 * 获取个推消息配置信息
 *
 * */
class GetMessageConfigCallback implements ResponseCallback {

    final AccountApi owner;
    /**
     * Filled in by onSuccess only. onFailure posts a new Message, so anything the caller set on
     * this one is not seen on failure.
     */
    final Message message;
    final Handler handler;


    GetMessageConfigCallback(AccountApi accountApi,Message msg,Handler handler) {
        owner = accountApi;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        Message msg = new Message();
        msg.obj = statusCode;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;

        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(Object response) {

        // The response must be a YDHData; any other type throws ClassCastException here.
        YDHData ydhData = (YDHData)response;

        LogUitl.SystemOut("ydhData = " + ydhData.getData());

        // Result code 0 puts the parsed GTMessageConfig in obj. Any other code sends what -1000005
        // with the server's message text in obj.
        if(ydhData.getResultCode() == 0){

            message.what = ConstantValues.GET_DATA_SUCCESS;
            message.obj = JSON.parseObject(ydhData.getData(),GTMessageConfig.class);

        }else{

            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();

        }

        handler.sendMessage(message);

    }
}
