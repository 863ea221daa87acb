/*
 * Closes the given Dialog through cancel(), which calls any cancel listener set on the dialog
 * before dismissing it; the selected level is not changed.
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.view.View;

class MemberCardLevelDialogCancelListener implements View.OnClickListener {
    final MemberCardLevelActivity MemberCardLevelActivity;
    final Dialog dialog;

    MemberCardLevelDialogCancelListener(MemberCardLevelActivity activity, Dialog dialog) {
        MemberCardLevelActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
