package com.zalnetia.weile.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zalnetia.weile.activity.QrCodeActivity;
import com.zalnetia.weile.zxing.camera.CameraHelper;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * The camera scan of QrCodeActivity: takes one preview frame at a time from CameraHelper, decodes
 * it on a worker thread and hands the first code found to the activity. restartScan() starts the
 * next round after a result was turned down.
 */
public final class CaptureHandler extends Handler {

    private static final int FRAME = 1;
    private static final int FOUND = 2;
    private static final int NOT_FOUND = 3;

    private final QrCodeActivity activity;
    private final HandlerThread decodeThread = new HandlerThread("qr-decode");
    private final Handler decoder;
    private boolean scanning;

    public CaptureHandler(QrCodeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread.start();
        decoder = new FrameDecoder(decodeThread.getLooper(), this);
        CameraHelper.get().startPreview();
        restartScan();
    }

    /** QR codes for cards and coupons, product barcodes for goods. */
    public static Map<DecodeHintType, Object> hints() {
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_128));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return hints;
    }

    public void restartScan() {
        scanning = true;
        CameraHelper.get().requestPreviewFrame(decoder, FRAME);
    }

    @Override
    public void handleMessage(Message msg) {
        if (!scanning) {
            return;
        }
        if (msg.what == FOUND) {
            scanning = false;
            activity.handleDecode((Result) msg.obj);
        } else if (msg.what == NOT_FOUND) {
            CameraHelper.get().requestPreviewFrame(decoder, FRAME);
        }
    }

    public void quitSynchronously() {
        scanning = false;
        CameraHelper.get().stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(FOUND);
        removeMessages(NOT_FOUND);
    }

    /** Runs on the decode thread. */
    private static final class FrameDecoder extends Handler {
        private final Handler target;
        private final MultiFormatReader reader = new MultiFormatReader();

        FrameDecoder(Looper looper, Handler target) {
            super(looper);
            this.target = target;
            reader.setHints(hints());
        }

        @Override
        public void handleMessage(Message msg) {
            byte[] data = (byte[]) msg.obj;
            int width = msg.arg1;
            int height = msg.arg2;
            // The screen is portrait and the frame landscape: turn the luminance plane a quarter
            // so a barcode held across the screen lies across the frame too.
            byte[] turned = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + height - 1 - y] = data[y * width + x];
                }
            }
            Result result = null;
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(turned, height, width, 0, 0, height, width, false))));
            } catch (ReaderException e) {
                // nothing in this frame
            } finally {
                reader.reset();
            }
            if (result != null) {
                target.obtainMessage(FOUND, result).sendToTarget();
            } else {
                target.sendEmptyMessage(NOT_FOUND);
            }
        }
    }
}
