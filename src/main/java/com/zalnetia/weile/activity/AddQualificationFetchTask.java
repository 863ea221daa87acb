/*
 * Runnable that calls the activity's fetchData on whichever thread runs it, and holds no other
 * state.
 */
package com.zalnetia.weile.activity;

class AddQualificationFetchTask implements Runnable {
    final AddQualificationAcitity activity;

    AddQualificationFetchTask(AddQualificationAcitity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchData();
    }
}
