/*
 * Retry action for the loading view's response image. Clicking it calls onRefresh on the activity,
 * reached through the stored handler.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.LoadDataView.OnResponseImageClickListener;

class UseCouponListRetryListener implements OnResponseImageClickListener {
	final UseCouponListHandler handler;
	UseCouponListRetryListener(UseCouponListHandler handler){
		this.handler = handler;
	}
	@Override
	public void OnClickListener() {
		handler.activity.onRefresh();

	}
}
