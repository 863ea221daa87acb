package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalnetia.weile.entity.MemberCardInfoEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a MemberCardInfoEntity from the "cardCoupon" string inside the data and adds the image
 * list to it. The result code is not checked.
 */
class MemberCardInfoCallback implements ResponseCallback {
    final NetRequestManager requestManager;
    final Message resultMessage;
    final Handler handler;

    MemberCardInfoCallback( NetRequestManager netrequestmanager, Message message, Handler handler )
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
        handler.sendMessageDelayed(message, 20L);
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            YDHData ydhData = (YDHData)obj;
            LogUitl.SystemOut("ydhData.getData() = " + ydhData.getData());
            // If any later parse step throws JSONException, nothing is sent to the handler.
            resultMessage.what = ConstantValues.GET_DATA_SUCCESS;
            JSONObject o = new JSONObject(ydhData.getData());
            MemberCardInfoEntity info = new MemberCardInfoEntity(o.getString("cardCoupon"));
            // cardCoupon is parsed twice: once by the entity constructor and again here to read
            // imageInfo.
            JSONObject message = new JSONObject(o.getString("cardCoupon"));
            // A missing or empty imageInfo leaves the entity's image list as the constructor set
            // it.
            if(message.has("imageInfo") && !TextUtils.isEmpty(message.getString("imageInfo"))){
                // The image list arrives as an escaped JSON array string
                JSONArray jsonArray = new JSONArray(message.getString("imageInfo").replace("\\", ""));
                List<String> list = new ArrayList<String>();
                if(jsonArray != null){
                    for(int i = 0 ; i < jsonArray.length() ; i ++){
                        String item = jsonArray.getString(i);
                        // Empty entries are dropped, so ["a.png",""] gives a one-item list. The
                        // earlier replace also strips every backslash inside the items themselves.
                        if(!TextUtils.isEmpty(item))
                            list.add(item);
                    }
                }
                info.setImageInfo(list);
            }
            resultMessage.obj = info;
            handler.sendMessageDelayed(resultMessage, 20L);
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
