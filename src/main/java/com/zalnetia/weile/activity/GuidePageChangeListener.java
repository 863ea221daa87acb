/*
 * Counts swipe attempts past the last guide page. On the first such attempt it arms a 500 ms timer
 * on GuideActivity's handler, and GuideTimerHandler later judges the count.
 */
package com.zalnetia.weile.activity;

import android.support.v4.view.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    public void onPageSelected(int position) {

    }

    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Count overscroll attempts on the last page
        if (activity.urlList.size() - 1 == position && positionOffset == 0.0f
                && positionOffsetPixels == 0) {
            // isTimeStart allows only one timer per window. Each later settled callback on the
            // last page only adds to count.
            if (!activity.isTimeStart) {
                activity.handler.sendEmptyMessageDelayed(10, 500);
                activity.isTimeStart = true;
            }
            activity.count++;

        }
    }

    public void onPageScrollStateChanged(int state) {

    }
}
