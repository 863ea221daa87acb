package com.zalnetia.weile.uitl;

import android.graphics.Bitmap;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses photos before upload.
 */
public class BitmapUtil {

    /** The longer side of an uploaded photo, in pixels. */
    private static final int MAX_SIDE = 1280;

    /**
     * Writes src, scaled down to at most MAX_SIDE pixels on its longer side, as a JPEG to
     * target. Throws FileNotFoundException when src cannot be decoded or target not opened.
     */
    public static void photoCompressToFile(String src, String target) throws FileNotFoundException {
        Bitmap bitmap = ImageUtil.decodeSampled(src, MAX_SIDE);
        if (bitmap == null) {
            throw new FileNotFoundException("不能读取图片: " + src);
        }
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bitmap.recycle();
        }
    }
}
