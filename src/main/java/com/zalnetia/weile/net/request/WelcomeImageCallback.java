/*
 * Pulls the welcome image details out of a doubly encoded reply and posts them with
 * GET_DATA_SUCCESS. The data's "welcomeJpg" value is itself a JSON string; it is parsed again, and
 * its "2.3.1" entry becomes an UpdateImgEntity. A non-zero result code posts GET_DATA_FAILURE with
 * the server message, and a network failure posts GET_DATA_NETFAILURE with the error code.
 */
package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.UpdateImgEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.StringUtils;

import org.json.JSONObject;

class WelcomeImageCallback implements ResponseCallback{
    final HomeApi api;
    final Message message;
    final Handler handler;

    WelcomeImageCallback(HomeApi api, Message message, Handler handler) {
        this.api = api;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int code, Object e) {
        Message message = handler.obtainMessage();
        message.obj = code;
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object o) {
         YDHData ydhData = (YDHData)o;

       if (ydhData.getResultCode() == 0){
            // The success code is set before parsing starts, so the message still reports success
            // when the parsing below fails.
            message.what= ConstantValues.GET_DATA_SUCCESS;
           try {
               // For data {"welcomeJpg":"{\"2.3.1\":{...}}"}, the outer parse yields the string,
               // the inner parse yields an object, and the "2.3.1" value is mapped to
               // UpdateImgEntity.
               JSONObject obj = new JSONObject(ydhData.getData());
               String msg = (String)obj.get("welcomeJpg");
               // When "welcomeJpg" is empty, obj stays null and the handler gets a success message
               // with no image.
               if(!StringUtils.isEmpty(msg)){
                   obj = new JSONObject(msg);
                   message.obj =  JSON.parseObject(obj.get("2.3.1").toString(),UpdateImgEntity.class);
               }
           }catch (Exception e){
               e.printStackTrace();
           }
       }else{
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
       }

        handler.sendMessage(message);
    }
}
