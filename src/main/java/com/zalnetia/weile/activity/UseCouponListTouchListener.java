/*
 * Touch listener that returns true for every event, consuming all touches on the view it is
 * attached to.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class UseCouponListTouchListener implements android.view.View.OnTouchListener{
	final UseCouponListActivity activity;
	UseCouponListTouchListener(UseCouponListActivity activity){
		this.activity =activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
	
	

}
