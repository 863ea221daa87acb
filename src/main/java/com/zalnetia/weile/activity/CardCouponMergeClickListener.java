/*
 * Holds the coupon activity only to call finish on it; the clicked view is ignored.
 */
package com.zalnetia.weile.activity;

import android.view.View;

/**
 * Any click closes the activity without saving.
 */
class CardCouponMergeClickListener implements View.OnClickListener {
    final CardCouponMergeActivity activity;

    CardCouponMergeClickListener(CardCouponMergeActivity acitity) {
        activity = acitity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
