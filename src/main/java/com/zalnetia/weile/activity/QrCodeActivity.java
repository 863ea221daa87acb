package com.zalnetia.weile.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.BaseActivity;
import com.zalnetia.weile.entity.CaptureEntity;
import com.zalnetia.weile.widget.CustomDialog;
import com.zalnetia.weile.zxing.camera.CameraHelper;
import com.zalnetia.weile.zxing.decoding.CaptureHandler;
import com.zalnetia.weile.zxing.decoding.InactivityTimer;
import com.zalnetia.weile.zxing.view.ViewfinderView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

/**
 * 扫一扫: scans a card/coupon QR code or a goods barcode with the camera, or decodes a picture
 * chosen from the album. A QR code holds {"CardType":1|2|5,"CardID":"…","Key":"…"} and opens
 * CheckCardDetail; a barcode opens MerhchantMenuGoodsEditActivity with the code as QRCodeId.
 */
public class QrCodeActivity extends BaseActivity implements SurfaceHolder.Callback {

    private static final int REQUEST_PICK_IMAGE = 1001;

    CaptureHandler handler;
    QrCodeHandler mHandler;
    ProgressDialog mProgress;
    CustomDialog ok_know_dialog;
    String photo_path;
    boolean hasSurface;
    InactivityTimer inactivityTimer;
    ViewfinderView viewfinderView;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        initViews();
        initEvents();
    }

    @Override
    public void initViews() {
        setHeading(true, "扫一扫", "相册", this);
        new QrCodeInitRunnable(this).run();
        mHandler = new QrCodeHandler(this);
        ok_know_dialog = new CustomDialog(mContext, new QrCodeOkClickListener(this));
    }

    @Override
    public void initEvents() {
        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new QrCodeBeepLoopListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        inactivityTimer.onActivity();
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraHelper.get().closeDriver();
        inactivityTimer.shutdown();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraHelper.get().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException e) {
            showDialog("无法打开相机，请检查相机权限，或从相册选择二维码图片");
            return;
        }
        if (handler == null) {
            handler = new CaptureHandler(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_btn) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
            return;
        }
        super.onClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        photo_path = imagePath(data.getData());
        if (photo_path == null) {
            showDialog();
            return;
        }
        mProgress = ProgressDialog.show(mContext, null, "正在扫描...", true);
        new Thread(new QrCodeImageScanRunnable(this)).start();
    }

    private String imagePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Decodes the picture at path; null when it holds no code. Runs on a worker thread. */
    CaptureEntity scanningImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    CaptureHandler.hints());
            CaptureEntity entity = new CaptureEntity(result.getText(), bitmap);
            entity.setCode_result(result);
            return entity;
        } catch (ReaderException e) {
            return null;
        }
    }

    /** A code found by the camera scan. */
    public void handleDecode(Result result) {
        inactivityTimer.onActivity();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        CaptureEntity entity = new CaptureEntity(result.getText(), null);
        entity.setCode_result(result);
        mHandler.obtainMessage(1, entity).sendToTarget();
    }

    void qrCodeIntent(String result, BarcodeFormat format) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (format == BarcodeFormat.QR_CODE) {
            try {
                JSONObject code = new JSONObject(result);
                map.put("CardType", code.getInt("CardType"));
                map.put("CardID", code.getString("CardID"));
                map.put("Key", code.optString("Key"));
                map.put("ClassName", "QrCodeActivity");
            } catch (JSONException e) {
                showDialog("此二维码不是乐商卡券二维码");
                return;
            }
            startActivity(CheckCardDetail.class, map);
        } else {
            // The goods editor is named, not linked, so the scanner builds without it.
            startActivity(new Intent().setClassName(this, "com.zalnetia.weile.activity.MerhchantMenuGoodsEditActivity")
                    .putExtra("QRCodeId", result));
        }
        finish();
    }

    void showDialog() {
        showDialog("未识别到二维码或条形码，请重新扫描");
    }

    void showDialog(String message) {
        ok_know_dialog.setTitle("提示");
        ok_know_dialog.setMessage(message);
        ok_know_dialog.show();
    }
}
