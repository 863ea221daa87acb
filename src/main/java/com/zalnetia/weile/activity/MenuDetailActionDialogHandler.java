/*
 * Forwards load results for MenuDetailActivity's action dialog to its refreshData callbacks.
 * Success, request failure and network failure each go to the matching RefreshList method with the
 * same message, and other message codes are ignored.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import com.zalnetia.weile.uitl.ConstantValues;

class MenuDetailActionDialogHandler extends Handler {
	
	final MenuDetailActivity.ActionDialog dialog;

    MenuDetailActionDialogHandler(MenuDetailActivity.ActionDialog dialog) {
        this.dialog = dialog;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			dialog.refreshData.RefreshListSuccess(msg);
			break;
		case ConstantValues.GET_DATA_FAILURE:
			dialog.refreshData.RefreshListRequestFailed(msg);
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			dialog.refreshData.RefreshListSystemError(msg);
			break;
		}
	}

	
}
