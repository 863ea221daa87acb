/*
 * A Runnable that asks AccountApi to load settings, creating a new LoginAgentHandler on each run
 * so the reply reaches the same LoginActivity.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.net.request.AccountApi;

class LoginAgentRequestTask implements Runnable {
    final LoginActivity activity;

    LoginAgentRequestTask(LoginActivity activity) {
        this.activity = activity;
    }




    public void run() {
        AccountApi.getInstance().loadSettings(
                new LoginAgentHandler(this));
    }
}
