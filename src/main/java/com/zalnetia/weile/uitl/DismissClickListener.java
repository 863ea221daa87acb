/*
 * Click listener that dismisses the PopupWindow passed at construction, whichever view it is
 * attached to.
 */
package com.zalnetia.weile.uitl;

import android.view.View;
import android.widget.PopupWindow;

final class DismissClickListener implements View.OnClickListener {

    final PopupWindow window;

    DismissClickListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
    }
}
