/*
 * Main-thread handler for the result of scanning a picked image. A message with what 0 means no
 * code was found, and what 1 carries a CaptureEntity. Both paths first hide the progress dialog if
 * it is showing.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.entity.CaptureEntity;

class QrCodeHandler extends android.os.Handler{
	final QrCodeActivity activity;
	QrCodeHandler(QrCodeActivity activity){
		this.activity =activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.mProgress != null && activity.mProgress.isShowing()) {
				activity.mProgress.dismiss();
			}
			activity.showDialog();
			break;
		case 1:
			if (activity.mProgress != null && activity.mProgress.isShowing()) {
				activity.mProgress.dismiss();
			}
			CaptureEntity result = (CaptureEntity) msg.obj;
			// If the result, its decode data or qrCodeIntent throws, the failure dialog is shown
			// instead, so a bad decode never leaves the screen without feedback.
			try {
				activity.qrCodeIntent(result.getResult(), result
						.getCode_result().getBarcodeFormat());
			} catch (Exception e) {
				activity.showDialog();
				e.printStackTrace();
			}
			break;
		}
		super.handleMessage(msg);
	}

}
