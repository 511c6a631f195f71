/*
 * Writes one encrypted string value into a preference table with the same steps as
 * SecureStore.putSecureValue. Its lock is SecureWriter.class, a different monitor from
 * SecureStore's, so writes through the two classes are not serialized against each other. An empty
 * table or key, a null context, or any encryption or storage error makes it return without
 * writing.
 */
package app.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import util.StringUtils;
import crypto.CipherUtil;

public final class SecureWriter {

    public synchronized static void write(Context context, String table, String key, String value) {
        if (StringUtils.isEmpty(table) ||
                StringUtils.isEmpty(key)) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            String s = CipherUtil.encrypt(CipherUtil.getKey(), value);
            Map<String, String> m = new HashMap<>();
            m.put(key, s);
            PreferenceStore.putStrings(context, table, m);
        } catch (Throwable throwable) {
        }
    }
}
