/*
 * Click handler for the OK button of the notice dialog. It restarts scanning through the
 * activity's decode handler when one exists, then closes the dialog.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class QrCodeDialogOkListener implements android.view.View.OnClickListener{
	final QrCodeActivity activity;
	QrCodeDialogOkListener(QrCodeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.handler != null) {
			activity.handler.restartScan();
		}

		activity.ok_know_dialog.dismiss();
	}

}
