/*
 * Sets up the camera scan screen. It initialises the camera helper with the activity, then looks
 * up the viewfinder view and creates an inactivity timer bound to the activity.
 */
package com.zalnetia.weile.activity;

import android.annotation.TargetApi;
import android.os.Build;

import com.zalnetia.weile.R;
import com.zalnetia.weile.zxing.camera.CameraHelper;
import com.zalnetia.weile.zxing.decoding.InactivityTimer;
import com.zalnetia.weile.zxing.view.ViewfinderView;

class QrCodeInitRunnable implements Runnable{
	final QrCodeActivity activity;
	QrCodeInitRunnable(QrCodeActivity activity){
		this.activity = activity;
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void run() {
		// 初始化 CameraHelper
		CameraHelper.init(activity);
		// findViewById only finds the view once the activity's content layout has been set, so
		// this must run after that.
		activity.viewfinderView = (ViewfinderView) activity
				.findViewById(R.id.viewfinder_view);
		// Reset so later code sees no preview surface yet.
		activity.hasSurface = false;
		activity.inactivityTimer = new InactivityTimer(activity);
	}

}
