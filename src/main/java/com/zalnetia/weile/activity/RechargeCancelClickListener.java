/*
 * Cancel button handler that cancels the activity's current rechargedialog, which must already
 * hold a dialog when the button is clicked.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class RechargeCancelClickListener implements View.OnClickListener {
    CardRechargeActivity activity;

    RechargeCancelClickListener(CardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rechargedialog.cancel();
    }
}
