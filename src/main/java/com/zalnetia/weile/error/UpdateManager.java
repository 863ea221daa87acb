package com.zalnetia.weile.error;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.UpdateVersionEntity;
import com.zalnetia.weile.net.request.AccountApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Version update: asks the server for its version (AccountApi.loadStatus, through VersionCheckHandler and
 * UpdateCheckHandler), offers the update (forced or not), downloads the APK to the SD card on a worker thread
 * that reports to DownloadHandler (0 failure, 1 progress, 2 done) and hands the file to the package installer.
 */
public class UpdateManager {
    Context context;
    boolean isCanceled;
    Dialog updateDialog;
    Dialog noticeDialog;
    Dialog downloadDialog;
    Dialog checkingDialog;
    ProgressBar progressBar;
    int progress;
    TextView sizeText;
    TextView percentText;
    // kilobytes
    int downloadedSize;
    int totalSize;
    UpdateVersionEntity versionEntity;
    private Handler downloadHandler;
    private File apkFile;

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * A manual check shows a checking dialog and tells the user when there is no newer version.
     */
    public void checkUpdate(boolean isManual) {
        if (isManual)
            checkingDialog = ProgressDialog.show(context, null, "正在检查新版本...", true, true);
        AccountApi.getInstance().loadStatus(context, new VersionCheckHandler(this, new UpdateCheckHandler(this, isManual)), 0);
    }

    /**
     * forceUpdate "1": the second button exits the app instead of closing the dialog.
     */
    void showUpdateDialog(String content, String forceUpdate) {
        updateDialog = new Dialog(context, R.style.MyDialogStyle);
        updateDialog.setContentView(R.layout.update);
        ((TextView) updateDialog.findViewById(R.id.app_version)).setText("最新版本：" + versionEntity.getVersionCode());
        ((TextView) updateDialog.findViewById(R.id.app_size)).setText("大小：" + versionEntity.getVersionSize() + "M");
        ((TextView) updateDialog.findViewById(R.id.update_msg)).setText(content);
        updateDialog.findViewById(R.id.update).setOnClickListener(new ConfirmUpdateListener(this));
        TextView second = (TextView) updateDialog.findViewById(R.id.next_time);
        if ("1".equals(forceUpdate)) {
            second.setText("退出应用");
            second.setOnClickListener(new CloseActivityListener(this));
            updateDialog.setCancelable(false);
        } else {
            second.setOnClickListener(new DismissFirstDialogListener(this));
        }
        updateDialog.show();
    }

    /**
     * type 0: there is no newer version.
     */
    void showNoUpdate(int type) {
        noticeDialog = new Dialog(context, R.style.MyDialogStyle);
        noticeDialog.setContentView(R.layout.update_notice);
        ((TextView) noticeDialog.findViewById(R.id.update_msg)).setText("当前已是最新版本");
        noticeDialog.findViewById(R.id.update).setOnClickListener(new DismissSecondDialogListener(this));
        noticeDialog.show();
    }

    void startDownload() {
        downloadDialog = new Dialog(context, R.style.MyDialogStyle);
        downloadDialog.setContentView(R.layout.update_download);
        progressBar = (ProgressBar) downloadDialog.findViewById(R.id.app_progress);
        sizeText = (TextView) downloadDialog.findViewById(R.id.app_size);
        percentText = (TextView) downloadDialog.findViewById(R.id.app_need_size);
        downloadDialog.setCanceledOnTouchOutside(false);
        // Back cancels a download unless the update is forced.
        downloadDialog.setCancelable(!"1".equals(versionEntity.getForceUpdate()));
        downloadDialog.setOnCancelListener(new CancelUpdateListener(this));
        downloadDialog.show();
        isCanceled = false;
        downloadHandler = new DownloadHandler(this);
        new Thread() {
            @Override
            public void run() {
                downloadApk();
            }
        }.start();
    }

    private void downloadApk() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            downloadHandler.sendEmptyMessage(0);
            return;
        }
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), "weile");
            dir.mkdirs();
            File file = new File(dir, "weile.apk");
            HttpURLConnection conn = (HttpURLConnection) new URL(versionEntity.getDownloadUrl()).openConnection();
            conn.setConnectTimeout(AppConfig.connectTimeout * 1000);
            int length = conn.getContentLength();
            totalSize = length / 1024;
            InputStream in = conn.getInputStream();
            FileOutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[4096];
            int count = 0;
            int n;
            while (!isCanceled && (n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                count += n;
                downloadedSize = count / 1024;
                int percent = length > 0 ? (int) (count * 100L / length) : 0;
                if (percent != progress) {
                    progress = percent;
                    downloadHandler.sendEmptyMessage(1);
                }
            }
            out.close();
            in.close();
            conn.disconnect();
            if (!isCanceled) {
                apkFile = file;
                downloadHandler.sendEmptyMessage(2);
            }
        } catch (IOException e) {
            downloadHandler.sendEmptyMessage(0);
        }
    }

    void installApk() {
        if (apkFile == null || !apkFile.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
