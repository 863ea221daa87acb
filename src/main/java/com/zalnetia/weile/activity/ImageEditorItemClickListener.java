/*
 * Handles the action-sheet choice on ImageInfoEditorActivity. Position 0 opens the gallery on the
 * current image, 1 takes a camera photo with request code 3140, and 2 picks from the device with
 * request code 3142. Other positions do nothing.
 */
package com.zalnetia.weile.activity;

import android.net.Uri;

import com.zalnetia.weile.error.CpsFileDirectory;
import com.zalnetia.weile.uitl.CameraUtils;
import com.zalnetia.weile.widget.WeileDialogFactory;

import java.util.Calendar;

class ImageEditorItemClickListener implements
        WeileDialogFactory.WeileActionSheetDialog.onItemClickListener{

    final ImageInfoEditorActivity activity;

    ImageEditorItemClickListener(ImageInfoEditorActivity activity){
        this.activity = activity;
    }

    @Override
    public void itemClick(int position) {
        switch (position) {
            case 0:
                Uri imageUri = activity.imageInfoEntity.getImageUri();
                ImageGalleryActivity.launch(activity, imageUri);
                break;
            case 1:
                // The path is built from the current time in milliseconds with a .wlmp suffix
                // under CpsFileDirectory. It is kept on the activity rather than in a local
                // variable, so it is still there after this call returns.
                activity.cameraPath = CpsFileDirectory.getDirectory() + "/"
                        + Calendar.getInstance().getTimeInMillis() + ".wlmp";
                CameraUtils.pickPhotoFromCamara(activity, activity.cameraPath,
                        3140);
                break;
            case 2:
                CameraUtils.pickPhotoFromDevice(activity,
                        3142);
                break;
        }
    }
}
