package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.LogUitl;

import java.util.HashMap;

/**
 * Used by fetchShopData. Passes on only the "result" entry, with the request key in arg1.
 */
class ShopDataWithArgCallback implements ResponseCallback {

	final ShopApi owner;
	final Message message;
	final int requestArg;
	final Handler handler;

	ShopDataWithArgCallback(ShopApi owner, Message message, int requestArg, Handler handler) {
		this.owner = owner;
		this.message = message;
		this.requestArg = requestArg;
		this.handler = handler;
	}

	@Override
	public void onFailure(int resultCode, Object result) {
		// A new Message is built here, so failures carry no request key in arg1.
		Message message = new Message();
		message.obj = resultCode;
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessage(message);
		DialogUitl.dismissDialog();
	}

	@Override
	public void onSuccess(Object o) {
		YDHData ydhData = (YDHData) o;
		LogUitl.SystemOut("ydhData.getData() = " + ydhData.getData());
		if (ydhData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			// Other keys are dropped. A missing "result" key gives a null obj.
			message.obj = JSON.parseObject(ydhData.getData(), HashMap.class).get("result");
			// Only the success branch returns the request key.
			message.arg1 = requestArg;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessage(message);
		// Dismissed after the message is queued, on both branches.
		DialogUitl.dismissDialog();
	}

}
