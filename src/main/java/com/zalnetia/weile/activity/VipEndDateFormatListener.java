/*
 * Date picker listener that writes the chosen day into CardVipMergeActivity's provide-end-time
 * view as an end-of-day timestamp.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog;

class VipEndDateFormatListener implements SimpleDatePickerWheelDialog.OnDateFormatUpdateListener {
    CardVipMergeActivity activity;

    VipEndDateFormatListener(CardVipMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateFormatChange(int year, int month, int day) {
        // Month and day are zero-padded to two digits, and the time is fixed at 23:59:59.
        activity.updateDate(activity.tvProvideEndTime, "%d-%02d-%02d 23:59:59", year, month, day);
    }
}
