/*
 * Writes and reads string values in a private SharedPreferences file named after the given table.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 以表名为 SharedPreferences 文件名的键值存储
 */
final class PreferenceStore {

    static void putStrings(Context context, String table, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(table, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // One apply stores all entries together and writes them to disk asynchronously; an empty
        // map changes nothing.
        editor.apply();
    }

    static String getString(Context context, String table, String key, String defValue) {
        return context.getSharedPreferences(table, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
