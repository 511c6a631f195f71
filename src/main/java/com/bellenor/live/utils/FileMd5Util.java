/*
 * Hashes a file's bytes with MD5, reading 8 KB at a time, and returns the digest as lowercase hex.
 * md5 is the same call under another name.
 */
package com.bellenor.live.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件 MD5（32 位小写十六进制），读取失败返回空串
 */
public class FileMd5Util {

    private FileMd5Util() {
    }

    public static String getFileMd5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff turns the signed byte into 0..255, so each of the 16 digest bytes gives
                // exactly two hex digits; for example, -1 gives ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String md5(File file) {
        return getFileMd5(file);
    }
}
