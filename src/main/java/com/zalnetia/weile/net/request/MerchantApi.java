package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.MerchantResiterEntity;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;

/**
 * Singleton for merchant categories, registration and user id lookup. Results are sent at once.
 */
public class MerchantApi {

	public static MerchantApi instance = null;
	
	private MerchantApi() {}
	
	public static MerchantApi getInstance() {
		if (instance == null) {
			synchronized (MerchantApi.class) {
				if (instance == null) {
					instance = new MerchantApi();
				}
			}
		}
		return instance;
	}
	
	/**
	 * 	获取品类
	 */
	public void getMerchantCategories(Handler handler){
		Message message = new Message();
		try {
			HttpClient2.post(ApiUrls.getInstance().merchantCategoriesUrl(),
					RequestBuilder.getInstance().buildUnsignedRequest(), new MerchantCategoryCallback(this, message, handler));
		} catch (JSONException e) {
			// A body that cannot be built is reported with the failure code and -1000003 as obj.
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	/**
	 * 	商户注册
	 */
	public void registerMerchant(MerchantResiterEntity resiterEntity, Handler handler){
		Message message = new Message();
		try {
			HttpClient2.post(ApiUrls.getInstance().merchantRegisterUrl(),
					RequestBuilder.getInstance().buildMerchantRegisterRequest(resiterEntity), new MerchantRegisterCallback(this, message, handler));
		} catch (JSONException e) {
			// A registration body that fails to build is reported the same way as any other build
			// failure.
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}
	
	/**
	 * 	根据登录名获取用户Id
	 */
	public void getMerchantUserId(String loginName, Handler handler){
		Message message = new Message();
		try {
			// On success the user id comes back in obj, not in arg1.
			HttpClient2.post(ApiUrls.getInstance().merchantUserIdUrl(),
					RequestBuilder.getInstance().buildLoginNameRequest(loginName), new MerchantUserIdCallback(this, message, handler));
		} catch (JSONException e) {
			message.what = ConstantValues.GET_DATA_NETFAILURE;
			message.obj = -1000003;
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}
	
}
