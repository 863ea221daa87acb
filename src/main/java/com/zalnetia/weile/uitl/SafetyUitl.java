package com.zalnetia.weile.uitl;

/**
 * Number parsing that never throws: text that is not a number gives the default (0 unless given).
 */
public class SafetyUitl {

	public static int tryInt(String s) {
		return tryInt(s, 0);
	}

	public static int tryInt(String s, int def) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return def;
		}
	}

	public static double trydouble(String s) {
		return trydouble(s, 0);
	}

	public static double trydouble(String s, double def) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return def;
		}
	}
}
