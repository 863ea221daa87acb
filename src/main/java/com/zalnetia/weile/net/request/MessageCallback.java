package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Turns a paged response into the reply on the message created by ShopRequester.fetchPage.
 */
class MessageCallback implements ResponseCallback {
	final ShopRequester requester;
	final Message message;
	final Handler handler;

	MessageCallback(ShopRequester requester, Message message, Handler handler) {
		this.requester = requester;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onError(int code, Object data) {
		// Errors use a fresh Message, so obj holds the int network code and arg2 is 0.
		Message message = new Message();
		message.obj = code;
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object data) {
		// Assumes the payload is YDHData; any other type throws ClassCastException here.
		YDHData ydhData = (YDHData) data;
		if (ydhData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			MessageEntity object = JSON.parseObject(ydhData.getData(), MessageEntity.class);
			message.obj = object;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessage(message);
	}
}
