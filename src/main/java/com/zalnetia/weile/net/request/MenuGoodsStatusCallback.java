package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

/**
 * 查询菜品信息
 *
 * */
class MenuGoodsStatusCallback implements ResponseCallback {

	final MerchantMenuRequest owner;
	final Message message;
	final Handler handler;

	MenuGoodsStatusCallback(MerchantMenuRequest merchantMenuRequest, Message msg, Handler handler) {
		owner = merchantMenuRequest;
		this.message = msg;
		this.handler = handler;
	}

	
	@Override
	public void onFailure(int statusCode, Object error) {
		// Network failure: a new Message with what -999999 and the status code in obj.
		Message msg = new Message();
		msg.obj = statusCode;
		msg.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessageDelayed(msg, 20);
	}

	@Override
	public void onSuccess(Object response) {

		YDHData ydhData = (YDHData)response;

		if(ydhData.getResultCode() == 0){
			// Success sends no data. obj stays null from the fresh request Message, so receivers
			// must go by what alone.
			message.what = ConstantValues.GET_DATA_SUCCESS;
			LogUitl.SystemOut("ydhData.getData() = " + ydhData.getData());
		}else{
			// Server error: obj holds the server's message text.
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}

		handler.sendMessageDelayed(message, 20);

	}
}
