/*
 * Thread that shows a long error-apology toast using the host's context. It prepares its own
 * Looper first because Toast needs one on the calling thread, then loops so the toast can be
 * shown.
 */
package com.zalnetia.weile.crash;

import android.os.Looper;
import android.widget.Toast;

class ErrorToastThread extends Thread {
	
	final AppManager host;
	
	ErrorToastThread(AppManager host) {
		this.host = host;
	}
	@Override
	public void run() {
		Looper.prepare();
		Toast.makeText(host.context, "很抱歉，程序出现异常。",
				Toast.LENGTH_LONG).show();
		Looper.loop();
	}
}
