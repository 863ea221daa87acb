/*
 * Puts a picked provide-start date into tvProvideStartTime through updateDate. The format
 * zero-pads month and day and uses 00:00:00, so the start time sits at the very beginning of the
 * selected day.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog.OnDateFormatUpdateListener;

class ProvideStartTimeResetListener implements
        OnDateFormatUpdateListener {

    final CardVoucherMergeActivity activity;

    ProvideStartTimeResetListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void onDateFormatChange(int year, int month, int dayOfMonth) {
        activity.updateDate(activity.tvProvideStartTime,
                "%d-%02d-%02d 00:00:00", year, month,
                dayOfMonth);
    }
}
