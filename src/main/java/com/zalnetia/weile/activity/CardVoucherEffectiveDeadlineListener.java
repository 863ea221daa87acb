/*
 * Writes the date picked for the coupon's effective deadline into tvEffectiveDeadline through
 * updateDate. The format pads month and day to two digits and fixes the time at 23:59:59, so the
 * chosen day counts in full.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog.OnDateFormatUpdateListener;

class CardVoucherEffectiveDeadlineListener implements
        OnDateFormatUpdateListener {

    final CardVoucherMergeActivity activity;

    CardVoucherEffectiveDeadlineListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void onDateFormatChange(int year, int month, int dayOfMonth) {
        activity.updateDate(activity.tvEffectiveDeadline,
                "%d-%02d-%02d 23:59:59", year, month,
                dayOfMonth);
    }
}
