/*
 * Upload callback for one coupon image. When the result is not empty, it stores the returned
 * address as that image entity's Uri and raises the activity's success counter by one. An empty or
 * null result changes nothing, and errors are only logged.
 */
package com.zalnetia.weile.activity;

import android.net.Uri;

import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.RequestImageUtil;

class ImageUploadCallback extends RequestImageUtil {
  final CardCouponMergeActivity activity;
  private ImageInfoEntity imageInfoEntity;

  public ImageUploadCallback(CardCouponMergeActivity activity, ImageInfoEntity imageInfoEntity) {
    super();
    this.activity = activity;
    this.imageInfoEntity = imageInfoEntity;
  }

  @Override
  public void error(YDHData response) {
    LogUitl.SystemOut("图片上传出错:" + response.getMsg());
  }

  @Override
  public void requestSuccessBody(String result) {
    String pictureUrl = result;
    LogUitl.SystemOut("pictureUrl = " + pictureUrl);
    if (pictureUrl == null || pictureUrl.isEmpty()) {
      return;
    }
    // 填充图片Entity的image Uri。
    imageInfoEntity.setImageUri(Uri.parse(pictureUrl));
    // The increment runs under the activity's lock so callbacks that arrive on different threads
    // don't lose counts.
    synchronized (activity) {
      activity.imageUploadSuccessCount++;
    }
  }
}
