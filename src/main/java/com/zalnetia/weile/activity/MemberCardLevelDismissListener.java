/*
 * Cancels the Dialog passed in at construction. cancel() triggers the dialog's cancel listener, if
 * one exists, and then dismisses it without touching level data.
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.view.View;

class MemberCardLevelDismissListener implements View.OnClickListener {
    final MemberCardLevelActivity MemberCardLevelActivity;
    final Dialog dialog;

    MemberCardLevelDismissListener(MemberCardLevelActivity activity, Dialog dialog) {
        MemberCardLevelActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
