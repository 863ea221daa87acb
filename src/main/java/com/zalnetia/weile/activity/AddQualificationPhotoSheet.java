/*
 * Action sheet whose first, middle and last options call startShowPrcture, startCamera and
 * startPhotoAlbum on the qualification activity, in that order.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.ActionSheet;

class AddQualificationPhotoSheet extends ActionSheet {
    final AddQualificationAcitity activity;

    AddQualificationPhotoSheet(AddQualificationAcitity activity) {
        this.activity = activity;
    }

    @Override
    public void fristMethod() {
        activity.startShowPrcture();
    }

    @Override
    public void contentMethod() {
        activity.startCamera();
    }

    @Override
    public void lastMethod() {
        activity.startPhotoAlbum();
    }

    /**
     * Cancel needs no action beyond the sheet closing.
     */
    @Override
    public void cancelMethod() {

    }
}
