/*
 * Passes each touch to the activity's HidKeyBoard and returns false, so the touch is not consumed
 * and the view still handles it normally.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class KeyboardHideTouchListener
        implements View.OnTouchListener {
    final MerhchantMenuGoodsEditActivity activity;

    KeyboardHideTouchListener(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity) {
        activity = merhchantMenuGoodsEditActivity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.HidKeyBoard(event);
        return false;
    }
}
