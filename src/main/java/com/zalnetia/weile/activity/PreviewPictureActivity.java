/*
 * Shows one picture full screen in a PhotoDraweeView loaded through Fresco. initViews reads the
 * ImagePath and IMG_TYPE extras: IMG_URL loads the path as a network URI, and any other value,
 * including a missing one, treats it as a local file. When isReloadImag is set, that URI's entry
 * is first evicted from Fresco's memory cache so the picture is fetched again.
 */
package com.zalnetia.weile.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.photodraweeview.PhotoDraweeView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PreviewPictureActivity extends SwipeActivity {
	public PhotoDraweeView image;
	public final static int IMG_PATH = 2; // 图片资源来自本地
	public final static int IMG_URL = 1; // 图片资源来自网络

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview_picture);
		initViews();
		initEvents();
	}

	/**
	 * Decodes a file into a Bitmap; returns null when the file is missing or BitmapFactory cannot
	 * decode it, and closes the stream whenever it was opened.
	 */
	public static Bitmap getLoacalBitmap(String url) {
		Bitmap bitmap = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(url);
			bitmap = BitmapFactory.decodeStream(fis);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	@Override
	public void initViews() {
		String ImagePath = getIntent().getStringExtra("ImagePath");
		LogUitl.SystemOut("PreviewPictureActivity ImagePath = " + ImagePath);
		image = (PhotoDraweeView) findViewById(R.id.image);
		if (IMG_URL == getIntent().getIntExtra("IMG_TYPE", 0)) {
			
			if(getIntent().getBooleanExtra("isReloadImag", false)){
				ImagePipeline imagePipeline = Fresco.getImagePipeline();
				imagePipeline.evictFromMemoryCache(Uri.parse(ImagePath));
			}
			PipelineDraweeControllerBuilder build = Fresco
					.newDraweeControllerBuilder();
			build.setUri(Uri.parse(ImagePath));
			// Hands the view's current controller to the builder so Fresco can reuse it where
			// possible instead of always building a fresh one.
			build.setOldController(image.getController());
			build.setControllerListener(new PreviewPictureSizeListener(this));
			image.setController(build.build());
		} else {
			// The local path is turned into a file URI so the same Fresco pipeline handles local
			// pictures; the cache eviction below uses this exact URI.
			File f = new File(ImagePath);
			Uri uri = Uri.parse("file:///"+f);
			if(getIntent().getBooleanExtra("isReloadImag", false)){
				ImagePipeline imagePipeline = Fresco.getImagePipeline();
				imagePipeline.evictFromMemoryCache(uri);
			}
			PipelineDraweeControllerBuilder build = Fresco
					.newDraweeControllerBuilder();
			build.setUri(uri);
			build.setOldController(image.getController());
			build.setControllerListener(new PreviewPictureSizeUpdater(this));
			image.setController(build.build());
		}
	}

	@Override
	public void initEvents() {

	}
}
