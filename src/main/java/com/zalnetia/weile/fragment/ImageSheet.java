/*
 * Action sheet that ImagePickerFragment shows when no image is set. Its three callbacks open the
 * camera, the preview or the gallery, and cancel does nothing.
 */
package com.zalnetia.weile.fragment;

import com.zalnetia.weile.widget.ActionSheet;

/**
 * A {@link com.zalnetia.weile.widget.ActionSheet} for {@link ImagePickerFragment}.
 */
class ImageSheet extends ActionSheet {

	final ImagePickerFragment fragment;
	
	ImageSheet(ImagePickerFragment imagePickerFragment) {
		this.fragment = imagePickerFragment;
	}

    @Override
    public void fristMethod() {
    	fragment.openCamera();
    }

    @Override
    public void contentMethod() {
    	fragment.openPreview();
    }

    @Override
    public void lastMethod() {
    	fragment.openGallery();
    }

    @Override
    public void cancelMethod() {
    }

}
