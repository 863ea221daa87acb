package com.zalnetia.weile.error;

import android.os.Environment;

import java.io.File;

/**
 * The app's working folder on external storage for camera shots, crops and compressed uploads
 * (other apps write into it, so it can't be private storage). Created on first use.
 */
public class CpsFileDirectory {

    public static String getDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory(), "WeiLe/cps");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    public static String getDirectoryPath() {
        return getDirectory();
    }

    public static String getImageDirectory() {
        return getDirectory();
    }
}
