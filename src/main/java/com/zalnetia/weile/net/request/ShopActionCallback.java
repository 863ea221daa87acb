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
 * Passes on only the "success" entry of the action response and closes the waiting dialog.
 */
class ShopActionCallback implements ResponseCallback {

	final ShopApi owner;
	final Message message;
	final Handler handler;

	ShopActionCallback(ShopApi owner, Message message, Handler handler) {
		this.owner = owner;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onFailure(int resultCode, Object result) {
		// The dialog is closed on failure too, or it would stay open.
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
			// The requestKey sent with the action is not returned, so arg1 stays unset. A missing
			// key gives a null obj.
			message.obj = JSON.parseObject(ydhData.getData(), HashMap.class).get("success");
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessage(message);
		DialogUitl.dismissDialog();
	}

}
