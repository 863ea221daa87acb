/*
 * Click handler that passes the UpdateManager's context to CloseActivity.closeActivity, together
 * with the arguments 0 and false.
 */
package com.zalnetia.weile.error;

import android.view.View;

import com.zalnetia.weile.activity.CloseActivity;

class CloseActivityListener implements View.OnClickListener {
    final UpdateManager updateManager;

    CloseActivityListener(UpdateManager manager)
    {
        updateManager = manager;
    }

    @Override
    public void onClick(View view)
    {
        CloseActivity.closeActivity(updateManager.context, 0, false);
    }
}
