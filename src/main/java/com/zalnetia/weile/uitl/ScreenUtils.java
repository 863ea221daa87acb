package com.zalnetia.weile.uitl;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversions and the screen size.
 */
public class ScreenUtils {

    /**
     * Uses the system density, for callers that have no Context at hand.
     */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxInt(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
