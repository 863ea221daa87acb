package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.UseCouponListEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * 获取代金卷列表列表信息
 *
 * */

class UseCouponListCallback implements ResponseCallback {

	final MerchantMenuRequest owner;
	final Message message;
	final Handler handler;

	UseCouponListCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
		owner = merchantMenuRequest;
		this.message = msg;
		this.handler = handler;
	}


	@Override
	public void onFailure(int statusCode, Object error) {
		// Failure reply is a fresh Message without the caller's arg1 tag. It holds what -999999
		// and the status code.
		Message msg = new Message();
		msg.obj = statusCode;
		msg.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessageDelayed(msg, 20);
	}

	@Override
	public void onSuccess(Object response) {

		YDHData ydhData = (YDHData)response;

		// Code 0 puts a UseCouponListEntity in obj. Otherwise what -1000005 with the server's
		// message text.
		if(ydhData.getResultCode() == 0){
			message.what = ConstantValues.GET_DATA_SUCCESS;
			message.obj = JSON.parseObject(ydhData.getData(),UseCouponListEntity.class);
			
		}else{
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}

		handler.sendMessageDelayed(message, 20);

	}
}
