package com.zalnetia.weile.activity;

import android.view.View;

/**
 * Any click runs checkTickets on the activity.
 */
class CardCouponMergeClickListener implements View.OnClickListener {
    final CardCouponMergeActivity activity;

    CardCouponMergeClickListener(CardCouponMergeActivity acitity) {
        activity = acitity;
    }

    @Override
    public void onClick(View v) {
        activity.checkTickets();
    }
}
