package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;

/**
 * Singleton for member requests. Each call posts once, and the callback answers the handler 20 ms
 * later: what is -999999 on failure, -1000000 on result code 0, and -1000005 with the server
 * message otherwise.
 */
public class MemberApi {

	private static MemberApi instance;

	private MemberApi() {
		super();
	}

	/**
	 * Double-checked creation, so concurrent first calls end up sharing one instance.
	 */
	public static MemberApi getInstance() {
		if (instance == null) {
			synchronized (MemberApi.class) {
				if (instance == null) {
					instance = new MemberApi();
				}
			}
		}
		return instance;
	}

	/**
	 * 按条件获取会员信息
	 * 
	 * @param pageIndex
	 *            页码
	 * @param pageSize
	 *            条数
	 * @param cardNo
	 *            卡号
	 * @param status
	 *            卡状态
	 * @param handler
	 * @param responseFlag
	 *            请求标识
	 */
	public void getMemberCardList(int pageIndex, int pageSize, String cardNo,
			String status, Handler handler, int responseFlag) {

		// This same Message is filled in and sent by the callback on success. arg1 carries
		// responseFlag so one handler can tell requests apart.
		Message message = new Message();
		message.arg1 = responseFlag;

		try {
			HttpClient2.post(ApiUrls.getInstance().memberCardListUrl(),
					RequestBuilder.getInstance().buildMemberLevelRequest(
							pageIndex, pageSize, cardNo, status),
					new MemberCardListCallback(this, message, handler));
		} catch (JSONException e) {
			// A body that cannot be built is reported with the failure code and -1000003 as obj.
			// The handler cannot tell it from a transport failure by what alone.
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessageDelayed(message, 20L);
			e.printStackTrace();
		}
	}

	/**
	 * 会员等级
	 * 
	 * @param merchantId
	 *            商户Id
	 * @param cardTypeId
	 *            卡类型
	 * @param handler
	 * @param responseFlag
	 *            请求标识
	 */
	public void getMemberStatus(int merchantId, int cardTypeId,
			Handler handler, int responseFlag) {

		Message message = new Message();
		message.arg1 = responseFlag;

		try {
			HttpClient2.post(ApiUrls.getInstance().memberStatusUrl(),
					RequestBuilder.getInstance().buildMemberCardLevelRequest(
							merchantId, cardTypeId), new MemberStatusCallback(
							this, message, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessageDelayed(message, 20L);
			e.printStackTrace();
		}
	}

	/**
	 * 按条件获取消费记录
	 * 
	 * @param pageIndex
	 *            页码
	 * @param pageSize
	 *            条数
	 * @param beginTime
	 *            开始时间
	 * @param endTime
	 *            结束时间
	 * @param handler
	 */
	public void getMemberConsumptionRecords(int pageIndex, int pageSize,
			String beginTime, String endTime, Handler handler) {

		// No responseFlag here, so the handler gets only what and obj.
		Message message = new Message();

		try {
			HttpClient2.post(ApiUrls.getInstance()
					.memberConsumptionRecordsUrl(), RequestBuilder
					.getInstance().buildPagedCardNoRequest(
							pageIndex, pageSize, beginTime,
							endTime),
					new MemberConsumptionCallback(this, message, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessageDelayed(message, 20L);
			e.printStackTrace();
		}
	}

	/**
	 * 获取会员信息
	 * 
	 * @param memberId
	 *            会员标识
	 * @param handler
	 */
	public void getMemberDetail(int memberId, Handler handler) {

		Message message = new Message();

		try {
			HttpClient2.post(ApiUrls.getInstance().memberDetailUrl(),
					RequestBuilder.getInstance().buildIntRequest(memberId),
					new MemberDetailCallback(this, message, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessageDelayed(message, 20L);
			e.printStackTrace();
		}
	}

	/**
	 * 获取充值记录
	 * 
	 * @param memberId
	 *            会员标识
	 * @param handler
	 */
	public void getMemberRechargeRecords(int memberId, int pageIndex,
			int pageSize, String endTime, Handler handler) {
		Message message = new Message();

		try {
			// The merchant id is read from the stored user info at call time, not passed in by the
			// caller.
			HttpClient2.post(ApiUrls.getInstance().memberRechargeRecordsUrl(),
					RequestBuilder.getInstance().buildCardBuyRequest(memberId,
							pageIndex, pageSize, PreferenceUtil.getInstance()
									.getUserInfo().getMerchantId(), endTime),
					new MemberRechargeCallback(this, message, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessageDelayed(message, 20L);
			e.printStackTrace();
		}

	}

}
