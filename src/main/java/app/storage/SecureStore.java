/*
 * Stores and reads single string values in a named preference table, encrypting on write and
 * decrypting on read with the key from CipherUtil.getKey. Both calls lock SecureStore.class, so
 * through this class a read never overlaps a write. Bad arguments and every failure are absorbed:
 * writes do nothing and reads return null.
 */
package app.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import util.StringUtils;
import crypto.CipherUtil;

public class SecureStore {

    public static void putSecureValue(Context context, String table, String key, String value) {
        synchronized (SecureStore.class) {
            if (StringUtils.isEmpty(table) ||
                    StringUtils.isEmpty(key)) {
                return;
            }
            if (context == null) {
                return;
            }
            try {
                // Only ciphertext is handed to PreferenceStore for this key.
                String s = CipherUtil.encrypt(CipherUtil.getKey(), value);
                Map<String, String> m = new HashMap<>();
                m.put(key, s);
                PreferenceStore.putStrings(context, table, m);
            } catch (Throwable throwable) {
            }
        }
    }

    public static String getSecureValue(Context context, String table, String key) {
        synchronized (SecureStore.class) {
            if (StringUtils.isEmpty(table) ||
                    StringUtils.isEmpty(key)) {
                return null;
            }
            if (context == null) {
                return null;
            }
            try {
                String s = PreferenceStore.getString(context, table, key, "");
                // A missing key and a stored empty string both read as null, so a caller cannot
                // tell them apart.
                if (StringUtils.isEmpty(s)) {
                    return null;
                }
                String r = CipherUtil.decrypt(CipherUtil.getKey(), s);
                return r;
            } catch (Throwable throwable) {
                // Decryption errors, e.g. data written under another key, also end here as null.
                return null;
            }
        }
    }
}
