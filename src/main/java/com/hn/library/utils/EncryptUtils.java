/*
 * Computes the MD5 of a string's UTF-8 bytes and writes it as 32 hex characters, lowercase or
 * uppercase.
 */
package com.hn.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as hex text.
 */
public class EncryptUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private static String md5Hex(String data) {
        if (data == null) {
            // Null is hashed as the empty string instead of failing.
            data = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Each byte becomes two characters, high nibble first. The & 0x0f drops the sign
                // bits that >> 4 copies in, so byte 0xA7 gives "a7".
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (Exception e) {
            // If MD5 isn't available the result is "", and the uppercase form is "" too.
            return "";
        }
    }

    /**
     * MD5，小写十六进制（请求签名）
     */
    public static String md5Encryp(String data) {
        return md5Hex(data);
    }

    /**
     * MD5，大写十六进制（文件名）
     */
    public static String encryptMD5ToString(String data) {
        return md5Hex(data).toUpperCase();
    }
}
