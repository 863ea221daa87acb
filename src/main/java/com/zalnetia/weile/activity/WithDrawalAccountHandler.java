/*
 * Handler for the withdrawal account's verification-code request. Success shows a toast and starts
 * the countdown, and a network failure goes to ErrorHandler's toast. Any other code re-enables the
 * obtain button and shows the message object in a toast, so that object must not be null.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class WithDrawalAccountHandler extends android.os.Handler{
	final WithDrawalAccountSetting setting;
	WithDrawalAccountHandler(WithDrawalAccountSetting w){
		this.setting = w;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			ToastUitl.showToast(setting, "验证码发送成功");
			setting.startCountDown();
			break;

		case ConstantValues.GET_DATA_NETFAILURE:
			ErrorHandler.getInstance().showErrorToast(setting, msg);
			break;
		default:
			setting.bt_click_obtain.setClickable(true);
			ToastUitl.showToast(setting, msg.obj.toString());
			break;
		}
		super.handleMessage(msg);
	}

}
