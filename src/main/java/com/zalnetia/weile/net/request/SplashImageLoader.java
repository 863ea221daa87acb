package com.zalnetia.weile.net.request;

import android.content.Context;
import android.text.TextUtils;

import com.zalnetia.weile.R;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.UpdateImgEntity;
import com.zalnetia.weile.net.ApiConfig;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.widget.WLImageView;

import java.io.File;

/**
 * Picks the splash and login images. It uses a downloaded file under ApiConfig.imagePath when the
 * saved entity names one, and a bundled resource otherwise.
 */
public class SplashImageLoader {

	private SplashImageLoader() {
	}

	private static SplashImageLoader instance;

	public static SplashImageLoader getInstance() {
		if (instance == null) {
			synchronized (SplashImageLoader.class) {
				if (instance == null) {
					instance = new SplashImageLoader();
				}
			}
		}
		return instance;
	}
	/**
	 * 设置启动页图片
	 */
	public void showSplash(Context mContext, WLImageView image) {
		UpdateImgEntity entity = PreferenceUtil.getInstance()
				.getUpdateImgEntity();
		// The start field only gates the lookup; the file actually read is always Logo.png.
		if (entity == null || TextUtils.isEmpty(entity.start)) {
			image.setBackgroundResource(R.drawable.splash_default_bg);
		} else {
			try {
				LogUitl.SystemOut("IMAGEPATH = " + ApiConfig.imagePath);
				// imagePath is joined directly to the file name, so it must end with a path
				// separator.
				File mFile = new File(ApiConfig.imagePath + "Logo.png");
				if (mFile.exists()) {
					image.setImageURIfile(mFile);
				} else {
					// A missing file or any exception falls back to the same resource, so the view
					// always gets an image.
					image.setBackgroundResource(R.drawable.splash_default_bg);
				}
			} catch (Exception e) {
				e.printStackTrace();
				image.setBackgroundResource(R.drawable.splash_default_bg);
			}
		}
	}
	/**
	 * 登录页图片
	 */
	public void showLoginImage(Context mContext, WLImageView image) {
		UpdateImgEntity entity = PreferenceUtil.getInstance()
				.getUpdateImgEntity();
		// Same rule as showSplash, keyed on entity.login and login.png. Here the fallback sets the
		// image, not the background.
		if (entity == null || TextUtils.isEmpty(entity.login)) {
			image.setImageResource(R.drawable.login_default_image);
		} else {
			try {

				LogUitl.SystemOut("IMAGEPATH = " + ApiConfig.imagePath);
				File mFile = new File(ApiConfig.imagePath + "login.png");
				if (mFile.exists()) {
					image.setImageURIfile(mFile);
				} else {
					image.setImageResource(R.drawable.login_default_image);
				}
			} catch (Exception e) {
				e.printStackTrace();
				image.setImageResource(R.drawable.login_default_image);
			}
		}
	}
}
