package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;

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
		message.what = -999999;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object data) {
		// Assumes the payload is YDHData; any other type throws ClassCastException here.
		YDHData ydhData = (YDHData) data;
		if (ydhData.getResultCode() == 0) {
			message.what = -1000000;
			MessageEntity object = JSON.parseObject(ydhData.getData(), MessageEntity.class);
			message.obj = object;
		} else {
			message.what = -1000005;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessage(message);
	}
}
