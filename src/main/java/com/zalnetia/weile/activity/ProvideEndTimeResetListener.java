/*
 * Puts a picked provide-end date into tvProvideEndTime through updateDate. The format zero-pads
 * month and day and uses 23:59:59, so the end time covers the whole selected day.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog.OnDateFormatUpdateListener;

class ProvideEndTimeResetListener implements
        OnDateFormatUpdateListener {

    final CardVoucherMergeActivity activity;

    ProvideEndTimeResetListener(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void onDateFormatChange(int year, int month, int dayOfMonth) {
        activity.updateDate(activity.tvProvideEndTime,
                "%d-%02d-%02d 23:59:59", year, month,
                dayOfMonth);
    }
}
