package com.zalnetia.weile.uitl;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Sound and vibration settings kept in the default shared preferences; a missing int reads as -1.
 */
public class PreferencesUtils {

	public static int getInt(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, -1);
	}

	public static void putInt(Context context, String key, int value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
	}

	public static void putBoolean(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
	}
}
