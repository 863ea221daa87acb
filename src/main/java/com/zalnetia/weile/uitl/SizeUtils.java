/*
 * Byte counts for binary size units, each 1024 times the one before.
 */
package com.zalnetia.weile.uitl;

public class SizeUtils {
	public static final long KB_2_BYTE = 1024;
	public static final long MB_2_BYTE = KB_2_BYTE * 1024;
	public static final long GB_2_BYTE = MB_2_BYTE * 1024;
}
