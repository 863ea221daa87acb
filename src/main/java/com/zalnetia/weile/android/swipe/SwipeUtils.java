package com.zalnetia.weile.android.swipe;

import android.app.Activity;
import android.os.Build;

/**
 * Makes an activity translucent before it is swiped away, so the screen below shows through.
 */
public class SwipeUtils {

    public static void prepareToFinish(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}
