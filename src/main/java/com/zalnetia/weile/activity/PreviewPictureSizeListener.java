package com.zalnetia.weile.activity;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class PreviewPictureSizeListener extends BaseControllerListener
{
	final PreviewPictureActivity activity;

	PreviewPictureSizeListener(PreviewPictureActivity paramPreviewPictureActivity)
	{
		activity = paramPreviewPictureActivity;
	}

	public void updateImageSize(String paramString, ImageInfo paramImageInfo, Animatable paramAnimatable)
	{
		super.onFinalImageSet(paramString, paramImageInfo, paramAnimatable);

		// Resizes only when both the image info and activity.image are non-null.
		if ((paramImageInfo != null) && (activity.image != null))
			activity.image.update(paramImageInfo.getWidth(), paramImageInfo.getHeight());
	}

	/**
	 * The image info arrives as Object and is cast to ImageInfo; any other type throws.
	 */
	public void onFinalImageSet(String paramString, Object paramObject, Animatable paramAnimatable)
	{
		updateImageSize(paramString, (ImageInfo) paramObject, paramAnimatable);
	}
}
