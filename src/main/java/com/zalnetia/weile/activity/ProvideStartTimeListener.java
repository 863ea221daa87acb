/*
 * Writes a picked provide-start date into tvProvideStartTime through updateDate. Month and day are
 * zero-padded, and the time is fixed at 00:00:00, so issuing starts at the beginning of that day.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog.OnDateFormatUpdateListener;

class ProvideStartTimeListener implements
        OnDateFormatUpdateListener {

    final CardVoucherMergeActivity activity;

    ProvideStartTimeListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void onDateFormatChange(int year, int month, int dayOfMonth) {
        activity.updateDate(activity.tvProvideStartTime,
                "%d-%02d-%02d 00:00:00", year, month,
                dayOfMonth);
    }
}
