/*
 * Stand-in for a third-party usage-statistics service, which can't be had here. It keeps the
 * channel and logs each page's visible time instead of reporting anything.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StatService {

    private static final String TAG = "StatService";
    private static String channel;
    private static final Map<String, Long> resumedAt = new HashMap<String, Long>();

    public static void setAppChannel(Context context, String appChannel, boolean saveChannel) {
        channel = appChannel;
        Log.d(TAG, "channel " + appChannel);
    }

    public static synchronized void onResume(Context context) {
        resumedAt.put(context.getClass().getName(), System.currentTimeMillis());
    }

    public static synchronized void onPause(Context context) {
        Long start = resumedAt.remove(context.getClass().getName());
        if (start != null) {
            Log.d(TAG, context.getClass().getSimpleName() + " shown " + (System.currentTimeMillis() - start)
                    + " ms, channel " + channel);
        }
    }
}
