/*
 * Popup dismiss listener that hides the store info screen's shade_bg view each time the popup
 * closes, by any path.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.PopupWindow;

class AddStoreInfoDismissListener implements PopupWindow.OnDismissListener {
    final AddStoreInfoAcitity activity;

    AddStoreInfoDismissListener(AddStoreInfoAcitity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.shade_bg.setVisibility(View.GONE);
    }
}
