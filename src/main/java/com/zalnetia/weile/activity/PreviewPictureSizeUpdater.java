package com.zalnetia.weile.activity;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class PreviewPictureSizeUpdater extends BaseControllerListener
{
	final PreviewPictureActivity activity;

	PreviewPictureSizeUpdater(PreviewPictureActivity paramPreviewPictureActivity)
	{
		activity = paramPreviewPictureActivity;
	}

	public void updateImageSize(String paramString, ImageInfo paramImageInfo, Animatable paramAnimatable)
	{
		super.onFinalImageSet(paramString, paramImageInfo, paramAnimatable);

		// Behaves exactly like PreviewPictureSizeListener: resizes only when both the info and
		// activity.image are non-null.
		if ((paramImageInfo != null) && (activity.image != null))
			activity.image.update(paramImageInfo.getWidth(), paramImageInfo.getHeight());
	}

	public void onFinalImageSet(String paramString, Object paramObject, Animatable paramAnimatable)
	{
		// The image info arrives as Object; any type other than ImageInfo makes the cast throw.
		updateImageSize(paramString, (ImageInfo) paramObject, paramAnimatable);
	}
}
