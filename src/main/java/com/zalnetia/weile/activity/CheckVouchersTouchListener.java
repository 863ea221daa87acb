/*
 * Passes every touch to CheckVouchers.HidKeyBoard, then returns false so the touched view still
 * handles the event normally.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class CheckVouchersTouchListener implements View.OnTouchListener {
    final CheckVouchers vouchers;

    CheckVouchersTouchListener(CheckVouchers vouchers) {
        this.vouchers = vouchers;
    }

    public boolean onTouch(View v, MotionEvent event) {
        vouchers.HidKeyBoard(event);
        return false;

    }
}
