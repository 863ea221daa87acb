package com.zalnetia.weile.net;

import com.zalnetia.weile.android.WeiLeMerchantApp;

/**
 * Where the downloaded splash, login and guide images are kept: the app's files directory (the
 * download service writes them with openFileOutput). Both names are that directory plus "/".
 */
public class ApiConfig {
    public static String imagePath = WeiLeMerchantApp.instance.getFilesDir().getAbsolutePath() + "/";
    public static String baseUrl = imagePath;
}
