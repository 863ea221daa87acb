package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.TransactionEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Reply handler for fetchTransactions. On success obj is a TransactionEntity parsed from the data
 * string.
 */
class TransactionCallback implements ResponseCallback {
	final TransactionRequester requester;
	final Message message;
	final Handler handler;

	TransactionCallback(TransactionRequester requester, Message message,
			Handler handler) {
		this.requester = requester;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onError(int code, Object data) {
		// Errors use a fresh Message, with the int network code as obj.
		Message message = new Message();
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		message.obj = code;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object data) {
		YDHData merchantsData = (YDHData) data;
		// Any non-zero resultCode counts as failure, with the server message as obj.
		if (merchantsData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			TransactionEntity object = JSON.parseObject(
					merchantsData.getData(), TransactionEntity.class);
			message.obj = object;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = merchantsData.getMsg();
		}
		handler.sendMessage(message);
	}
}
