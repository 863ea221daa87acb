package com.zalnetia.weile.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decoding, compressing and saving images.
 */
public class ImageUtil {

    /** Size limit of compressByQuality when the caller gives none, in KB. */
    private static final int DEFAULT_MAX_KB = 200;

    /**
     * The file as JPEG bytes, lowering the quality until the bytes fit maxKb (0 or less: the
     * default limit). Null when the file is not an image.
     */
    public static byte[] compressByQuality(File file, int maxKb) {
        Bitmap bitmap = decodeSampled(file.getPath(), 1280);
        if (bitmap == null) {
            return null;
        }
        int limit = (maxKb > 0 ? maxKb : DEFAULT_MAX_KB) * 1024;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > limit && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        return out.toByteArray();
    }

    /**
     * The image at path for showing in a view, decoded at a reduced size. Null when it can't be
     * read.
     */
    public static Bitmap createBitmap(String path) {
        if (path == null) {
            return null;
        }
        return decodeSampled(path, 800);
    }

    /**
     * Saves the bitmap as a JPEG under the pictures folder and has the media scanner add it.
     * Returns the file path, or "" when it could not be written.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WeiLe");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return file.getPath();
    }

    /**
     * Decodes path, halving the size until the longer side is at most maxSide. Null when the file
     * is missing or not an image.
     */
    static Bitmap decodeSampled(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
