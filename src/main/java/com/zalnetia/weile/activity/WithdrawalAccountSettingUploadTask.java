/*
 * Runnable that compresses one local image into bytes keyed by its path and sends it through a
 * WithdrawalAccountSettingImageUploader. That uploader's callbacks report success or failure back
 * to the activity.
 */
package com.zalnetia.weile.activity;

import android.text.TextUtils;

import com.zalnetia.weile.uitl.ImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class WithdrawalAccountSettingUploadTask implements Runnable {
    final WithDrawalAccountSetting activity;
    final String imagePath;

    WithdrawalAccountSettingUploadTask(WithDrawalAccountSetting activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            WithdrawalAccountSettingImageUploader requestImageUtil = new WithdrawalAccountSettingImageUploader(activity);
            Map<String, byte[]> params = new HashMap<>();
            // A null or empty path still sends the request, with an empty map.
            if (!TextUtils.isEmpty(imagePath)) {
                byte[] avatar = ImageUtil.compressByQuality(new File(imagePath), 0);
                params.put(imagePath, avatar);
            }
            // The result arrives later through the uploader's requestSuccessBody or error
            // callback.
            requestImageUtil.addFriendDynamicByOutStream(activity.mContext, params, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Only exceptions thrown in this method re-enable the button here.
            activity.bt_certain.setClickable(true);
        }
    }
}
