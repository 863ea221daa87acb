/*
 * Turns a network ResponseCallback into Handler messages. An error posts a new GET_DATA_NETFAILURE
 * message carrying the int request code. A reply fills the Message given to the constructor with
 * either a parsed AgentEntity or the server's error text, then sends it.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.AgentEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

class VipEditRequestCallback implements ResponseCallback {
	CardVipMergeActivity activity;
	Message message;
	Handler handler;

	VipEditRequestCallback(CardVipMergeActivity activity, Message message, Handler handler) {
		this.activity = activity;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onError(int requestCode, Object arg1) {
		// onError builds its own Message instead of using the stored one, so obj holds the request
		// code as an Integer.
		Message message = new Message();
		message.obj = requestCode;
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object arg0) {
		YDHData data = (YDHData) arg0;
		LogUitl.SystemOut("ydhData = " + data.getData());
		// Result code 0 means success, and obj becomes the JSON data parsed into AgentEntity; any
		// other code sends GET_DATA_FAILURE with the server message.
		if (data.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			message.obj = JSON.parseObject(data.getData(), AgentEntity.class);
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = data.getMsg();
		}
		handler.sendMessage(message);
	}
}
