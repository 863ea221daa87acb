/*
 * Upload callback that writes the returned image URL into the activity's path list. On success or
 * error alike, it then tells the activity that one upload has finished.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.RequestImageUtil;

class AddQualificationImageUploader2 extends RequestImageUtil {
    final AddQualificationAcitity activity;

    AddQualificationImageUploader2(AddQualificationAcitity activity) {
        this.activity = activity;
    }

    @Override
    public void error(YDHData errorData) {
        // On error nothing is stored, so that slot keeps its earlier value.
        activity.upLoadImageFinishAction();
    }

    @Override
    public void requestSuccessBody(String path) {
        LogUitl.SystemOut("pictureUrl = " + path);
        // upLoadIndexfrom picks the entry in imagePathList and upLoadIndexitem picks the slot, so
        // both must be set before this upload starts.
        activity.imagePathList.get(activity.upLoadIndexfrom).imagePaths[activity.upLoadIndexitem] = path;
        activity.upLoadImageFinishAction();
    }
}
