/*
 * Picker callback for the provide end time that hands the chosen date to updateDate with an
 * end-of-day pattern; month 3 and day 5 format as 03 and 05.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.SimpleDatePickerWheelDialog.OnDateFormatUpdateListener;

class ProvideEndDateUpdateListener implements OnDateFormatUpdateListener {
  final CardCouponMergeActivity activity;

  ProvideEndDateUpdateListener(CardCouponMergeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateFormatChange(int year, int month, int day) {
    activity.updateDate(activity.tvProvideEndTime, "%d-%02d-%02d 23:59:59", year, month, day);
  }
}
