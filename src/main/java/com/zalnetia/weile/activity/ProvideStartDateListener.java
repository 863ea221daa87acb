/*
 * Date picker callback that passes the chosen day to updateDate for the provide start time field,
 * using a 00:00:00 pattern with two-digit month and day.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog.OnDateFormatUpdateListener;

class ProvideStartDateListener implements OnDateFormatUpdateListener {
  final CardCouponMergeActivity activity;

  ProvideStartDateListener(CardCouponMergeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateFormatChange(int year, int month, int day) {
    activity.updateDate(activity.tvProvideStartTime, "%d-%02d-%02d 00:00:00", year, month, day);
  }
}
