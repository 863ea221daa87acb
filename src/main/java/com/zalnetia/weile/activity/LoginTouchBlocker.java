/*
 * Consumes every touch by returning true, so events on the view it is attached to go no further.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class LoginTouchBlocker implements View.OnTouchListener {
    final LoginActivity activity;

    LoginTouchBlocker(LoginActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
