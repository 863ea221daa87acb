/*
 * Converts Chinese text to uppercase, toneless pinyin with pinyin4j, either as a string of
 * initials or as full concatenated readings, and returns a marker character ("#" or "[") when
 * StringUtils.isValidStart rejects the text or nothing usable comes out.
 */
package com.zalnetia.weile.uitl;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音工具类
 */
public class PingYinUtil {

	/**
	 * 返回中文的首字母
	 */
	public static String converterToFirstSpell(String str) {
		StringBuffer stringBuffer = new StringBuffer();
		if (str == null) {
			str = "";
		}
		// Null is treated as empty, so the empty-buffer check below returns "#" instead of
		// throwing.
		char[] nameChar = str.trim().toCharArray();
		net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat defaultFormat = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.UPPERCASE);
		defaultFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < nameChar.length; i++) {
			// non-ASCII characters are replaced by the first letter of their pinyin
			if (nameChar[i] > 128) {
				try {
					String tempStr[] = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
					if (tempStr != null) {
						// Only the first reading of a polyphonic character is used, and a
						// character with no reading (tempStr null) is dropped, so "张三" gives "ZS".
						stringBuffer.append(tempStr[0].charAt(0));
					}

				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			} else {
				stringBuffer.append(nameChar[i]);
			}
		}
		if (stringBuffer.length() == 0 || !StringUtils.isValidStart(stringBuffer.toString())) {
			return "#";
		}
		// Removing \W (anything but letters, digits and underscore) happens after the validity
		// check, so punctuation kept above is stripped only here.
		String pinyinName = stringBuffer.toString().replaceAll("\\W", "").trim();
		return pinyinName;
	}

	/**
	 * 中文转拼音
	 */
	public static String getPingYin(String str) {
		net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat defaultFormat = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.UPPERCASE);
		defaultFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v; readings are concatenated and the result is uppercased, so "北京a"
		// becomes "BEIJINGA".
		defaultFormat.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
		if (str == null) {
			str = "";
		}
		if (!StringUtils.isValidStart(str)) {
			return String.valueOf('[');
		}
		char[] arr = str.trim().toCharArray();
		String s = "";
		try {
			for (int i = 0; i < arr.length; i++) {
				String c = Character.toString(arr[i]);
				if (c.matches("[\\u4E00-\\u9FA5]+")) {
					String[] temp = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);
					if (temp != null && temp.length > 0) {
						s += temp[0];
					} else {
						// A single CJK character without a reading makes the whole result "[",
						// discarding what was built so far.
						return String.valueOf('[');
					}
				} else {
					s += Character.toString(arr[i]);
				}
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		s = s.toUpperCase();
		return s;
	}
}
