package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.AgentEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

/**
 * 获取买家自身信息回调
 *
 * */

class AgentCallback implements ResponseCallback {

    final AccountApi owner;
    /**
     * Sent only from onSuccess. Failures go out in a separate Message.
     */
    final Message message;
    final Handler handler;


    AgentCallback(AccountApi accountApi, Message msg, Handler handler) {
        owner = accountApi;
        this.message = msg;
        this.handler = handler;
    }


    @Override
    public void onFailure(int statusCode, Object error) {
        // A new Message: the handler gets what -999999 and the HTTP status code in obj, at once
        // rather than delayed.
        Message msg = new Message();
        msg.obj = statusCode;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;

        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(Object response) {

        YDHData ydhData = (YDHData)response;

        LogUitl.SystemOut("ydhData = " + ydhData.getData());

        // Code 0 gives what -1000000 with an AgentEntity in obj. Any other code gives -1000005 and
        // the server's message text.
        if(ydhData.getResultCode() == 0){

            message.what = ConstantValues.GET_DATA_SUCCESS;
            message.obj = JSON.parseObject(ydhData.getData(),AgentEntity.class);

        }else{

            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();

        }

        handler.sendMessage(message);

    }
}
