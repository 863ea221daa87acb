package com.zalnetia.weile.crash;

import android.content.Context;

/**
 * The app's crash handler. An exception no code catches shows the toast of ErrorToastThread, then
 * goes on to the handler that was in place before, which ends the process.
 */
public class AppManager implements Thread.UncaughtExceptionHandler {

	private static AppManager instance;

	Context context;

	private Thread.UncaughtExceptionHandler defaultHandler;

	private AppManager() {
	}

	public static synchronized AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		if (defaultHandler != this) {
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		new ErrorToastThread(this).start();
		try {
			// Leaves the toast time to show before the process ends.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
