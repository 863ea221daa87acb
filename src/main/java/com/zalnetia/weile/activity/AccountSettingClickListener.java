/*
 * Opens EnterDescriptionActivity on a click of any view it is bound to, using the
 * AccountSettingActivity it holds.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.view.View;

class AccountSettingClickListener implements View.OnClickListener {
    AccountSettingActivity activity;

    AccountSettingClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The held activity is the Context of the explicit intent, so it must be set before the
        // first click.
        Intent in = new Intent(activity, EnterDescriptionActivity.class);
        activity.startActivity(in);
    }
}
