/*
 * Fresco controller listener that resizes the preview screen's image view to the loaded image's
 * width and height once the final image is set. It skips a null ImageInfo or an image view that
 * does not exist yet.
 */
package com.zalnetia.weile.activity;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class PreviewPictureSizeListener extends BaseControllerListener
{
	final PreviewPictureActivity activity;

	PreviewPictureSizeListener(PreviewPictureActivity previewPictureActivity)
	{
		activity = previewPictureActivity;
	}

	/**
	 * Calls the base handler first, then updates the size; the cast in onFinalImageSet expects an
	 * ImageInfo.
	 */
	public void updateImageSize(String id, ImageInfo imageInfo, Animatable animatable)
	{
		super.onFinalImageSet(id, imageInfo, animatable);

		if ((imageInfo != null) && (activity.image != null))
			activity.image.update(imageInfo.getWidth(), imageInfo.getHeight());
	}

	public void onFinalImageSet(String id, Object obj, Animatable animatable)
	{
		updateImageSize(id, (ImageInfo) obj, animatable);
	}
}
