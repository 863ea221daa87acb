/*
 * Click handler that starts the update download and then dismisses the update dialog, in that
 * order, through the shared UpdateManager.
 */
package com.zalnetia.weile.error;

import android.view.View;

class ConfirmUpdateListener implements View.OnClickListener {
    final UpdateManager updateManager;

    ConfirmUpdateListener(UpdateManager manager)
    {
        updateManager = manager;
    }

    @Override
    public void onClick(View view)
    {
        updateManager.startDownload();
        updateManager.updateDialog.dismiss();
    }
}
