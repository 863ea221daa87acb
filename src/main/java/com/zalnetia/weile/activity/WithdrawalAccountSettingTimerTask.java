/*
 * One-second countdown tick for the account screen's get-code button. Each tick reposts itself and
 * shows the remaining seconds. At zero it stops, re-enables the button, restores the label and
 * resets the count to 60.
 */
package com.zalnetia.weile.activity;

class WithdrawalAccountSettingTimerTask implements Runnable {
    final WithDrawalAccountSetting activity;

    WithdrawalAccountSettingTimerTask(WithDrawalAccountSetting activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reposted first, so only the removeCallbacks in the zero branch ends the loop.
        activity.timerHandler.postDelayed(this, 1000);
        activity.bt_click_obtain.setText(activity.timerCount + "'");
        // From 60, the button shows 60' down to 1' once a second, and the next tick sets the label
        // back.
        if (activity.timerCount <= 0) {
            activity.timerHandler.removeCallbacks(this);
            activity.bt_click_obtain.setClickable(true);
            activity.bt_click_obtain.setText("点击获取");
            activity.timerCount = 60;//重置
        } else {
            activity.timerCount--;
        }
    }
}
