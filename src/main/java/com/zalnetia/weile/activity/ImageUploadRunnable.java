/*
 * Uploads the file at the activity's imgPath through ImageUploadRequest, whose callbacks carry the
 * save on. The map key is that same path. Only an IOException from the call itself is caught here;
 * it is printed and the save button is unlocked.
 */
package com.zalnetia.weile.activity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class ImageUploadRunnable
        implements Runnable {
    final MerhchantMenuGoodsEditActivity activity;

    ImageUploadRunnable(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity) {
        activity = merhchantMenuGoodsEditActivity;
    }

    public void run() {
        ImageUploadRequest localImageUploadRequest = new ImageUploadRequest(activity);
        Map<String, File> localHashMap = new HashMap<String, File>();
        localHashMap.put(activity.imgPath, new File(activity.imgPath));
        try {
            localImageUploadRequest.addFriendDynamic(activity.mContext, localHashMap, "");
            return;
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            activity.save_confirmation.setClickable(true);
        }
    }
}
