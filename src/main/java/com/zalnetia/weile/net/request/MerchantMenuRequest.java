package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.MerhchantMenuGoodsDetailEntity;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;

/**
 * 请求菜品管理相关接口
 * */

public class MerchantMenuRequest {


	/**
	 * Single shared instance; it keeps no request state.
	 */
	private static MerchantMenuRequest instance;

	private MerchantMenuRequest(){

	}

	/**
	 * Created on first call. The inner null check keeps two racing threads from each building one.
	 */
	public static MerchantMenuRequest getInstance(){

		if(instance == null){
			synchronized (MerchantMenuRequest.class){
				if(instance == null){
					instance = new MerchantMenuRequest();
				}
			}
		}

		return instance;
	}

	
	

	/**
	 * 请求菜品详细信息列表
	 * 
	 * */
	public void requestMenuGoods(int pageIndex,int pageSize,
								Handler han,final int whatMsg) {

		final Message msg = new Message();
		// arg1 carries the caller's whatMsg, so one handler serving several lists can tell which
		// request a success or server error belongs to. Failure replies are new Messages and do
		// not carry it.
		msg.arg1 = whatMsg;
		try {
		HttpClient2.request(ApiUrls.getInstance().getMenuGoodsUrl(),
				RequestBuilder.getInstance().buildPagedDataRequest(pageIndex, pageSize),
				new MenuGoodsListCallback(this, msg, han));
		} catch (JSONException e) {
			// Building the request body failed. what -999999 with obj -1000003 keeps this apart
			// from an HTTP status code in obj.
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			// Queued with a 20 ms delay, so the handler never runs inside this call.
			han.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}
	
	
	
	public void requestMenuGoodsByType(int pageIndex,int pageSize,
								Handler han,final int whatMsg,String userId) {

		final Message msg = new Message();
		msg.arg1 = whatMsg;
		try {
		HttpClient2.request(ApiUrls.getInstance().getMemberListUrl(),
				RequestBuilder.getInstance().buildPagedMerchantRequest(pageIndex, pageSize, userId),
				new MemberTypeListCallback(this, msg, han));
			
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			han.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}


	}



	/**
	 * 请求符合着特定条件的菜品详细信息列表
	 * 
	 * */
	public void requestMenuGoodsFiltered(int pageIndex, int pageSize, String businessId
			, String keyWord, String gameCode, Handler han,
			final int whatMsg) {

		final Message msg = new Message();
		msg.arg1 = whatMsg;
		try {
		HttpClient2.request(ApiUrls.getInstance().getMenuGoodsFilteredUrl(), RequestBuilder.getInstance().buildGoodsQueryRequest(pageIndex, pageSize, businessId, keyWord, gameCode), new MenuGoodsCallback(this, msg, han));
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			han.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}


	/**
	 * 保存菜品内容
	 * 
	 * */
	public void saveMenuGoodsDetail(MerhchantMenuGoodsDetailEntity entity,
			Handler handler) {

		final Message msg = new Message();
		// arg1 is fixed at 999 for save, and for update as well, since the caller gives no tag.
		msg.arg1 = 999;
		try {
		HttpClient2.request(ApiUrls.getInstance().getSaveMenuGoodsUrl(), RequestBuilder.getInstance().buildMenuGoodsRequest(entity), new MenuGoodsIdSaveCallback(this, msg, handler));
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			handler.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}
	
	

	/**
	 * 获取券列表信息
	 * 
	 * */
	public void requestUseCouponList(String userId,int start,int showCount,Handler han,
			final int whatMsg,String userId2, String type, String agentId) {

		final Message msg = new Message();
		msg.arg1 = whatMsg;
		try {
		// userId only picks the endpoint and callback: "1" selects the coupon list, anything else
		// the other list. userId2 is what gets sent. A null userId throws NullPointerException,
		// which the JSONException catch does not handle.
		if (userId.equals("1")) {
			HttpClient2.request(ApiUrls.getInstance().getUseCouponListUrl(), RequestBuilder.getInstance().buildPagedVcardRequest(start, showCount, userId2, type, agentId), new UseCouponListCallback(this, msg, han));
		}else{
			HttpClient2.request(ApiUrls.getInstance().getOtherCouponListUrl(), RequestBuilder.getInstance().buildPagedVcardRequest(start, showCount, userId2, type, agentId), new UseCouponListOtherCallback(this, msg, han));
		}
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			han.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}


	/**
	 * 根据菜品Id，获取该菜品详细信息
	 * 
	 * */
	public void requestGoodsDetail(String userId, Handler handler) {

		final Message msg = new Message();
		try {
		HttpClient2.request(ApiUrls.getInstance().getGoodsDetailUrl(), RequestBuilder.getInstance().buildIdOnlyRequest(userId), new MenuGoodsDetailLogCallback(this, msg, handler));
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			handler.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}
	
	
	
	
	public void requestMemberTypes(String userId,String status,String des,Handler han) {

		// No arg1 tag is set, so it stays 0. Its callback also sends no obj on success, so only
		// what tells the outcome.
		final Message msg = new Message();
		
		try {
		HttpClient2.request(ApiUrls.getInstance().getMemberTypesUrl(), RequestBuilder.getInstance().buildBackTypeRequest(userId, status, des), new MenuGoodsStatusCallback(this, msg, han));
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			han.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}
	
	
	



	public void requestMenuGoodsSearch(String userId, String statusFilter,
			String rageFilter, Handler han, final int whatMsg) {

		final Message msg = new Message();
		msg.arg1 = whatMsg;
		try {
		HttpClient2.request(ApiUrls.getInstance().getMenuGoodsSearchUrl(), RequestBuilder.getInstance().buildNamedStatusRequest(userId, statusFilter, rageFilter), new MenuGoodsIdCallback(this, msg, han));
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			han.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}

	/**
	 * 更新蛋游菜品详细信息
	 * 
	 * */
	public void updateMenuGoodsDetail(MerhchantMenuGoodsDetailEntity entity,
			Handler handler) {

		final Message msg = new Message();
		msg.arg1 = 999;
		try {
		HttpClient2.request(ApiUrls.getInstance().getUpdateMenuGoodsUrl(), RequestBuilder.getInstance().buildUpdateMenuGoodsRequest(entity), new MenuGoodsUpdateCallback(this, msg, handler));
			
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			handler.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}

	
	
	public void requestMemberTypeList(String business_Id,Handler han) {

		// arg1 starts at 0. MenuGoodsDetailCallback changes it to -9999 only on a server error.
		final Message msg = new Message();

		try {
		HttpClient2.request(ApiUrls.getInstance().getMemberTypeListUrl(), RequestBuilder.getInstance().buildQrCodeRequest(business_Id), new MenuGoodsDetailCallback(this, msg, han));
		} catch (JSONException e) {
			msg.what = ConstantValues.GET_DATA_NETFAILURE;
			msg.obj = -1000003;
			han.sendMessageDelayed(msg, 20);
			e.printStackTrace();
		}

	}
	
	
	
}
