package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

class MenuDetailActionDialogHandler extends Handler {
	
	/**
	 * Results go to the dialog's refreshData callbacks. Other message codes are ignored.
	 */
	final MenuDetailActivity.ActionDialog dialog;

    MenuDetailActionDialogHandler(MenuDetailActivity.ActionDialog dialog) {
        this.dialog = dialog;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -1000000:
			dialog.refreshData.RefreshListSuccess(msg);
			break;
		case -1000005:
			dialog.refreshData.RefreshListRequestFailed(msg);
			break;
		case -999999:
			dialog.refreshData.RefreshListSystemError(msg);
			break;
		}
	}

	
}
