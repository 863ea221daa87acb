/*
 * Turns the edit-agent network response into a Handler message, in the same way as the add
 * callback. A failure sends a new GET_DATA_NETFAILURE message that holds the request code. Result
 * code 0 sends the data parsed as an AgentEntity. Any other code sends the server's message text
 * as GET_DATA_FAILURE.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.AgentEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.net.ResponseCallback;

/**
 * 修改代理商回调
 *
 */
class CardVoucherEditAgentCallback implements ResponseCallback {

    final CardVoucherMergeActivity activity;
    final Message message;
    final Handler handler;

    CardVoucherEditAgentCallback(CardVoucherMergeActivity cardVoucherMergeActivity, Message message,
            Handler handler) {
        activity = cardVoucherMergeActivity;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onRequestFailed(int request, Object arg0) {

        // A fresh Message is used here, and the boxed int request code is carried in obj.
        Message msg = new Message();
        msg.obj = request;
        msg.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object arg0) {

        // The response must be a YDHData, or the cast throws.
        YDHData ydhData = (YDHData) arg0;

        LogUitl.SystemOut("ydhData = " + ydhData.getData());

        if (ydhData.getResultCode() == 0) {
            message.what = ConstantValues.GET_DATA_SUCCESS;
            message.obj = JSON.parseObject(ydhData.getData(), AgentEntity.class);
        } else {
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
        }

        // The constructor's Message is the one filled and sent, so each callback instance handles
        // one response.
        handler.sendMessage(message);
    }
}
