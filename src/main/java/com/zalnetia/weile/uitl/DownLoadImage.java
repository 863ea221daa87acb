/*
 * Each call to Down starts a new thread that runs an ImageDownloadTask with the url and an
 * ImageDownloadHandler wrapping the caller's callback; the constructor ignores its Context.
 */
package com.zalnetia.weile.uitl;

import android.content.Context;

public class DownLoadImage {

	/**
	 * 构造函数
	 */
	public DownLoadImage(Context context) {
	}

	public interface DownLoadCallback {
		public void download(byte[] bytes);
	}

	/**
	 * 图片下载
	 *
	 * @param url
	 *            图片url地址
	 * @param downLoadCallback
	 *            回调
	 */
	public void Down(String url, DownLoadCallback downLoadCallback) {
		ImageDownloadHandler handler = new ImageDownloadHandler(this, downLoadCallback);
		Thread t = new Thread(new ImageDownloadTask(this, url, handler));
		t.start();
	}
}
