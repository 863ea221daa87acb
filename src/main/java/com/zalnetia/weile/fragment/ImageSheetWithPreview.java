/*
 * Action sheet that ImagePickerFragment shows when an image path is set. Its callbacks open the
 * preview, the camera or the gallery, and cancel does nothing.
 */
package com.zalnetia.weile.fragment;

import com.zalnetia.weile.widget.ActionSheet;

/**
 * A {@link com.zalnetia.weile.widget.ActionSheet} for {@link ImagePickerFragment}.
 */
class ImageSheetWithPreview extends ActionSheet {
	final ImagePickerFragment fragment;
	
	ImageSheetWithPreview(ImagePickerFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public void fristMethod() {
    	fragment.openPreview();
    }

    @Override
    public void contentMethod() {
    	fragment.openCamera();
    }

    @Override
    public void lastMethod() {
    	fragment.openGallery();
    }

    @Override
    public void cancelMethod() {
    }

}
