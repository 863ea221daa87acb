/*
 * Handles the login reply. On success it merges the caller's credentials into the parsed
 * LoginInfo, saves it both in preferences and in AppConfig, turns on push and starts the push
 * service, then posts GET_DATA_SUCCESS with the LoginInfo. A non-zero result code posts
 * GET_DATA_FAILURE with the server message in obj and the result code in arg2. A network failure
 * posts GET_DATA_NETFAILURE with the error code.
 */
package com.zalnetia.weile.net.request;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.PushManager;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.error.AppConfig;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.service.WeiLePushService;
import com.zalnetia.weile.uitl.ConstantValues;

class LoginCallback implements ResponseCallback{
    final AccountApi api;
    final Message message;
    final boolean autoLogin;
    final String password;
    final String userName;
    final Context context;
    final Handler handler;

    LoginCallback(AccountApi api, Message message, boolean autoLogin, String password, String userName, Context context, Handler handler) {
        this.api = api;
        this.message = message;
        this.autoLogin = autoLogin;
        this.password = password;
        this.userName = userName;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onFailure(int code, Object e) {
        Message message = new Message();
        message.obj = code;
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object o) {
       YDHData ydhData = (YDHData)o;

       if (ydhData.getResultCode() == 0){
           message.what= ConstantValues.GET_DATA_SUCCESS;
           // The data holds the login payload; the next three calls overwrite its automatic-login
           // flag, password and user name with the values passed to login.
           LoginInfo loginInfo = JSON.parseObject(ydhData.getData(), LoginInfo.class);

           loginInfo.setAutomaticLogin(autoLogin);
           loginInfo.setPassword(password);
           loginInfo.setUserName(userName);
           // The saved JSON includes the three fields set just above, because serialising happens
           // after they are overwritten.
           PreferenceUtil.saveString(context, "Login_Info", JSON.toJSONString(loginInfo));
           // The same object is kept in memory, so code reading AppConfig and code reading the
           // preference see the same values after this point.
           AppConfig.setLoginInfo(loginInfo);
           message.obj = loginInfo;
           // Push is switched on before its service is started.
           PushManager.getInstance().turnOnPush(context);
           // 推送保活服务
           context.startService(new Intent(context, WeiLePushService.class));
       }else{
            message.what = ConstantValues.GET_DATA_FAILURE;
            message.obj = ydhData.getMsg();
            // arg2 carries the raw result code, so the caller can react to specific server codes
            // and not only to the message text.
            message.arg2 = ydhData.getResultCode();
       }

        handler.sendMessage(message);
    }
}
