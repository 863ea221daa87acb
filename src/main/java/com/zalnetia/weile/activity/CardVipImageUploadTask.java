/*
 * Uploads the local images of a card VIP merge, then submits the merge; it is run as a Runnable
 * and posts its prompt back through runOnUiThread. On each pass it compresses every image that is
 * not yet an http URI into a timestamped .cps file and hands it to a CardVipImageUploader. On
 * success, that uploader swaps the entity's URI for the returned URL. Passes repeat while
 * needUploadSize() is above zero and imageUploadRetryCount is below 3. Afterwards the task either
 * asks the user to retry through CardVipRetryPrompt or calls sendAddOrMergeCardVip and resets the
 * counter.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.error.CpsFileDirectory;
import com.zalnetia.weile.uitl.BitmapUtil;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.WeileImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

class CardVipImageUploadTask implements Runnable {

        final CardVipMergeActivity activity;

        CardVipImageUploadTask(CardVipMergeActivity cardVipMergeActivity) {
            activity = cardVipMergeActivity;
        }

        @Override
            public void run() {
                double totalSize = activity.imageInfoLaunchParam.entityList.size();
                // The counter is only reset in the success branch below, so a run that starts with
                // it at 3 or more makes no passes and goes straight to the final check.
                while (activity.needUploadSize() > 0
                        && activity.imageUploadRetryCount < 3) {
                    for (ImageInfoEntity entity : activity.imageInfoLaunchParam.entityList) {
                        // URIs whose scheme contains "http" are skipped, including those replaced
                        // after an earlier successful upload, so later passes only retry images
                        // that still point at local content.
                        if (entity.getImageUri().getScheme().contains("http")) {
                            continue;
                        }
                        String path = WeileImageUtil.getPath(activity, entity
                                .getImageUri());
                        // The compressed copy is named after the current millisecond count, with
                        // ".cps" appended, inside the CpsFileDirectory directory.
                        String targetPath = CpsFileDirectory.getDirectory()
                                + "/"
                                + Calendar.getInstance().getTimeInMillis()
                                + ".cps";
                        try {
                            BitmapUtil.photoCompressToFile(path, targetPath);
                            LogUitl.SystemOut("解析uri:" + entity.getImageUri()+",,,,,path:"+path);
                            CardVipImageUploader friendDynamicImageUploader = new CardVipImageUploader(
                                    activity, entity);
                            Map<String, File> fileMaps = new HashMap<String, File>();
                            // The map key is the compressed path with ".jpg" added, while the File
                            // value is the .cps file written above.
                            fileMaps.put(targetPath + ".jpg", new File(targetPath));
                            try {
                                // Upload exceptions are only printed, so a failed image keeps its
                                // local URI and is picked up again on the next pass.
                                friendDynamicImageUploader.addFriendDynamic(activity.mContext,fileMaps, "");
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
                    // The counter rises once per full pass over the list, not once per image.
                    synchronized (activity.imageUploadRetryCount) {
                        activity.imageUploadRetryCount++;
                    }
                }
                // This is checked again here because the loop ends either when nothing is left to
                // upload or after three passes.
                if (activity.needUploadSize() > 0) {
                    activity.runOnUiThread(new CardVipRetryPrompt(this));
                }else {
                    activity.sendAddOrMergeCardVip();
                    synchronized (activity.imageUploadRetryCount) {
                        activity.imageUploadRetryCount = 0;
                    }
                }
            }
        }
