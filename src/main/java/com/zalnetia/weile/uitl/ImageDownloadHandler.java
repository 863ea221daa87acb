/*
 * Passes the bytes that a download task posts as msg.obj to the DownLoadCallback, on the thread
 * whose Looper this handler is bound to.
 */
package com.zalnetia.weile.uitl;

import android.os.Handler;
import android.os.Message;

/**
 * Hands the downloaded image bytes to the callback on the handler's thread.
 */
class ImageDownloadHandler extends Handler {

    final DownLoadImage image;
    final DownLoadImage.DownLoadCallback callback;

    ImageDownloadHandler(DownLoadImage downLoadImage,
            DownLoadImage.DownLoadCallback callback) {
        // The no-argument Handler constructor binds to the constructing thread's Looper, so build
        // this on the thread the callback must run on.
        super();
        image = downLoadImage;
        this.callback = callback;
    }

    /** 
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {
    	super.handleMessage(msg);
    	// msg.what is ignored and any message is treated as a download result.
    	byte[] b = (byte[]) msg.obj;
        // With a null callback the result is dropped.
        if (callback != null) {
            callback.download(b);
        }
    }

}
