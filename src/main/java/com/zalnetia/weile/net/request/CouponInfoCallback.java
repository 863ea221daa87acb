package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.CouponsInfoEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Reply handler for ShopRequester.fetchStatus. On success obj is a CouponsInfoEntity.
 */
class CouponInfoCallback implements ResponseCallback {
	final ShopRequester requester;
	final Message message;
	final Handler handler;

	CouponInfoCallback(ShopRequester requester, Message message, Handler handler) {
		this.requester = requester;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onError(int code, Object data) {
		// Error replies are a new Message, so the arg2 tag set by fetchStatus is not carried and
		// arg2 is 0.
		Message message = new Message();
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		message.obj = code;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object data) {
		YDHData couponInfoData = (YDHData) data;
		// Any non-zero resultCode counts as failure, with the server message as obj.
		if (couponInfoData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			CouponsInfoEntity object = JSON.parseObject(couponInfoData.getData(), CouponsInfoEntity.class);
			message.obj = object;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = couponInfoData.getMsg();
		}
		handler.sendMessage(message);
	}
}
