package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Parses no data. Both branches pass on the server message.
 */
class MemberStatusCallback implements ResponseCallback {
	final MemberApi owner;
	final Message message;
	final Handler handler;

	MemberStatusCallback(MemberApi owner, Message message, Handler handler) {
		this.owner = owner;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onFailure(int resultCode, Object result) {
		// A new Message is built here, so the responseFlag in arg1 is lost on failure.
		Message message = new Message();
		message.obj = resultCode;
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessageDelayed(message, 20L);
	}

	@Override
	public void onSuccess(Object o) {
		YDHData ydhData = (YDHData) o;
		if (ydhData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			// obj is the server message on success as well, so only what separates the two
			// outcomes.
			message.obj = ydhData.getMsg();
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessageDelayed(message, 20L);
	}

}
