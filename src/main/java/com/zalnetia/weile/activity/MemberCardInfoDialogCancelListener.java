/*
 * Cancels the MemberCardInfoActivity dialog when clicked. The dialog must already be set on the
 * activity, because it is not null-checked here.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class MemberCardInfoDialogCancelListener implements View.OnClickListener {
    final MemberCardInfoActivity MemberCardInfoActivity;

    MemberCardInfoDialogCancelListener(MemberCardInfoActivity activity) {
        MemberCardInfoActivity = activity;
    }

    @Override
    public void onClick(View v) {
        MemberCardInfoActivity.dialog.cancel();
    }
}
