package com.zalnetia.weile.activity;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.RequestImageUtil;
import com.zalnetia.weile.uitl.ToastUitl;

/**
 * Callbacks for the upload started by ImageUploadRunnable.
 */
class ImageUploadRequest
        extends RequestImageUtil {
    final MerhchantMenuGoodsEditActivity activity;

    ImageUploadRequest(MerhchantMenuGoodsEditActivity paramMerhchantMenuGoodsEditActivity) {
        activity = paramMerhchantMenuGoodsEditActivity;
    }

    public void error(YDHData paramYDHData) {
        // Re-enables the save button so another save can be attempted.
        activity.save_confirmation.setClickable(true);
        ToastUitl.showToast(activity.mContext, "图片上传出错");
    }

    public void requestSuccessBody(String paramString) {
        LogUitl.SystemOut("pictureUrl = " + paramString);
        // The image string is stored on the entity before sendData() is called.
        activity.merhchantMenuGoodsDetailEntity.image = paramString;
        activity.sendData();
    }
}
