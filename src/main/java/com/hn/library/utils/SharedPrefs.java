/*
 * Static wrappers over one SharedPreferences file named config, opened by init. init must run
 * before any other method, since every read and write goes through the static prefs field, which
 * stays null until then. Each write commits synchronously and ignores the returned success flag;
 * the put methods without a suffix just delegate to the ones ending in 2.
 */
package com.hn.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 基于 SharedPreferences 的配置读写工具类
 */
public class SharedPrefs {

	public static final String PREFS_NAME = "config";
	private static SharedPreferences prefs;

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public static int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public static long getLong(String key, long defValue) {
		return prefs.getLong(key, defValue);
	}

	public static String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public static void init(Context ctx) {
		prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void remove2(String key) {
		prefs.edit().remove(key).commit();
	}

	public static void putBoolean2(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public static void putInt2(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public static void putLong2(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}

	/**
	 * The put methods under the names some screens call.
	 */
	public static void putBoolean(String key, boolean value) {
		putBoolean2(key, value);
	}

	public static void putInt(String key, int value) {
		putInt2(key, value);
	}

	public static void putLong(String key, long value) {
		putLong2(key, value);
	}

	public static void putString2(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

    /**
     * Writes the three session keys in one commit, so they are stored together or not at all.
     */
    @SuppressLint("CommitPrefEdits")
    public static void saveUserSession(String uid, String userSig, String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("UID", uid);
        editor.putString("TOKEN", token);
        editor.putString("userSig", userSig);
        editor.commit();
    }

	/**
	 * keys and values pair up by index, so values needs at least keys.length entries; all pairs go
	 * in one commit, e.g. keys {a, b} with values {1, 2} store a=1 and b=2.
	 */
	public static void putStrings(String[] keys, String[] values) {
		SharedPreferences.Editor editor = prefs.edit();
		for (int i = 0; i < keys.length; i++) {
			editor.putString(keys[i], values[i]);
		}
		editor.commit();
	}

}
