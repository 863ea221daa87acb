package com.zalnetia.weile.uitl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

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
		// The handler binds to the calling thread's Looper, so the callback runs on that thread,
		// and the caller needs a Looper.
		DownLoadImage.ImageDownloadHandler handler = new DownLoadImage.ImageDownloadHandler(this, downLoadCallback);
		// Each call starts its own thread; nothing limits or cancels them.
		Thread t = new Thread(new DownLoadImage.ImageDownloadTask(this, url, handler));
		t.start();
	}

	private class ImageDownloadHandler extends Handler {
		private DownLoadImage downLoadImage;
		private DownLoadCallback downLoadCallback;

		public ImageDownloadHandler(DownLoadImage downLoadImage, DownLoadCallback downLoadCallback) {
			this.downLoadImage = downLoadImage;
			this.downLoadCallback = downLoadCallback;
		}

		// 自己的一个实现方法，这个方法一般是由UI线程去调用的
		public void handleImageDownload(byte[] data) {
			// The callback is optional; a null one just drops the data.
			if (downLoadCallback != null) {
				downLoadCallback.download(data);
			}
		}

		// 覆写这个方法，接收由工作线程发送的消息
		public void handleMessage(Message message) {

			// 下载结果通过message.obj传递
			byte[] data = (byte[]) message.obj;
			handleImageDownload(data);
		}
	}

	private class ImageDownloadTask implements Runnable {
		private String url;
		private Handler handler;
		private DownLoadImage downLoadImage;

		public ImageDownloadTask(DownLoadImage downLoadImage, String url, Handler handler) {
			this.downLoadImage = downLoadImage;
			this.url = url;
			this.handler = handler;
		}

		@Override
		public void run() {

			byte[] is;
			try {
				is = (byte[]) downloadUrlBitmap(url);
			} catch (Exception e) {
				e.printStackTrace();
				// On failure no message is sent, so the callback is never invoked.
				return;
			}

			// 发送消息，封装返回数据
			Message message = handler.obtainMessage();

			// 用msg传递图片数据
			message.obj = is;
			handler.sendMessage(message);
		}

		/**
		 * 下载一张图片
		 *
		 * @param urlStr
		 * @return
		 */
		private byte[] downloadUrlBitmap(String urlStr) {
			return FileUtility.getURLData(urlStr, 3);
		}
	}
}
