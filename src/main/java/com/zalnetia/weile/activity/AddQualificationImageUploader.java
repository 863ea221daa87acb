/*
 * Compresses the image at the given path and hands it, keyed by that path, to
 * AddQualificationImageUploader2's no-login upload for the owning activity.
 */
package com.zalnetia.weile.activity;

import android.text.TextUtils;

import com.zalnetia.weile.uitl.ImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds an image map and sends it through AddQualificationImageUploader2.
 */
class AddQualificationImageUploader implements Runnable {

    /**
     * The activity supplies the context for the upload and the confirm button restored on failure.
     */
    final AddQualificationAcitity activity;
    final String path;

    AddQualificationImageUploader(AddQualificationAcitity activity,String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        try {
            AddQualificationImageUploader2 addFriendDynamic = new AddQualificationImageUploader2(activity);
            Map<String, byte[]> imgFiles = new HashMap<String, byte[]>();

            File file = new File(path);
            // Quality 0 is passed to ImageUtil.compressByQuality, and the returned bytes become
            // the map value.
            byte[] bitmapData = ImageUtil.compressByQuality(file, 0);
            if (!TextUtils.isEmpty(path)) {
                imgFiles.put(path, bitmapData);
            }
            addFriendDynamic.addFriendDynamicNologin(activity.mContext, imgFiles);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during compression or upload makes the confirm button clickable again;
            // success leaves it untouched here.
            activity.bt_certain.setClickable(true);
        }
    }
}
