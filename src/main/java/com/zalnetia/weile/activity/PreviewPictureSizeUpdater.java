package com.zalnetia.weile.activity;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * When Fresco reports the final image, onFinalImageSet casts the info to ImageInfo and forwards it
 * to updateImageSize. That method calls the base handler and then sizes the preview image to the
 * picture's width and height. A null info or a missing image view is skipped.
 */
class PreviewPictureSizeUpdater extends BaseControllerListener
{
	final PreviewPictureActivity activity;

	PreviewPictureSizeUpdater(PreviewPictureActivity previewPictureActivity)
	{
		activity = previewPictureActivity;
	}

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
