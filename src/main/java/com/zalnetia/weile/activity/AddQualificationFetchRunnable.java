/*
 * Runnable whose run simply calls fetchData on the activity it was built with.
 */
package com.zalnetia.weile.activity;

class AddQualificationFetchRunnable implements Runnable{
	final AddQualificationAcitity activity;
	AddQualificationFetchRunnable(AddQualificationAcitity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.fetchData();
	}

}
