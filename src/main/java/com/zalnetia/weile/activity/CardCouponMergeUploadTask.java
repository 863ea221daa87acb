/*
 * Background upload of the coupon's local images. Each pass compresses every entry whose URI
 * scheme does not contain "http" into a timestamped .cps file and hands it to an
 * ImageUploadCallback. Passes repeat while needUploadSize is above zero and imageUploadRetryCount
 * is under three. Afterwards it either shows the retry dialog on the UI thread or sends the
 * add-or-merge request and resets the counter.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.error.CpsFileDirectory;
import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.uitl.BitmapUtil;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.WeileImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

class CardCouponMergeUploadTask implements Runnable {
    final CardCouponMergeActivity activity;

    CardCouponMergeUploadTask(CardCouponMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.imageInfoLaunchParam.entityList.size();
        // With the counter starting at 0, at most three passes run, at counts 0, 1 and 2.
        while (activity.needUploadSize() > 0 && activity.imageUploadRetryCount < 3) {
            for (ImageInfoEntity entity : activity.imageInfoLaunchParam.entityList) {
                // A scheme containing "http" also matches "https"; such entries are skipped as
                // already remote.
                if (!entity.getImageUri().getScheme().contains("http")) {
                    String path = WeileImageUtil.getPath(activity, entity.getImageUri());
                    // The target name comes from the current time in milliseconds under the
                    // directory from CpsFileDirectory.
                    String targetPath = CpsFileDirectory.getDirectoryPath() + "/" + Calendar.getInstance().getTimeInMillis() + ".cps";
                    try {
                        BitmapUtil.photoCompressToFile(path, targetPath);
                        LogUitl.SystemOut("解析uri:" + entity.getImageUri() + ",,,,,path:" + path);

                        // 上传相关回调
                        ImageUploadCallback imageUploadCallback = new ImageUploadCallback(activity, entity);

                        Map<String, File> map = new HashMap<String, File>();
                        // The key is the target path with ".jpg" appended, and the value is the
                        // compressed .cps file itself.
                        map.put(targetPath + ".jpg", new File(targetPath));
                        try {
                            // Upload exceptions are only printed, and the loop moves on to the
                            // next entry.
                            imageUploadCallback.addFriendDynamic(activity.mContext, map, "");
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
            synchronized (activity.imageUploadRetryCount) {
                activity.imageUploadRetryCount++;
            }
        }
        // Checked again after the loop, so uploads still pending after the passes ask the user,
        // and none pending goes on to send.
        if (activity.needUploadSize() > 0) {
            activity.runOnUiThread(new CardCouponMergeRetryTask(this));
        } else {
            activity.sendAddOrMergeCardVip();
            synchronized (activity.imageUploadRetryCount) {
                // Reset so a later run starts counting passes from zero.
                activity.imageUploadRetryCount = 0;
            }
        }
    }

}
