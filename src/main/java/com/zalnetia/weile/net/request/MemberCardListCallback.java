package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MemberCardListEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Turns the card list response into a MemberCardListEntity for the handler.
 */
class MemberCardListCallback implements ResponseCallback {
	final MemberApi owner;
	final Message message;
	final Handler handler;

	MemberCardListCallback(MemberApi owner, Message message, Handler handler) {
		this.owner = owner;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onFailure(int resultCode, Object result) {
		// A new Message is built here, so the responseFlag set in arg1 is not carried on failure.
		// obj holds the failure code.
		Message message = new Message();
		message.obj = resultCode;
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessageDelayed(message, 20L);
	}

	@Override
	public void onSuccess(Object o) {
		YDHData ydhData = (YDHData) o;
		// Only result code 0 is parsed. Any other code forwards the server message instead.
		if (ydhData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			MemberCardListEntity memberCardListEntity = (MemberCardListEntity) JSON
					.parseObject(ydhData.getData(), MemberCardListEntity.class);
			message.obj = memberCardListEntity;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessageDelayed(message, 20L);
	}

}
