/*
 * Passes each touch to LoginActivity.HidKeyBoard and returns false, so the touched view still
 * handles the event itself.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class LoginTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    LoginTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        activity.HidKeyBoard(event);
        return false;
    }
}
