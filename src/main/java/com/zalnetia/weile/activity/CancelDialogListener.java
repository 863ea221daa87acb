/*
 * Click handler that cancels the dialog it was built with, for use from MemberCardLevelActivity.
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {

    final MemberCardLevelActivity activity;
    final Dialog dialog;

    CancelDialogListener(MemberCardLevelActivity activity,Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
