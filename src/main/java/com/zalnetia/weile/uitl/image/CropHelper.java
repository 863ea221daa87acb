package com.zalnetia.weile.uitl.image;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Intents for taking or picking a photo, and the result handling that has it cropped.
 * A photo taken or picked comes back under REQUEST_CAMERA and is then sent to the crop screen;
 * the crop comes back under REQUEST_CROP, written to the CropParams' uri.
 */
public class CropHelper {

    public static final int REQUEST_CROP = 127;
    public static final int REQUEST_CAMERA = 128;

    /** The camera writes the photo to uri. */
    public static Intent buildCaptureIntent(Uri uri) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
    }

    /** Picks an image; a gallery that can crop writes the crop to the params' uri. */
    public static Intent buildCropFromGalleryIntent(CropParams params) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        putCropExtras(intent, params);
        return intent;
    }

    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        if (handler == null) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCropCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        CropParams params = handler.getCropParams();
        if (params == null) {
            handler.onCropFailed("没有裁剪参数");
            return;
        }
        switch (requestCode) {
            case REQUEST_CROP:
                handler.onPhotoCropped(params.uri);
                break;
            case REQUEST_CAMERA:
                // A picked image comes as the result's data; a camera shot is already at the
                // params' uri.
                Uri source = data != null && data.getData() != null ? data.getData() : params.uri;
                Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(source, "image/*");
                putCropExtras(crop, params);
                try {
                    handler.getFragment().startActivityForResult(crop, REQUEST_CROP);
                } catch (ActivityNotFoundException e) {
                    handler.onCropFailed("无法裁剪图片");
                }
                break;
        }
    }

    /** Deletes the crop file behind uri. */
    public static boolean clearCachedCropFile(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return false;
        }
        File file = new File(uri.getPath());
        return file.exists() && file.delete();
    }

    private static void putCropExtras(Intent intent, CropParams params) {
        intent.putExtra("crop", "true")
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra("outputFormat", "JPEG")
                .putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
    }
}
