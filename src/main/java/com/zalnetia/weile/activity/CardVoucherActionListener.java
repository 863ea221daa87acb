package com.zalnetia.weile.activity;

import android.view.View;

/**
 * Click delegates straight to the activity's addAgent().
 */
class CardVoucherActionListener implements View.OnClickListener {

    final CardVoucherMergeActivity activity;

    CardVoucherActionListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.addAgent();
    }
}
