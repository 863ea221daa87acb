/*
 * Keeps one shared progress dialog for the whole app. showDialog dismisses any current dialog
 * before showing a new one, and dismissDialog drops the reference when nothing is showing or
 * dismissing throws.
 */
package com.zalnetia.weile.uitl;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUitl {
	public static ProgressDialog mProDialog;
	public static void dismissDialog() {
		if (mProDialog != null && mProDialog.isShowing()) {
			try{
				mProDialog.dismiss();
			}catch (Exception e){
				mProDialog = null;
				e.printStackTrace();
			}
		}else{
			mProDialog = null;
		}
	}

	public static void showDialog(final Context context, String title) {
		// Indeterminate and cancelable; dismisses any earlier dialog before replacing the reference.
		dismissDialog();
		mProDialog = ProgressDialog.show(context, null, title, true, true);
	}

}
