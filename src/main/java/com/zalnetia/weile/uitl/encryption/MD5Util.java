package com.zalnetia.weile.uitl.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 of the UTF-8 bytes as 32 lowercase hex characters.
 */
public class MD5Util {

	public static String getMD5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest)
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
