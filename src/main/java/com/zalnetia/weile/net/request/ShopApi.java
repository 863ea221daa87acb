package com.zalnetia.weile.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;

import org.json.JSONException;

/**
 * Singleton for shop requests. Unlike MemberApi, results are sent to the handler at once, with no
 * delay.
 */
public class ShopApi {

	public static ShopApi instance = null;

	private ShopApi() {}

	public static ShopApi getInstance() {
		if (instance == null) {
			synchronized (ShopApi.class) {
				if (instance == null) {
					instance = new ShopApi();
				}
			}
		}
		return instance;
	}

	/**
	 * 获取点餐订单列表
	 */
	public void queryMenuOrders(Context context, int pageIndex, int pageSize,  
			String beginTime, String endTime, String merchantOrderNo, Handler handler){
		// The context is not used for a dialog here. Only the three shop calls below show one.
		Message message = new Message();
		try {
			HttpClient2.post(ApiUrls.getInstance().queryMenuOrdersUrl(),
					RequestBuilder.getInstance().buildDeliveryStatusRequest(pageIndex, pageSize, beginTime, endTime, merchantOrderNo), new MenuOrderCallback(this, message, handler));
		} catch (JSONException e) {
			// A body that cannot be built is reported with the failure code and -1000003 as obj,
			// sent at once.
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	/**
	 * 请求商户数据，requestKey 随结果回传
	 */
	public void fetchShopData(Context context, String shopId, int requestKey, int currentIndex, String keyword,  Handler handler){
		Message message = new Message();
		// The waiting dialog stays up until the callback dismisses it on success or failure. The
		// catch dismisses it if the body cannot be built.
		DialogUitl.showDialog(context, "数据请求中，请稍等...");
		try {
			HttpClient2.post(ApiUrls.getInstance().shopDataUrl(),
					RequestBuilder.getInstance().buildResultRequest(shopId, requestKey, currentIndex, keyword), new ShopDataWithArgCallback(this, message, requestKey, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
			DialogUitl.dismissDialog();
		}
	}

	/**
	 * 请求商户数据（不带分页参数），requestKey 随结果回传
	 */
	public void fetchShopInfo(Context context, String shopId, int requestKey, Handler handler){
		Message message = new Message();
		DialogUitl.showDialog(context, "数据请求中，请稍等...");
		try {
			// Same URL as fetchShopData, but with no index or keyword. requestKey comes back in
			// arg1 on success.
			HttpClient2.post(ApiUrls.getInstance().shopDataUrl(),
					RequestBuilder.getInstance().buildStatusChangeRequest(shopId, requestKey), new ShopDataCallback(this, message, requestKey, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
			DialogUitl.dismissDialog();
		}
	}

	/**
	 * 提交操作请求，返回结果中的 success 字段
	 */
	public void requestShopAction(Context context, String shopId, int requestKey, String orderNum,int type, Handler handler){
		Message message = new Message();
		DialogUitl.showDialog(context, "数据请求中，请稍等...");
		try {
			// requestKey is sent in the body only. The action callback does not return it.
			HttpClient2.post(ApiUrls.getInstance().shopActionUrl(),
					RequestBuilder.getInstance().buildOrderApplyRequest(shopId, requestKey, orderNum,type), new ShopActionCallback(this, message, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
			DialogUitl.dismissDialog();
		}
	}

	/**
	 * 获取商户汇总数据
	 */
	public void fetchShopSummary(Handler handler){
		// No dialog is shown for the summary, so none is dismissed.
		Message message = new Message();
		try {
			HttpClient2.post(ApiUrls.getInstance().shopSummaryUrl(),
					RequestBuilder.getInstance().buildSyncRequest(), new ShopSummaryCallback(this, message, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}
}
