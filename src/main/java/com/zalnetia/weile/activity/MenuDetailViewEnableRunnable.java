/*
 * Runnable that makes MenuDetailActivity's stored view clickable again when it runs.
 */
package com.zalnetia.weile.activity;

class MenuDetailViewEnableRunnable implements Runnable {

    final MenuDetailActivity activity;

    MenuDetailViewEnableRunnable(MenuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.view.setClickable(true);
    }
}
