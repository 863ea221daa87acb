/*
 * Background task that decodes the image at photo_path and posts the outcome to the activity's
 * mHandler. A CaptureEntity goes with what 1, and a failure text goes with what 0, which are the
 * codes QrCodeHandler switches on.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.entity.CaptureEntity;

class QrCodeImageScanRunnable implements Runnable{
	final QrCodeActivity activity;
	QrCodeImageScanRunnable(QrCodeActivity activity){
		this.activity =activity;
	}
	@Override
	public void run() {
		CaptureEntity result = activity.scanningImage(activity.photo_path);

		if (result != null) {
			Message m = activity.mHandler.obtainMessage();
			m.what = 1;
			m.obj = result;
			activity.mHandler.sendMessage(m);
		} else {
			Message m = activity.mHandler.obtainMessage();
			m.what = 0;
			m.obj = "Scan failed!";
			activity.mHandler.sendMessage(m);
		}

	}

}
