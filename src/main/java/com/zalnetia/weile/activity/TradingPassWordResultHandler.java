/*
 * Handler for the result of changing the trading password. It always dismisses the shared progress
 * dialog first. Success posts a TradingPassWordsEve on the default EventBus and finishes the
 * screen, and other codes show the message object in a toast.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.events.TradingPassWordsEve;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

import de.greenrobot.event.EventBus;

class TradingPassWordResultHandler extends android.os.Handler{
	final TradingPassWordSetting setting;
	TradingPassWordResultHandler(TradingPassWordSetting setting){
		this.setting = setting;
	}

	@Override
	public void handleMessage(Message msg) {
		DialogUitl.dismissDialog();
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			TradingPassWordsEve eve = new TradingPassWordsEve("修改交易密码");
			EventBus.getDefault().post(eve);
			setting.finish();
			break;

		default:
			// Non-success messages must carry a non-null obj, since toString is called on it.
			ToastUitl.showToast(setting, msg.obj.toString());
			break;
		}
		super.handleMessage(msg);
	}

}
