package com.zalnetia.weile.error;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.entity.GTMessageConfig;
import com.zalnetia.weile.entity.GTMessageEntity;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.entity.UpdateImgEntity;
import com.zalnetia.weile.entity.UserInfo;

/**
 * The app's stored settings: plain values by key, and the JSON of the login reply ("Login_Info"),
 * the merchant's profile ("User_Info"), the push settings and the welcome images.
 */
public class PreferenceUtil {
	private static final String NAME = "weile_merchant";
	private static PreferenceUtil instance;

	private PreferenceUtil() {
	}

	public static synchronized PreferenceUtil getInstance() {
		if (instance == null)
			instance = new PreferenceUtil();
		return instance;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static void putString(Context context, String key, String value) {
		put(context, key, value);
	}

	public static void saveString(Context context, String key, String value) {
		put(context, key, value);
	}

	public static String getString(Context context, String key, String def) {
		return prefs(context).getString(key, def);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static boolean getBoolean(Context context, String key, boolean def) {
		return prefs(context).getBoolean(key, def);
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	public static int getInt(Context context, String key, int def) {
		return prefs(context).getInt(key, def);
	}

	private <T> T read(String key, Class<T> cls) {
		String json = getString(WeiLeMerchantApp.instance, key, null);
		return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, cls);
	}

	/** The login reply; null before the first login. */
	public LoginInfo getLoginInfo() {
		return read("Login_Info", LoginInfo.class);
	}

	/**
	 * The merchant's profile. The session comes from the login reply: User_Info is written only
	 * when the user info has loaded, and that request already needs the session.
	 */
	public UserInfo getUserInfo() {
		UserInfo info = read("User_Info", UserInfo.class);
		if (info == null)
			info = new UserInfo();
		LoginInfo login = getLoginInfo();
		if (login != null && !TextUtils.isEmpty(login.getSession()))
			info.setSession(login.getSession());
		return info;
	}

	/** The welcome images; empty before any were loaded. */
	public UpdateImgEntity getUpdateImgEntity() {
		UpdateImgEntity entity = read("UpdateImgEntity", UpdateImgEntity.class);
		return entity == null ? new UpdateImgEntity() : entity;
	}

	public GTMessageConfig getMessageConfig() {
		return read("gtMessageConfig", GTMessageConfig.class);
	}

	public GTMessageEntity getMessageEntity() {
		return read("messageContent", GTMessageEntity.class);
	}
}
