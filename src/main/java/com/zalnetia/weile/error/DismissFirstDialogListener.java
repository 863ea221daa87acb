/*
 * Click handler that dismisses the UpdateManager's updateDialog, read at click time, without
 * starting any download.
 */
package com.zalnetia.weile.error;

import android.view.View;

class DismissFirstDialogListener implements View.OnClickListener {
    final UpdateManager updateManager;

    DismissFirstDialogListener(UpdateManager manager)
    {
        updateManager = manager;
    }

    @Override
    public void onClick(View view)
    {
        updateManager.updateDialog.dismiss();
    }
}
