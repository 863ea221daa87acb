/*
 * Upload callback for the account screen. On success it stores the returned URL in the ImagePath
 * slot chosen by loadingIndex and calls uploadImageFinish. On error it closes the dialog and calls
 * upLoadImageFail.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.RequestImageUtil;

class WithdrawalAccountSettingImageUploader extends RequestImageUtil {
    final WithDrawalAccountSetting activity;

    WithdrawalAccountSettingImageUploader(WithDrawalAccountSetting activity) {
        this.activity = activity;
    }

    @Override
    public void error(YDHData errorData) {
        DialogUitl.dismissDialog();
        activity.upLoadImageFail();
    }

    @Override
    public void requestSuccessBody(String path) {
        LogUitl.SystemOut("pictureUrl = " + path);
        // loadingIndex must already name the slot for the image being uploaded when this callback
        // fires.
        activity.ImagePath[activity.loadingIndex] = path;
        activity.uploadImageFinish();
    }
}
