/*
 * Click handler that dismisses the UpdateManager's noticeDialog, read from the manager at click
 * time rather than when built.
 */
package com.zalnetia.weile.error;

import android.view.View;

class DismissSecondDialogListener implements View.OnClickListener {
    final UpdateManager updateManager;

    DismissSecondDialogListener(UpdateManager manager)
    {
        updateManager = manager;
    }

    @Override
    public void onClick(View view)
    {
        updateManager.noticeDialog.dismiss();
    }
}
