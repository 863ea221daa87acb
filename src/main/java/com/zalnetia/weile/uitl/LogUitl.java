package com.zalnetia.weile.uitl;

import android.util.Log;

/**
 * Debug output: SystemOut writes to standard output, LogE to the error log.
 */
public class LogUitl {

	public static void SystemOut(Object msg) {
		System.out.println(String.valueOf(msg));
	}

	public static void LogE(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
