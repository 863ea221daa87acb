/*
 * A Runnable that calls LoginActivity.getUpdateImage on whichever thread runs it.
 */
package com.zalnetia.weile.activity;

class LoginUpdateImageTask implements Runnable {
    final LoginActivity activity;

    LoginUpdateImageTask(LoginActivity activity) {
        this.activity = activity;
    }


    public void run() {
        activity.getUpdateImage();
    }
}
