/*
 * Handles the reply to a version query by closing the checking dialog and storing the returned
 * entity on the UpdateManager. A newer server version has its size and text reformatted and sends
 * 0 to resultHandler, otherwise 1. Replies other than GET_DATA_SUCCESS only close the dialog.
 */
package com.zalnetia.weile.error;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.UpdateVersionEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.SafetyUitl;

class VersionCheckHandler extends Handler {
    final Handler resultHandler;
    final UpdateManager updateManager;

    VersionCheckHandler(UpdateManager manager, Handler handler)
    {
        super();
        updateManager = manager;
        resultHandler = handler;
    }

    @Override
    public void handleMessage(Message message)
    {
        if (updateManager.checkingDialog != null && updateManager.checkingDialog.isShowing())
            updateManager.checkingDialog.dismiss();
        // Cleared on every message, even when the dialog was already hidden.
        updateManager.checkingDialog = null;
        switch (message.what)
        {
        default:
            break;

        case ConstantValues.GET_DATA_SUCCESS: 
            updateManager.versionEntity = (UpdateVersionEntity)message.obj;
	            // Dots are stripped before parsing, so "2.1.3" becomes 213.0 and is compared as
	            // one number with networkType.
	            Double version_new = SafetyUitl.trydouble(updateManager.versionEntity.getVersionCode().replaceAll("\\.", ""));
	            Double version_old =Double.valueOf(AppConfig.networkType);
	            if(version_old<version_new){
	            	 // The size is divided by 100 as a float, so "2560" becomes "25.6". It is
	            	 // edited before the message is sent so the receiver reads the reformatted
	            	 // entity.
	            	 updateManager.versionEntity.setVersionSize(String.valueOf(
	                         Float.valueOf(updateManager.versionEntity.getVersionSize()) / 100F));
	                 // Each underscore becomes a blank line, so "a_b" reads "a", an empty line,
	                 // then "b".
	                 updateManager.versionEntity.setUpdateContent(updateManager.versionEntity.getUpdateContent().replaceAll("_", "\n\n"));
	                 resultHandler.sendEmptyMessage(0);
	            }else{
	            	// Equal versions land here too, since only a strictly smaller local value
	            	// counts as older.
	            	resultHandler.sendEmptyMessage(1);
	            }
           

            break;

        }
    }
}
