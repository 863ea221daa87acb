/*
 * Runnable that dismisses the shared progress dialog and then asks the withdrawal settings screen
 * to send its data.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.uitl.DialogUitl;

class WithDrawalAccountSendRunnable implements Runnable{
	final WithDrawalAccountSetting setting;
	WithDrawalAccountSendRunnable(WithDrawalAccountSetting setting){
		this.setting = setting;
	}

	@Override
	public void run() {
		DialogUitl.dismissDialog();
		setting.sendData();
	}

}
