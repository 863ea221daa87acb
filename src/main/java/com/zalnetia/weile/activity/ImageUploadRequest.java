/*
 * Callbacks for the goods image upload. An error unlocks the save button and shows a toast. A
 * success stores the returned picture URL on the goods detail and only then calls sendData, so the
 * goods data goes out after the image.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.RequestImageUtil;
import com.zalnetia.weile.uitl.ToastUitl;

class ImageUploadRequest
        extends RequestImageUtil {
    final MerhchantMenuGoodsEditActivity activity;

    ImageUploadRequest(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity) {
        activity = merhchantMenuGoodsEditActivity;
    }

    public void error(YDHData yDHData) {
        activity.save_confirmation.setClickable(true);
        ToastUitl.showToast(activity.mContext, "图片上传出错");
    }

    public void requestSuccessBody(String pictureUrl) {
        LogUitl.SystemOut("pictureUrl = " + pictureUrl);
        activity.merhchantMenuGoodsDetailEntity.image = pictureUrl;
        activity.sendData();
    }
}
