/*
 * Reacts to the outcome of a version check. Code 0 shows the update dialog from the stored version
 * entity, while 1 reports that no update exists. Code 1 is shown only for a manual check, so
 * automatic checks stay silent when nothing is new.
 */
package com.zalnetia.weile.error;

import android.os.Handler;
import android.os.Message;

class UpdateCheckHandler extends Handler {
    final boolean isManualCheck;
    final UpdateManager updateManager;

    UpdateCheckHandler(UpdateManager manager, boolean flag)
    {
        super();
        updateManager = manager;
        isManualCheck = flag;
    }

    @Override
    public void handleMessage(Message message)
    {
        // nothing to do once the checking dialog exists but is no longer shown
        if (updateManager.checkingDialog != null && !updateManager.checkingDialog.isShowing())
            return;
        // Only a manual check closes and clears the dialog here; otherwise it is left untouched.
        if (isManualCheck && updateManager.checkingDialog != null)
        {
            updateManager.checkingDialog.dismiss();
            updateManager.checkingDialog = null;
        }
        switch (message.what)
        {
        case 0:
            // Relies on versionEntity having been stored on the manager before message 0 arrives.
            updateManager.showUpdateDialog(updateManager.versionEntity.getUpdateContent(), updateManager.versionEntity.getForceUpdate());
            break;
        case 1:
            if (isManualCheck)
            {
                updateManager.showNoUpdate(0);
            }
            break;
        }
    }
}
