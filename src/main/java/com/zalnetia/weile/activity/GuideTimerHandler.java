/*
 * Runs 500 ms after the first overscroll on the last guide page. If five or more attempts were
 * counted in that window, it opens LoginActivity with Login set to false and the guide transition.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import com.zalnetia.weile.R;

class GuideTimerHandler extends Handler {
    final GuideActivity activity;

    GuideTimerHandler(GuideActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.count >= 5) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("Login", false);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.guide_enter, R.anim.guide_exit);
        }
        // Resetting count and the flag lets a new window begin on the next overscroll, whether or
        // not login was launched.
        activity.count = 0;
        activity.isTimeStart = false;
    }
}
