package com.zalnetia.weile.uitl;

import android.graphics.Bitmap;

/**
 * Bitmap scaling.
 */
public class ImageUtils {

    /**
     * A new bitmap of width x height pixels drawn from bitmap; the source may be recycled
     * afterwards.
     */
    public static Bitmap scaleImageTo(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap hands back the source itself when the size already matches.
        return scaled == bitmap ? bitmap.copy(bitmap.getConfig(), false) : scaled;
    }
}
