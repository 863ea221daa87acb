package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MemberConsumptionRecordEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Turns the consumption record response into a MemberConsumptionRecordEntity for the handler.
 */
class MemberConsumptionCallback implements ResponseCallback {
	final MemberApi owner;
	final Message message;
	final Handler handler;

	MemberConsumptionCallback(MemberApi owner, Message message, Handler handler) {
		this.owner = owner;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onFailure(int resultCode, Object result) {
		// A new Message is built here, so failures carry no arg1 and obj holds only the failure
		// code.
		Message message = new Message();
		message.obj = resultCode;
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessageDelayed(message, 20L);
	}

	@Override
	public void onSuccess(Object o) {
		YDHData ydhData = (YDHData) o;
		// Only result code 0 is parsed. Any other code forwards the server message.
		if (ydhData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			MemberConsumptionRecordEntity memberConsumptionRecordEntity = (MemberConsumptionRecordEntity) JSON
					.parseObject(ydhData.getData(),
							MemberConsumptionRecordEntity.class);
			
			message.obj = memberConsumptionRecordEntity;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessageDelayed(message, 20L);
	}

}
