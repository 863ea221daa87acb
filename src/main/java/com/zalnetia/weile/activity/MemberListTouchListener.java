/*
 * Touch listener that returns true for every event, so the view it is attached to consumes every
 * touch.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class MemberListTouchListener implements View.OnTouchListener {

    final MemberListActivity activity;

    MemberListTouchListener(MemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
