package com.zalnetia.weile.activity;

import com.bigkoo.pickerview.b_2;

class DistancePickerListener implements b_2 {

    final CardVoucherMergeActivity activity;

    DistancePickerListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    /**
     * Only the first wheel index is used. The second and third are ignored.
     */
    @Override
    public void a(int options1, int option2, int options3) {
        activity.onDistanceSelected(options1);
    }
}
