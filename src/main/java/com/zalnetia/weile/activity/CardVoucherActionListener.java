/*
 * Finishes CardVoucherMergeActivity on click, and sets no result here, so nothing typed on the
 * screen is returned to the caller.
 */
package com.zalnetia.weile.activity;

import android.view.View;

/**
 * Click closes the activity without saving.
 */
class CardVoucherActionListener implements View.OnClickListener {

    final CardVoucherMergeActivity activity;

    CardVoucherActionListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
