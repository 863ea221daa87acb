package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.CardRechargeEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Pulls the "combos" array out of a NetRequestManager response and sends it 20 ms later.
 */
class CardComboCallback implements ResponseCallback {

    final NetRequestManager owner;
    final Message message;
    final Handler handler;

    CardComboCallback(NetRequestManager owner, Message message, Handler handler) {
        this.owner = owner;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int resultCode, Object result) {
        Message message = new Message();
        message.obj = resultCode;
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessageDelayed(message, 20L);
    }

    @Override
    public void onSuccess(Object o) {
        try {
            YDHData ydhData = (YDHData) o;
            if (ydhData.getResultCode() == 0) {
                message.what = ConstantValues.GET_DATA_SUCCESS;
                // org.json is used only to reach the combos string. getString throws JSONException
                // when the key is absent.
                JSONObject jsonObj = new JSONObject(ydhData.getData());
                // Each combo entry is parsed into a CardRechargeEntity.
                List<CardRechargeEntity> cardCombos = JSON.parseArray(jsonObj.getString("combos"),CardRechargeEntity.class);
                message.obj = cardCombos;
            } else {
                message.what = ConstantValues.GET_DATA_FAILURE;
                message.obj = ydhData.getMsg();
            }
            // This send is inside the try, so a JSONException above means the handler gets no
            // message for this response.
            handler.sendMessageDelayed(message, 20L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
