package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;

/**
 * Net请求管理
 *
 * */

public class NetRequestManager {

    /**
     * Single shared instance. The class has no other fields, so all callers share one stateless
     * object.
     */
    private static NetRequestManager instance;

    private NetRequestManager(){

    }

    /**
     * Created on first call. The second null check inside the lock stops two threads that both saw
     * null from each building an instance.
     */
    public static NetRequestManager getInstance(){
        if (instance == null){
            synchronized (NetRequestManager.class){
                if(instance == null){
                    instance = new NetRequestManager();
                }
            }
        }
        return instance;
    }


    /**
     * 获取商圈卡种列表信息
     * */
    public void sendMessageConfigRequest(int lati,int longi,String showCount,Handler handler){

        // A fresh Message for each request. The callback keeps it and fills it in, so one Message
        // is never shared by two requests.
        Message msg = new Message();
        try {
            HttpClient2.request(ApiUrls.getInstance().getMessageConfigUrl(), RequestBuilder.getInstance().buildCardPagedRequest(showCount,lati,longi), new CardComboCallback(this, msg, handler));
        } catch (JSONException e) {
            // The request body could not be built. The caller is still answered: what -999999
            // marks failure, and obj -1000003 sets this case apart from an HTTP status code.
            msg.what = ConstantValues.GET_DATA_NETFAILURE;
            msg.obj = -1000003;
            // Queued on the handler's thread with a 20 ms delay, so it is never handled inside
            // this call.
            handler.sendMessageDelayed(msg, 20);
            e.printStackTrace();
        }

    }



    /**
     * 获取买家自身状态信息
     * @param userId 用户Id
     * */
    public void sendAgentRequest(String userId, Handler handler){

        Message msg = new Message();
        try {
        HttpClient2.request(ApiUrls.getInstance().getAgentUrl(), RequestBuilder.getInstance().buildSessionDataRequest(userId), new DelayedStatusCallback(this, msg, handler));
        } catch (JSONException e) {
            msg.what = ConstantValues.GET_DATA_NETFAILURE;
            msg.obj = -1000003;
            handler.sendMessageDelayed(msg, 20);
            e.printStackTrace();
        }

    }



    /**
     * 手机注册
     * */
    public void sendPairRequest(String mobile,String verifyCode,Handler handler){

        Message msg = new Message();
        try {
        HttpClient2.request(ApiUrls.getInstance().getPairUrl(), RequestBuilder.getInstance().buildPriceRechargeRequest(mobile, verifyCode), new DelayedMessageCallback(this, msg, handler));
        } catch (JSONException e) {
            // Unlike the other requests here, a build failure for this one uses what 201, so its
            // handler must check 201 to see it.
            msg.what = 201;
            msg.obj = -1000003;
            handler.sendMessageDelayed(msg, 20);
            e.printStackTrace();
        }

    }


    /**
     * Coordinates go out as strings here, while sendMessageConfigRequest takes them as ints.
     */
    public void sendTripleRequest(String lat,String lng,String cardId,Handler handler){

        Message msg = new Message();
        try {
        HttpClient2.request(ApiUrls.getInstance().getTripleUrl(), RequestBuilder.getInstance().buildSourceRequest(lat, lng, cardId), new MemberCardInfoCallback(this, msg, handler));
        } catch (JSONException e) {
            msg.what = ConstantValues.GET_DATA_NETFAILURE;
            msg.obj = -1000003;
            handler.sendMessageDelayed(msg, 20);
            e.printStackTrace();
        }

    }




    /**
     * 获取会员列表
     * @param userId 用户Id
     * */
    public void sendStatusRequest(String userId, Handler handler){

        Message msg = new Message();
        try {
       HttpClient2.request(ApiUrls.getInstance().getMemberListUrl(), RequestBuilder.getInstance().buildSessionPayloadRequest(userId), new VipLevelListCallback(this, msg, handler));
        } catch (JSONException e) {
            msg.what = ConstantValues.GET_DATA_NETFAILURE;
            msg.obj = -1000003;
            handler.sendMessageDelayed(msg, 20);
            e.printStackTrace();
        }

    }



    /**
     * 发送获取验证码请求
     * @param userId 用户Id
     * @param mobile 手机号码
     * */
    public void sendCodeRequest(String userId,String mobile, Handler handler){

        Message msg = new Message();
        try {
       HttpClient2.request(ApiUrls.getInstance().getCodeUrl(), RequestBuilder.getInstance().buildCardIdRequest(userId, mobile), new SuccessFlagCallback(this, msg, handler));
        } catch (JSONException e) {
            msg.what = ConstantValues.GET_DATA_NETFAILURE;
            msg.obj = -1000003;
            handler.sendMessageDelayed(msg, 20);
            e.printStackTrace();
        }

    }






    /**
     * 获取商家最新活动动态信息
     * @param userId 用户Id
     * */
    public void sendRecordRequest(String userId, Handler handler){

        Message msg = new Message();
        try {
        HttpClient2.request(ApiUrls.getInstance().getRecordUrl(), RequestBuilder.getInstance().buildSessionTextRequest(userId), new LoggingCallback(this, msg, handler));
        } catch (JSONException e) {
            msg.what = ConstantValues.GET_DATA_NETFAILURE;
            msg.obj = -1000003;
            handler.sendMessageDelayed(msg, 20);
            e.printStackTrace();
        }

    }


    /**
     * 删除卡券. Blocks until the server answers, so it runs off the main thread; true when the
     * server deleted it. source is the card id (requestSource "1") or a merged card's temporaryId
     * ("2").
     */
    public boolean fastDelete(String source, String requestSource, String cardType) {
        try {
            YDHData reply = HttpClient2.sendSync(ApiUrls.getInstance().getFastDeleteUrl(), RequestBuilder.getInstance().buildSourceRequest(source, requestSource, cardType));
            return reply != null && reply.getResultCode() == 0;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
