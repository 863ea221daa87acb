/*
 * Closes the notice dialog that LoginResultHandler built, reaching the activity through that
 * handler.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class LoginKnowDialogListener implements View.OnClickListener {
    final LoginResultHandler outer;

    LoginKnowDialogListener(LoginResultHandler out) {
        outer = out;
    }

    public void onClick(View v) {
        outer.activity.ok_know_dialog.dismiss();
    }
}
