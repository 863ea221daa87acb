/*
 * Date picker listener that writes the chosen day into CardVipMergeActivity's provide-start-time
 * view as a start-of-day timestamp.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog;

class VipStartDateFormatListener implements SimpleDatePickerWheelDialog.OnDateFormatUpdateListener {
    CardVipMergeActivity activity;

    VipStartDateFormatListener(CardVipMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateFormatChange(int year, int month, int day) {
        // Month and day are zero-padded to two digits, and the time is fixed at 00:00:00.
        activity.updateDate(activity.tvProvideStartTime, "%d-%02d-%02d 00:00:00", year, month, day);
    }
}
