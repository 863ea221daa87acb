/*
 * Applies download messages to the UpdateManager's dialog. Code 0 closes it with an SD card
 * warning, 1 refreshes the progress views, and 2 closes it and installs. Any other code is
 * ignored.
 */
package com.zalnetia.weile.error;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zalnetia.weile.android.WeiLeMerchantApp;

class DownloadHandler extends Handler {
    final UpdateManager updateManager;

    DownloadHandler(UpdateManager manager)
    {
        // The no-argument Handler constructor binds to the current thread's Looper, so this must
        // be built on a thread that has one.
        super();
        updateManager = manager;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 0:
			updateManager.downloadDialog.dismiss();
			Toast.makeText(WeiLeMerchantApp.instance, "无法下载安装文件，请检查是否有SD卡", Toast.LENGTH_LONG)
					.show();
			break;
        case 1:
            updateManager.progressBar.setProgress(updateManager.progress);
            // Values are read from the manager when the message is handled, e.g. progress 45 shows
            // "45%".
            updateManager.sizeText.setText(updateManager.downloadedSize + "/" + updateManager.totalSize);
            updateManager.percentText.setText(updateManager.progress + "%");
            break;
        case 2:
            updateManager.downloadDialog.dismiss();
            updateManager.installApk();
            break;
        
        }
    }
}
