package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

import java.util.HashMap;

/**
 * Passes the whole data map on as a HashMap. This request shows no dialog, so none is dismissed.
 */
class ShopSummaryCallback implements ResponseCallback {

	final ShopApi owner;
	final Message message;
	final Handler handler;

	ShopSummaryCallback(ShopApi owner, Message message, Handler handler) {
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
		// Only result code 0 is parsed. Any other code forwards the server message.
		if (ydhData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			message.obj = JSON.parseObject(ydhData.getData(), HashMap.class);
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessage(message);
	}

}
