package com.hn.library.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text, for response bodies, log lines and passwords.
 * <p>
 * The key and the IV are settings read from the system properties {@code bpour.aes.key} and
 * {@code bpour.aes.iv} (16, 24 or 32 byte key, 16 byte IV). Without them nothing is encrypted:
 * {@link #decrypt} gives "" so the caller reads the body as plain JSON, and {@link #encrypt} /
 * {@link #encryptPwd} return their input.
 */
public class AESCBCUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final String KEY = System.getProperty("bpour.aes.key", "");
    private static final String IV = System.getProperty("bpour.aes.iv", "");

    private static boolean hasKey() {
        return !TextUtils.isEmpty(KEY) && IV.length() == 16
                && (KEY.length() == 16 || KEY.length() == 24 || KEY.length() == 32);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /**
     * 加密，返回 Base64 文本
     */
    public static String encrypt(String content) {
        if (content == null || !hasKey()) {
            return content;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return content;
        }
    }

    /**
     * 解密 Base64 密文；不是密文或未设置密钥时返回 ""
     */
    public static String decrypt(String content) {
        if (TextUtils.isEmpty(content) || !hasKey()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(content.trim(), Base64.DEFAULT);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 密码加密后提交
     */
    public static String encryptPwd(String password) {
        return encrypt(password);
    }
}
