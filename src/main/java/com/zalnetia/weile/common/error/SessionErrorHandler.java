package com.zalnetia.weile.common.error;

import android.content.Context;

import com.zalnetia.weile.activity.CloseActivity;
import com.zalnetia.weile.activity.LogoActivity;

/**
 * A session the server no longer takes (its message is already shown): back to the login screen.
 */
public class SessionErrorHandler {

	private static SessionErrorHandler instance;

	private SessionErrorHandler() {
	}

	public static synchronized SessionErrorHandler getInstance() {
		if (instance == null) {
			instance = new SessionErrorHandler();
		}
		return instance;
	}

	public void showSessionError(Context context, boolean flag) {
		CloseActivity.closeActivity(context, LogoActivity.RESTART_APPTION, flag);
	}
}
