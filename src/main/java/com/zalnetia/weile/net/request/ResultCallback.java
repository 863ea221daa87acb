package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Reply handler for createOrder. Only the outcome is reported, so success sends no payload.
 */
class ResultCallback implements ResponseCallback {
	final ShopRequester requester;
	final Message message;
	final Handler handler;

	ResultCallback(ShopRequester requester, Message message, Handler handler) {
		this.requester = requester;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onError(int code, Object data) {
		// Fresh message: arg2 is 0 here, not the caller's WX.
		Message message = new Message();
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		message.obj = code;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object data) {
		YDHData createOrderData = (YDHData) data;
		// On success obj stays unset, so handlers must not read it.
		if (createOrderData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = createOrderData.getMsg();
		}
		handler.sendMessage(message);
	}

}
