package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SuccessFlagCallback implements ResponseCallback {
    final NetRequestManager requestManager;
    final Message resultMessage;
    final Handler handler;

    SuccessFlagCallback( NetRequestManager netrequestmanager, Message message, Handler handler )
    {
        this.requestManager = netrequestmanager;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj)
    {
        Message message = new Message();
        // Unlike the other callbacks, failure forwards the raw obj cast to YDHData with what 400.
        // Any other type throws ClassCastException.
        message.obj = (YDHData)obj;
        message.what = 400;
        handler.sendMessageDelayed(message, 20L);
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            YDHData ydhdata = (YDHData)obj;
            JSONObject o = new JSONObject(ydhdata.getData());
            // Without a "success" key, what keeps the caller's value. Only the exact string "1"
            // counts as success.
            if(o.has("success")){
                if(o.getString("success").equals("1")){
                    resultMessage.what = 200;
                }else{
                    resultMessage.what = 400;
                }
            }
            // A missing "msg" key makes getString throw, and then no message is sent.
            resultMessage.obj = o.getString("msg");
            handler.sendMessageDelayed(resultMessage, 20L);
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
