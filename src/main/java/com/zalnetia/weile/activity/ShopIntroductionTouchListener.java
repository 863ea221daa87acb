/*
 * Touch listener that passes each touch event to the activity's HidKeyBoard. It returns false, so
 * the view still receives and handles the touch normally.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class ShopIntroductionTouchListener implements android.view.View.OnTouchListener{
	final ShopIntroductionActivity activity;
	ShopIntroductionTouchListener(ShopIntroductionActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.HidKeyBoard(event);
		return false;
	}

}
