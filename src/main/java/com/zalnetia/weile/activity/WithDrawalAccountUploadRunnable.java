/*
 * Uploads the image path at index loadingIndex in ImagePath; that index must be within the array's
 * bounds.
 */
package com.zalnetia.weile.activity;

class WithDrawalAccountUploadRunnable implements Runnable{
	final WithDrawalAccountSetting setting;
	WithDrawalAccountUploadRunnable(WithDrawalAccountSetting setting){
		this.setting = setting;
	}
	
	@Override
	public void run() {
		setting.upLoadImage(setting.ImagePath[setting.loadingIndex]);
	}
	
	

}
