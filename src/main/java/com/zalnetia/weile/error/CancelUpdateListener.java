/*
 * Cancel handler for an update dialog that dismisses it and marks the shared UpdateManager as
 * canceled through its isCanceled flag.
 */
package com.zalnetia.weile.error;

import android.content.DialogInterface;

class CancelUpdateListener implements DialogInterface.OnCancelListener {
    final UpdateManager updateManager;

    CancelUpdateListener(UpdateManager manager)
    {
        updateManager = manager;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface)
    {
        dialoginterface.dismiss();
        updateManager.isCanceled = true;
    }
}
