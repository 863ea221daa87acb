package com.zalnetia.weile.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;

/**
 * Singleton that sends shop requests through HttpClient2 and answers on the caller's Handler with
 * one Message. what is -1000000 on success, -1000005 with the server message when resultCode is
 * non-zero, and -999999 on failure.
 */
public class ShopRequester {
	public static ShopRequester instance = null;

	/**
	 * Lazily created. The second null check inside the lock stops two racing first callers from
	 * each constructing an instance.
	 */
	public static ShopRequester getInstance() {
		if (instance == null) {
			synchronized (ShopRequester.class) {
				if (instance == null) {
					instance = new ShopRequester();
				}
			}
		}
		return instance;
	}

	private ShopRequester() {

	}

	/**
	 * Unlike the other calls here, this one sets no arg2 tag. Only a JSONException from building
	 * the request is turned into a reply; any other exception reaches the caller.
	 */
	public final void fetchPage(int page, int limit, Handler handler) {
		final Message message = new Message();
		try {
			HttpClient2.send(ApiUrls.getInstance().getPageUrl(),
					RequestBuilder.getInstance().buildPagedRequest(page, limit),
					new MessageCallback(this, message, handler));
		} catch (JSONException e) {
			// A build or send failure is reported on the same message the callback would have
			// filled, with obj -1000003 in place of a network code.
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	public final void fetchDetail(Context context, String id, final Handler handler, int WX) {
		final Message message = handler.obtainMessage();
		// passed back to the caller in arg2 of the reply
		message.arg2 = WX;
		try {
			HttpClient2.send(ApiUrls.getInstance().getDetailUrl(),
					RequestBuilder.getInstance().buildEncryptedRequest(id),
					new MembershipCardCallback(this, message, handler, WX));
		} catch (Exception e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	/**
	 * WX goes into arg2 so the caller can match the reply. On success StatusCallback sends only
	 * what, with no payload.
	 */
	public final void searchRecords(Context context, String keyWord, String targetType, String phone, String status,
			String dateScope, int WX, final Handler handler) {
		final Message message = handler.obtainMessage();
		message.arg2 = WX;
		try {
			HttpClient2.send(ApiUrls.getInstance().getSearchUrl(), RequestBuilder.getInstance().buildApprovalRequest(
					keyWord, targetType, phone, status, dateScope), new StatusCallback(this, message, handler));
		} catch (Exception e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	/**
	 * Any Exception from building or sending is caught. A successful reply carries no obj, only
	 * what.
	 */
	public final void createOrder(Context context, String reservationInfoId, String userTel, String userName,
			String remark, String correcode, String phone, String price, int WX, String couponId, int quantity,
			final Handler handler) {
		Message message = handler.obtainMessage();
		message.arg2 = WX;
		try {
			HttpClient2.send(ApiUrls.getInstance().getCreateOrderUrl(), RequestBuilder.getInstance()
					.buildFullApprovalRequest(reservationInfoId, userTel, userName, remark, correcode, phone, price,
							couponId, quantity), new ResultCallback(this, message, handler));
		} catch (Exception e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	public final void fetchUserDetail(Context context, String userId, final Handler handler, int WX) {
		final Message message = handler.obtainMessage();
		message.arg2 = WX;
		try {
			HttpClient2.send(ApiUrls.getInstance().getUserDetailUrl(), RequestBuilder.getInstance().buildIdRequest(
					userId), new VoucherCallback(this, message, handler, WX));
		} catch (Exception e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	public final void searchCouponRecords(Context context, String userTel, String phone, String instructions, String couponId,
			String desc, int WX, final Handler handler) {
		Message message = handler.obtainMessage();
		message.arg2 = WX;
		try {
			HttpClient2.send(ApiUrls.getInstance().getActionUrl(), RequestBuilder.getInstance().buildApprovalLogRequest(
					userTel, phone, instructions, couponId, desc), new ActionCallback(this, message, handler));
		} catch (Exception e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	public final void fetchStatus(Context context, String cardInfoId, final Handler handler, int WX) {
		final Message message = handler.obtainMessage();
		message.arg2 = WX;
		try {
			HttpClient2.send(ApiUrls.getInstance().getStatusUrl(), RequestBuilder.getInstance()
					.buildRecordIdRequest(cardInfoId), new CouponInfoCallback(this, message, handler));
		} catch (Exception e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

}
