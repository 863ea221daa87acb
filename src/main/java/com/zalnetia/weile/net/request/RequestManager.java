package com.zalnetia.weile.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.CardTicketItem;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;

import org.json.JSONException;

/**
 * Each method picks an endpoint, builds a body and hands a callback to HttpClient2. If building
 * the body throws, the handler immediately gets what -999999 with -1000003 in obj.
 */
public class RequestManager
{

    private RequestManager()
    {
    }

    /**
     * Lazily created singleton. The second null check inside the lock stops two threads that both
     * passed the first check from creating two instances.
     */
    public static RequestManager getInstance()
    {
        if(instance == null)
            synchronized(RequestManager.class)
            {
                if(instance == null)
                    instance = new RequestManager();
            }
        return instance;
    }

    /**
     * flag chooses the paged-list endpoint and builder, otherwise the card-type list. The same i,
     * j and k go to either builder, and flag and k are also passed to the callback.
     */
    public final void requestPage(Context context, int i, int j, int k, boolean flag, Handler handler)
    {
        Message message = new Message();
        try
        {
            String s = null;
            String s1 = null;
            if(flag)
            {
                s1 = ApiUrls.getInstance().getPagedListUrl();
                s = RequestBuilder.getInstance().buildPagedListRequest(i, j, k);
            } else
            {
                s1 = ApiUrls.getInstance().getListUrl();
                s = RequestBuilder.getInstance().buildCardTypeListRequest(i, j, k);
            }
            HttpClient2.send(s1, s, new CardTicketCallback(this, message, flag, k, handler));
        }catch(Exception exception)
        {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = Integer.valueOf(-1000003);
            handler.sendMessage(message);
            exception.printStackTrace();
        }
    }

    public void requestInit(Context context, Handler handler)
    {
        Message message = new Message();
        try
        {
            HttpClient2.send(ApiUrls.getInstance().getInitUrl(), RequestBuilder.getInstance().buildEmptyObjectRequest(), new CountCallback(this, message, handler));
            // Returning skips the dismiss below, so it runs only when the request could not be
            // built.
            return;
        }
        catch(JSONException jsonexception)
        {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = Integer.valueOf(-1000003);
            handler.sendMessage(message);
            jsonexception.printStackTrace();
        }
        DialogUitl.dismissDialog();
    }

    public void requestDetail(Context context, String s, Handler handler)
    {
        Message message = new Message();
        // The dialog is shown before the request is built so the catch path can dismiss it. After
        // a successful send it stays up for the callback to close.
        DialogUitl.showDialog(context, "\u6570\u636E\u8BF7\u6C42\u4E2D\uFF0C\u8BF7\u7A0D\u7B49...");
        try
        {
            HttpClient2.send(ApiUrls.getInstance().getDetailUrl(), RequestBuilder.getInstance().buildTemporaryIdRequest(s), new DetailResultCallback(this, message, handler));
            return;
        }
        catch(JSONException jsonexception)
        {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = Integer.valueOf(-1000003);
            handler.sendMessage(message);
            jsonexception.printStackTrace();
        }
        DialogUitl.dismissDialog();
    }

    public void requestBankAction(Context context, String s, String s1, String s2, Handler handler)
    {
        Message message = new Message();
        DialogUitl.showDialog(context, "\u6570\u636E\u8BF7\u6C42\u4E2D\uFF0C\u8BF7\u7A0D\u7B49...");
        try
        {
            HttpClient2.send(ApiUrls.getInstance().getBankActionUrl(), RequestBuilder.getInstance().buildCardStateRequest(s, s1, s2), new DialogResultCallback(this, message, handler));
            return;
        }
        catch(JSONException jsonexception)
        {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = Integer.valueOf(-1000003);
            handler.sendMessage(message);
            jsonexception.printStackTrace();
        }
        DialogUitl.dismissDialog();
    }

    public void requestCardOperation(Context context, String s, String s1, String s2, String s3, String s4, Handler handler)
    {
        Message message = new Message();
        DialogUitl.showDialog(context, "\u6570\u636E\u8BF7\u6C42\u4E2D\uFF0C\u8BF7\u7A0D\u7B49...");
        try
        {
            // s4 is not part of the request body; it only goes to the callback (what 112, the new count).
            HttpClient2.send(ApiUrls.getInstance().getCardOperationUrl(), RequestBuilder.getInstance().buildCardOperationRequest(s, s1, s2, s3), new DialogValueCallback(this, message, s4, handler));
            return;
        }
        catch(JSONException jsonexception)
        {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = Integer.valueOf(-1000003);
            handler.sendMessage(message);
            jsonexception.printStackTrace();
        }
        DialogUitl.dismissDialog();
    }

    public void requestCardAction(Context context, String s, String s1, String s2, String s3, String s4, String s5, Handler handler)
    {
        Message message = new Message();
        DialogUitl.showDialog(context, "\u6570\u636E\u8BF7\u6C42\u4E2D\uFF0C\u8BF7\u7A0D\u7B49...");
        try
        {
            String s6 = null;
            // The endpoint depends on card type s, checked in this order: youhui, then daijing,
            // else the default URL. s itself is not sent.
            if(CardTicketItem.isYouhui(s))
                s6 = ApiUrls.getInstance().getYouhuiUrl();
            else
            if(CardTicketItem.isDaiJing(s))
                s6 = ApiUrls.getInstance().getDaijingUrl();
            else
                s6 = ApiUrls.getInstance().getDefaultCardUrl();
            // s4 goes both into the body and to the callback.
            HttpClient2.send(s6, RequestBuilder.getInstance().buildEffectiveCouponRequest(s1, s2, s3, s4, s5), new DialogTextCallback(this, message, s4, handler));
            return;
        }
        catch(JSONException jsonexception)
        {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = Integer.valueOf(-1000003);
            handler.sendMessage(message);
            jsonexception.printStackTrace();
        }
        DialogUitl.dismissDialog();
    }

    public void requestAccountList(Context context, Handler handler)
    {
        Message message = new Message();
        try
        {
            HttpClient2.send(ApiUrls.getInstance().getAccountListUrl(), RequestBuilder.getInstance().buildEmptyPayloadRequest(), new MapCallback(this, message, handler));
            return;
        }
        catch(JSONException jsonexception)
        {
            message.what = ConstantValues.GET_DATA_NETFAILURE;
            message.obj = Integer.valueOf(-1000003);
            handler.sendMessage(message);
            jsonexception.printStackTrace();
        }
        DialogUitl.dismissDialog();
    }

    /**
     * Assigned only by getInstance within this class.
     */
    public static RequestManager instance = null;

}
