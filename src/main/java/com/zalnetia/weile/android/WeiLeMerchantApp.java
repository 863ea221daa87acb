/*
 * Application entry point. On creation it stores itself and its context in static fields, sets up
 * Fresco, reports the install channel to Baidu statistics and starts AppManager; on low memory it
 * empties the bitmap cache. The static fields stay null until onCreate runs.
 */
package com.zalnetia.weile.android;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.zalnetia.weile.crash.AppManager;
import com.zalnetia.weile.uitl.BitmapCache;
import com.zalnetia.weile.uitl.ChannelUtil;
import com.zalnetia.weile.uitl.LogUitl;

public class WeiLeMerchantApp extends Application {

    public static WeiLeMerchantApp instance;
    /** The application context, under the two names the handlers and the push receiver use. */
    public static Context context, appContext;
    /**
     * -1000 is outside any valid latitude or longitude range, so it marks that no position has
     * been stored yet.
     */
    public static double latitude = -1000, longitude = -1000;
    /**
     * Read once when the class loads.
     */
    public static int sdkVersion = Build.VERSION.SDK_INT;

    public static WeiLeMerchantApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = appContext = getApplicationContext();

        // Downsampling lets Fresco decode large images at a reduced size instead of full
        // resolution.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(instance)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(instance, config);

        // The second argument is the name used when no channel can be read.
        String channelID = ChannelUtil.getChannel(this, "未知渠道");
        StatService.setAppChannel(this, channelID, true);
        LogUitl.SystemOut(channelID);

        AppManager.getInstance().init(getApplicationContext());

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees cached bitmaps when the system reports low memory.
        BitmapCache.getInstance().clear();
    }

}
