/*
 * Sends account-level requests (client registration, status and version check, login, settings,
 * account info) and reports each result to the caller through an Android Handler. Each public
 * method creates a Message, sometimes stores the caller's flag in arg1, and builds the request
 * body with RequestBuilder. It then hands the URL, the body and a response callback to
 * HttpClient2.send, and the callback later fills in the same Message and posts it. If building the
 * body throws JSONException, the method posts GET_DATA_NETFAILURE itself with a fixed negative
 * code in obj, so the caller gets exactly one message either way.
 */
package com.zalnetia.weile.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.activity.CloseActivity;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;

public class AccountApi {
    /**
     * Lazily created by getInstance and shared by every caller; the object holds no other state,
     * so all calls go through this one instance.
     */
    public static AccountApi instance = null;

    private AccountApi() {
    }

    public static AccountApi getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (AccountApi.class) {
                if (instance == null) {
                    instance = new AccountApi();
                }
            }
        }
        return instance;
    }

    /**
     * 提交已保存的客户端ID
     *
     * @param context
     * @param handler
     */
    public void registerClient(final Context context, final Handler handler) {
        // This Message is passed into LogoutCallback, which fills in what and sends it when the
        // server answers.
        final Message message = new Message();
        try {
            // The client ID comes from the "saveClientID" preference; when nothing is saved, null
            // is passed to buildClientRequest.
            HttpClient2.send(ApiUrls.getInstance().
                            getRegisterClientUrl(),
                    RequestBuilder.getInstance().buildClientRequest(PreferenceUtil.
                                    getString(context, "saveClientID", null)),
                    new LogoutCallback(this, message, handler, context));
        } catch (JSONException e) {
            // The activity is closed before reporting, and the message is only posted when a
            // handler exists, because this method accepts a null handler.
            CloseActivity.closeActivity(context, 0, false);
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -999999;
            if (handler != null) handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 获取版本更新信息
     *
     * @param context
     * @param handler
     * @param flag
     */
    public void loadStatus(final Context context, final Handler handler, final int flag) {
        // arg1 carries the caller's flag so one handler can tell replies apart. It reaches the
        // handler on this path and through UpdateVersionCallback.onSuccess, but that callback's
        // onFailure builds a fresh Message without it.
        final Message message = new Message();
        message.arg1 = flag;
        try {
            // UpdateVersionCallback parses the data into an UpdateVersionEntity on success.
            HttpClient2.send(ApiUrls.getInstance().
                            getStatusUrl(),
                    RequestBuilder.getInstance().buildTypeOneRequest(),
                    new UpdateVersionCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -999999;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 用户登录
     *
     * @param context
     * @param userName
     * @param password
     * @param automaticLogin
     * @param handler
     */
    public void login(final Context context, final String userName, final String password,
                      final boolean automaticLogin, final Handler handler) {
        final Message message = new Message();
        try {
            // The user name and password are used both to build the URL and to build the body.
            // LoginCallback also receives them, with automaticLogin, so it can store them in the
            // saved LoginInfo.
            HttpClient2.send(ApiUrls.getInstance().
                            getLoginUrl(
                                    userName, password),
                    RequestBuilder.getInstance().buildLoginRequest(userName, password),
                    new LoginCallback(this,
                            message, automaticLogin, password, userName, context, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            // Login reports a request-building failure with -1000003 instead of the -999999 used
            // by the other methods in this class.
            message.obj = -1000003;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * @param handler
     */
    public void loadSettings(final Handler handler) {
        // No caller flag is stored here, so arg1 stays 0.
        final Message message = new Message();
        try {
            HttpClient2.send(ApiUrls.getInstance().
                            getSettingsUrl(),
                    RequestBuilder.getInstance().buildEmptyEncryptedRequest(),
                    new AgentCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -999999;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }


    /**
     * @param tel
     * @param iccid
     * @param getCard
     * @param getUser
     * @param handler
     */
    public void loadAccountInfo(final String tel, final String iccid, final boolean getCard,
                                final boolean getUser, final Handler handler, final int flag) {
        final Message message = new Message();
        // The flag travels in arg1 so the handler can match this reply to the call that made it.
        message.arg1 = flag;
        try {
            // tel, iccid and the two boolean switches all go into buildRingVibrateRequest.
            HttpClient2.send(ApiUrls.getInstance().
                            getAccountInfoUrl(),
                    RequestBuilder.getInstance().buildRingVibrateRequest(tel, iccid, getCard, getUser),
                    new GetMessageConfigCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -999999;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }
}
