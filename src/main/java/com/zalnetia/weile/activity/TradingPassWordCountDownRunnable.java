/*
 * Once-per-second countdown for the verification-code button. Each run reschedules itself and
 * shows the remaining seconds. At zero it stops, re-enables the button and resets the count to 60.
 */
package com.zalnetia.weile.activity;

class TradingPassWordCountDownRunnable implements Runnable{
	final TradingPassWordSetting setting;
	TradingPassWordCountDownRunnable(TradingPassWordSetting setting){
		this.setting = setting;
	}
	@Override
	public void run() {
		// The next run is posted before the check, so at zero removeCallbacks is what cancels that
		// pending post.
		setting.timerHandler.postDelayed(this, 1000);
		setting.bt_click_obtain.setText(setting.timerCount + "'");

		if (setting.timerCount <= 0) {
			setting.timerHandler.removeCallbacks(this);
			setting.bt_click_obtain.setClickable(true);
			setting.bt_click_obtain.setText("点击获取"); // 重置倒计时，准备重发验证码
			setting.timerCount = 60;
		} else {
			setting.timerCount -= 1;
		}

	}

}
