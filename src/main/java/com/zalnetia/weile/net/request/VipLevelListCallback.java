package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.VipLevelList;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;
import org.json.JSONObject;

class VipLevelListCallback implements ResponseCallback {
    final NetRequestManager requestManager;
    final Message resultMessage;
    final Handler handler;

    VipLevelListCallback( NetRequestManager netrequestmanager, Message message, Handler handler )
    {
        this.requestManager = netrequestmanager;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        Message message = new Message();
        message.obj = Integer.valueOf(errorCode);
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        // Failure is delayed 20 ms, matching the success path here.
        handler.sendMessageDelayed(message, 20L);
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            YDHData ydhdata = (YDHData)obj;
            if(ydhdata.getResultCode() == 0)
            {
                resultMessage.what = ConstantValues.GET_DATA_SUCCESS;
                JSONObject o = new JSONObject(ydhdata.getData());
                // The level list sits under "levels" inside data, and fastjson maps each element
                // to VipLevelList.
                resultMessage.obj = JSON.parseArray(o.getString("levels"), VipLevelList.class);
            } else
            {
                resultMessage.what = ConstantValues.GET_DATA_FAILURE;
                resultMessage.obj = ydhdata.getMsg();
            }
            handler.sendMessageDelayed(resultMessage, 20L);
        } catch (JSONException jsonexception) {
            // A missing "levels" key or malformed data ends up here, and the handler receives
            // nothing.
            jsonexception.printStackTrace();
        }
    }
}
