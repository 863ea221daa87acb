package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.UseCouponListEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * 获取优惠券，其余卷列表列表信息
 *
 * */
class UseCouponListOtherCallback implements ResponseCallback {

	final MerchantMenuRequest owner;
	final Message message;
	final Handler handler;


	UseCouponListOtherCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
		owner = merchantMenuRequest;
		this.message = msg;
		this.handler = handler;
	}


	@Override
	public void onFailure(int statusCode, Object error) {
		// Failure reply: a fresh Message with what -999999 and the status code, without the arg1
		// tag.
		Message msg = new Message();
		msg.obj = statusCode;
		msg.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessageDelayed(msg, 20);
	}

	@Override
	public void onSuccess(Object response) {

		YDHData ydhData = (YDHData)response;

		// Same codes and the same UseCouponListEntity as UseCouponListCallback. Only the endpoint
		// chosen by the caller differs.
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
