/*
 * Handles the two-item action sheet on ImageInfoSelectActivity. Position 0 takes a camera photo
 * into a new timestamped .camp file under CpsFileDirectory with request code 3104. Position 1
 * picks from the device with request code 3106. Other positions do nothing.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.error.CpsFileDirectory;
import com.zalnetia.weile.uitl.CameraUtils;
import com.zalnetia.weile.widget.WeileDialogFactory;

import java.util.Calendar;

class ImageSelectItemClickListener implements
        WeileDialogFactory.WeileActionSheetDialog.onItemClickListener{

    final ImageInfoSelectActivity activity;

    ImageSelectItemClickListener(ImageInfoSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void itemClick(int position) {
        switch (position) {
            case 0:
                // The path is assigned to the activity before the camera launches, so the activity
                // already holds it when the capture call is made.
                activity.cameraPath = CpsFileDirectory.getDirectory() + "/"
                        + Calendar.getInstance().getTimeInMillis() + ".camp";
                CameraUtils.pickPhotoFromCamara(activity, activity.cameraPath,
                        3104);
                break;
            case 1:
                CameraUtils.pickPhotoFromDevice(activity,
                        3106);
                break;
        }
    }
}
