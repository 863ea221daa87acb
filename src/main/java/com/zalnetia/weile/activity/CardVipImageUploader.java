/*
 * Acts as the upload callback for one image of a card VIP merge. A non-empty response body is
 * taken as the picture URL, stored on the entity as its new URI, and counted in the activity's
 * imageUploadSuccessCount. Errors are only logged.
 */
package com.zalnetia.weile.activity;

import android.net.Uri;

import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.RequestImageUtil;

class CardVipImageUploader extends RequestImageUtil {

    final CardVipMergeActivity activity;
    private ImageInfoEntity entity;

    public CardVipImageUploader(CardVipMergeActivity cardVipMergeActivity, ImageInfoEntity entity) {
        activity = cardVipMergeActivity;
        this.entity = entity;
    }

    @Override
    public void error(YDHData ydhData) {
        LogUitl.SystemOut("图片上传出错:"+ydhData.getMsg());

    }

    @Override
    public void requestSuccessBody(String sucessData) {
        String pictureUrl = sucessData;
        LogUitl.SystemOut("pictureUrl = " + pictureUrl);
        // A null or empty body leaves the entity's local URI and the count unchanged, so the
        // upload task tries this image again on its next pass.
        if (pictureUrl != null && !pictureUrl.isEmpty()) {
            entity.setImageUri(Uri.parse(pictureUrl));
            synchronized (activity) {
                activity.imageUploadSuccessCount++;
            }
        }
    }
}
