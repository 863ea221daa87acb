package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

import java.util.HashMap;

/**
 * Passes on only the "userId" entry of the lookup response.
 */
class MerchantUserIdCallback implements ResponseCallback {

	final MerchantApi owner;
	final Message message;
	final Handler handler;

	MerchantUserIdCallback(MerchantApi owner, Message message, Handler handler) {
		this.owner = owner;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onFailure(int resultCode, Object result) {
		// A new Message is built here. obj holds only the failure code.
		Message message = new Message();
		message.obj = resultCode;
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object o) {
		YDHData ydhData = (YDHData) o;
		if (ydhData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			// Other keys are dropped. A missing "userId" key gives a null obj with what still
			// -1000000.
			message.obj = JSON.parseObject(ydhData.getData(), HashMap.class).get("userId");
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessage(message);
	}

}
