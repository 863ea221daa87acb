package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.VoucherUserEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Keeps WX so that error replies, which are built on a new message, still return the caller's arg2
 * tag.
 */
class VoucherCallback implements ResponseCallback {
	final ShopRequester requester;
	final Message message;
	final Handler handler;
	final int WX;

	VoucherCallback(ShopRequester requester, Message message, Handler handler, int WX) {
		this.requester = requester;
		this.message = message;
		this.handler = handler;
		this.WX = WX;
	}

	@Override
	public void onError(int code, Object data) {
		Message message = handler.obtainMessage();
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		message.obj = code;
		// Without this, error replies would arrive with arg2 0 and the caller could not match them
		// to the request.
		message.arg2 = WX;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object data) {
		YDHData cashCouponData = (YDHData) data;
		// resultCode 0 means the data string is parsed into VoucherUserEntity. Otherwise obj is
		// the server message.
		if (cashCouponData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			VoucherUserEntity object = JSON.parseObject(cashCouponData.getData(), VoucherUserEntity.class);
			message.obj = object;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = cashCouponData.getMsg();
		}
		handler.sendMessage(message);
	}

}
