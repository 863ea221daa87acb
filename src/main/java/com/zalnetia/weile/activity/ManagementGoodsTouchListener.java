/*
 * Returns true for every touch event, so the view it is attached to consumes all touches and its
 * own touch handling never runs.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class ManagementGoodsTouchListener implements View.OnTouchListener {
    final ManagementGoodsActivity ManagementGoodsActivity;

    ManagementGoodsTouchListener(ManagementGoodsActivity activity) {
        ManagementGoodsActivity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
