/*
 * Starts a request on a click: a new progress dialog is shown, then sendCodeRequest goes out with
 * the card type and the loaded entity's id, and its reply is delivered to the activity's handler.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.widget.MyProgressDialog;

class MemberCardInfoDeleteClickListener implements View.OnClickListener {
    final MemberCardInfoActivity MemberCardInfoActivity;

    MemberCardInfoDeleteClickListener(MemberCardInfoActivity activity) {
        MemberCardInfoActivity = activity;
    }

    @Override
    public void onClick(View v) {
        MemberCardInfoActivity.myProgressDialog = new MyProgressDialog(MemberCardInfoActivity);
        MemberCardInfoActivity.myProgressDialog.show();
        // cardType + "" turns the type into a String, and memberCardInfoEntity must already be
        // loaded because its id is read here.
        NetRequestManager.getInstance().sendCodeRequest(MemberCardInfoActivity.cardType + "", MemberCardInfoActivity.memberCardInfoEntity.getId(), MemberCardInfoActivity.handler);
    }
}
