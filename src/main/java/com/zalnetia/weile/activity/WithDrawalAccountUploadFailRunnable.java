/*
 * Runnable for a failed image upload. It dismisses the progress dialog, re-enables the confirm
 * button so the user can submit again, and shows an upload-error toast.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class WithDrawalAccountUploadFailRunnable implements Runnable{
	final WithDrawalAccountSetting setting;
	WithDrawalAccountUploadFailRunnable(WithDrawalAccountSetting setting){
		this.setting = setting;
	}
	@Override
	public void run() {
		DialogUitl.dismissDialog();
		setting.bt_certain.setClickable(true);
		ToastUitl.showToast(setting.mContext, "图片上传出错");
	}
	
	

}
