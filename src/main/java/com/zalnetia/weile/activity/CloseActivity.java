package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnetia.weile.receiver.PushDemoReceiver;

/**
 * The launcher's activity and the app's exit/restart trampoline. It shows nothing itself.
 * Started by the launcher (or the desktop shortcut) it hands LogoActivity the type "Start" for
 * the splash. Type "close" ends the app. Type "restart" starts LogoActivity without a type, which
 * opens the login screen with no automatic login and stays the task root for the next close.
 * LogoActivity gives it these types after closeActivity has cleared the task down to LogoActivity.
 */
public class CloseActivity extends Activity {

	/**
	 * Closes every screen of the app: LogoActivity is the task root and singleTask, so starting it
	 * clears the screens above it, and its onNewIntent passes the type on to this activity. It is
	 * PushDemoReceiver.logout, which first clears the stored login as its arguments say.
	 *
	 * @param type LogoActivity.CLOSE_APPTION (0) exits, LogoActivity.RESTART_APPTION (1) logs in again
	 * @param flag logout's clear: true clears the password and keys, false the whole login
	 */
	public static void closeActivity(Context context, int type, boolean flag) {
		PushDemoReceiver.logout(type, flag);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		open(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		open(intent);
	}

	private void open(Intent intent) {
		String type = intent.getType();
		if ("close".equals(type)) {
			finish();
			return;
		}
		Intent start = new Intent(this, LogoActivity.class);
		if (!"restart".equals(type)) {
			start.setType("Start");
		}
		startActivity(start);
		finish();
	}
}
