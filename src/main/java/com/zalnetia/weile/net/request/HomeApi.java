/*
 * Sends the home-screen requests (submit by code, unread-message switches, user info, today's
 * consumption, welcome image) and delivers each result to a Handler. Each public method creates a
 * Message, sometimes stores the caller's flag in arg1, builds the body with RequestBuilder and
 * passes it to HttpClient2.send with a response callback. The callback fills in and posts that
 * same Message. Every request-building JSONException is reported at once as GET_DATA_NETFAILURE
 * with obj -1000003.
 */
package com.zalnetia.weile.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;

public class HomeApi {
    /**
     * Created on first use by getInstance; the class keeps no other fields, so sharing it across
     * callers is enough.
     */
    public static HomeApi instance = null;

    private HomeApi() {
    }

    public static HomeApi getInstance() {
        if (instance == null) {
            // Locking on the class object makes a thread that arrives during creation wait, and
            // then reuse the new instance.
            synchronized (HomeApi.class) {
                if (instance == null) {
                    instance = new HomeApi();
                }
            }
        }
        return instance;
    }

    /**
     * 按编码提交请求
     *
     * @param context
     * @param code
     * @param handler
     */
    public void loadByCode(final Context context, final String code, final Handler handler) {
        final Message message = new Message();
        try {
            // SimpleResultCallback reports only success or failure, so the handler receives no
            // data for this request.
            HttpClient2.send(ApiUrls.getInstance().getLoadByCodeUrl(),
                    RequestBuilder.getInstance().
                            buildContentRequest(code), new SimpleResultCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -1000003;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 主页右上角消息数量接口
     *
     * @param context
     * @param text
     * @param reqT
     * @param reqD
     * @param reqS
     * @param handler
     */
    public void loadWithFlags(final Context context, final String text, final boolean reqT, final boolean reqD,
                              final boolean reqS, final Handler handler) {
        final Message message = new Message();
        try {
            // The three booleans choose which parts the server includes. UnreadMessageCallback
            // returns only the "success" entry of the reply data.
            HttpClient2.send(ApiUrls.getInstance().
                            getLoadWithFlagsUrl(),
                    RequestBuilder.getInstance().buildSwitchRequest(reqT, reqD, reqS),
                    new UnreadMessageCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -1000003;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 获取账户信息接口
     *
     * @param handler
     */
    public void loadUserInfo(final Handler handler, final int flag) {
        final Message message = new Message();
        // The caller's flag is kept in arg1 so it comes back with the server's reply on the
        // success and failure paths.
        message.arg1 = flag;
        try {
            HttpClient2.send(ApiUrls.getInstance().
                            getUserInfoUrl(), RequestBuilder.getInstance().buildDefaultRequest(),
                    new UserInfoCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -1000003;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 获取今日消费信息接口
     *
     * @param handler
     */
    public void loadConsumeInfo(final Handler handler, final int flag) {
        final Message message = new Message();
        message.arg1 = flag;
        try {
            // On success, NowDayConsumeCallback parses the data into a NowDayConsumeInfoEntity.
            HttpClient2.send(ApiUrls.getInstance().
                            getConsumeInfoUrl(),
                    RequestBuilder.getInstance().buildInitRequest(),
                    new NowDayConsumeCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -1000003;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 获取欢迎页图片信息
     *
     * @param handler
     */
    public void loadRecords(final Handler handler, final int flag) {
        final Message message = new Message();
        message.arg1 = flag;
        try {
            // WelcomeImageCallback reads the welcome image details from the nested JSON in the
            // reply.
            HttpClient2.send(ApiUrls.getInstance().
                            getRecordsUrl(),
                    RequestBuilder.getInstance().buildAppIdRequest(),
                    new WelcomeImageCallback(this, message, handler));
        } catch (JSONException e) {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = -1000003;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }
}
