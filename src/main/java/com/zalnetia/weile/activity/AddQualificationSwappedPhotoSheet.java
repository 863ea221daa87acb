/*
 * Same three activity calls as the plain qualification sheet, but with the first two swapped. The
 * first option starts the camera, the middle one calls startShowPrcture, and the album stays last.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.ActionSheet;

class AddQualificationSwappedPhotoSheet extends ActionSheet {
    final AddQualificationAcitity activity;

    AddQualificationSwappedPhotoSheet(AddQualificationAcitity activity) {
        this.activity = activity;
    }

    @Override
    public void fristMethod() {
        activity.startCamera();
    }

    @Override
    public void contentMethod() {
        activity.startShowPrcture();
    }

    @Override
    public void lastMethod() {
        activity.startPhotoAlbum();
    }

    @Override
    public void cancelMethod() {

    }
}
