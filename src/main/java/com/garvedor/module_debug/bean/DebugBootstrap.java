/*
 * Keeps a logcat level and filter text in a private SharedPreferences file named "logcat". init
 * must run first: until then every setter does nothing and every getter returns its default, "V"
 * for the level and an empty string for the text.
 */
package com.garvedor.module_debug.bean;

import android.content.Context;
import android.content.SharedPreferences;

public class DebugBootstrap {
    private static final String LEVEL_KEY = "logcat_level";
    private static final String TEXT_KEY = "logcat_text";

    /**
     * Set only by init and stays null before it, which is why every accessor checks it.
     */
    private static SharedPreferences prefs;

    public static void init(Context ctx) {
        prefs = ctx.getSharedPreferences("logcat", Context.MODE_PRIVATE);
    }

    public static void setLevel(String level) {
        if (prefs != null) {
            prefs.edit().putString(LEVEL_KEY, level).apply();
        }
    }

    public static String getLevel() {
        if (prefs != null) {
            return prefs.getString(LEVEL_KEY, "V");
        }
        return "V";
    }

    public static void setText(String text) {
        if (prefs != null) {
            prefs.edit().putString(TEXT_KEY, text).apply();
        }
    }

    public static String getText() {
        if (prefs != null) {
            return prefs.getString(TEXT_KEY, "");
        }
        return "";
    }
}
