/*
 * Closes the popup window passed to its constructor when clicked. It keeps no other state and does
 * nothing else.
 */
package com.zalnetia.weile.popuwindow;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final UseCouponListPopuWindow window;

    DismissClickListener(UseCouponListPopuWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
