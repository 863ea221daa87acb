/*
 * Click listener that closes the activity's mesPop popup and does nothing else with the clicked
 * view.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class AddStoreInfoCancelClickListener implements View.OnClickListener {
    final AddStoreInfoAcitity activity;

    AddStoreInfoCancelClickListener(AddStoreInfoAcitity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mesPop.dismiss();
    }
}
