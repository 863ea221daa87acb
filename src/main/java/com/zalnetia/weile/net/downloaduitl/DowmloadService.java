/*
 * Reads an image name and a URL from each start intent and hands them to an ImageDownloadTask,
 * which downloads and saves the image off the main thread. Binding is not supported, because
 * onBind returns null.
 */
package com.zalnetia.weile.net.downloaduitl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.zalnetia.weile.uitl.LogUitl;

public class DowmloadService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		Log.e("3Imgdwon_Service", "已收到服务，准备执行异步任务");
		super.onDestroy();
		stopSelf();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent can arrive when the system restarts the service; no download is started in
		// that case.
		if (intent == null) {
			return super.onStartCommand(intent, flags, startId);
		}
		String imageName = intent.getStringExtra("ImageName");
		LogUitl.SystemOut("imageName = "+imageName);
		String url = intent.getStringExtra("url");
		Log.e("Imgdwon_Service", "已收到服务，准备执行异步任务");
		ImageDownloadTask imageDownloadTask = new ImageDownloadTask(
				DowmloadService.this, imageName);
		// execute runs the download asynchronously, so onStartCommand returns without waiting for
		// it to finish.
		imageDownloadTask.execute(url);
		Log.e("Imgdwon_Service", "已收到服务，准备执行异步任务");
		return super.onStartCommand(intent, flags, startId);
	}

}
