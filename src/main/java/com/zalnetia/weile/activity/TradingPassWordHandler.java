/*
 * Handler for the send-verification-code request. Success shows a toast and starts the countdown.
 * Any other code re-enables the obtain button so the user can retry, and shows a failure toast.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class TradingPassWordHandler extends android.os.Handler{
	final TradingPassWordSetting setting;
	TradingPassWordHandler(TradingPassWordSetting setting){
		this.setting = setting;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			ToastUitl.showToast(setting, "验证码发送成功");
			setting.startCountDown();
			break;

		default:
			setting.bt_click_obtain.setClickable(true);
			ToastUitl.showToast(setting, "验证码发送失败");
			break;
		}
		super.handleMessage(msg);
	}

}
