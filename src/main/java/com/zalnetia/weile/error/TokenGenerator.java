/*
 * Produces a token by SHA-1 hashing the current millisecond time joined with 17 random lowercase
 * letters, 16 uppercase letters and 16 symbol characters, all drawn from one shared SecureRandom.
 * The result is 40 lowercase hex characters, or an empty string if SHA-1 is unavailable.
 */
package com.zalnetia.weile.error;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TokenGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();
    public static String generate() {
        return sha1Hex(timestamp() + randomLowerLetters() + randomUpperLetters() + randomSymbols());
    }

    private static String sha1Hex(String input) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(input.getBytes());
            byte[] value = md.digest();
            StringBuffer sb = new StringBuffer();

            for (byte b : value) {

                // Masking reads the byte as unsigned, so -1 becomes 255 and prints "ff" rather
                // than a sign-extended value.
                String str = Integer.toHexString(b & 0xFF);
                // Pads single-digit values, e.g. 10 gives "0a", so each of the 20 digest bytes
                // yields two characters.
                if (str.length() < 2) {
                    sb.append(0);
                }
                sb.append(str);
            }
            result = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String randomLowerLetters() {
        String s = "";
        for (int i = 0; i <= 16; i++) {
            s = s + (char) (97 + RANDOM.nextInt(26));
        }
        return s;
    }

    private static String randomUpperLetters() {
        String s = "";
        for (int i = 0; i < 16; i++) {
            s = s + (char) (65 + RANDOM.nextInt(26));
        }
        return s;
    }

    private static String randomSymbols() {
        String s = "";
        for (int i = 0; i < 16; i++) {
            // nextInt(16) returns 0 to 15, so these characters span ASCII 33 to 48.
            s = s + (char) (33 + RANDOM.nextInt(16));
        }
        return s;
    }

    private static String timestamp() {
        long time = System.currentTimeMillis();
        return String.valueOf(time);
    }
}
