package com.zalnetia.weile.uitl.image;

import android.net.Uri;

import com.zalnetia.weile.error.CpsFileDirectory;

import java.io.File;

/**
 * Where a crop is written: a new file in the app's image folder for each CropParams.
 */
public class CropParams {

    public Uri uri;

    public CropParams() {
        uri = Uri.fromFile(new File(CpsFileDirectory.getImageDirectory(),
                "crop_" + System.currentTimeMillis() + ".jpg"));
    }
}
