package com.zalnetia.weile.uitl;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;

public class StringUtils {

	/** null, "" or only blanks. */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/** 8.0 gives "8", 8.50 gives "8.5". */
	public static String formatDouble(double d) {
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	/** Only the digits of s. */
	public static String getDigit(String s) {
		return s == null ? "" : s.replaceAll("[^0-9]", "");
	}

	/** Starts with a Latin letter. */
	public static boolean isCharStart(String s) {
		return s != null && s.matches("^[a-zA-Z].*");
	}

	/** Starts with a Latin letter or a Chinese character. */
	public static boolean isValidStart(String s) {
		return s != null && s.trim().matches("^[a-zA-Z\u4e00-\u9fa5][\\s\\S]*");
	}

	/** 13812345678 gives 138****5678; other lengths are shown as they are. */
	public static String mixPhoneNo(String phone) {
		if (phone == null || phone.length() != 11)
			return phone;
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/** Colours the characters start..end of the view's text. */
	public static void setTextColor(TextView view, int start, int end, int color) {
		SpannableString text = new SpannableString(view.getText());
		text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.setText(text);
	}
}
