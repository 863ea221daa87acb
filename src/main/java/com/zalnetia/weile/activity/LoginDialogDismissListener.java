/*
 * Dismisses the activity's ok_know_dialog on click, so that field must already hold a dialog.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class LoginDialogDismissListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginDialogDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.ok_know_dialog.dismiss();
    }
}
