/*
 * Two static org.json helpers that share no state.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * org.json 取值与合并。
 */
public class JsonUtils {

    /**
     * JSON 值转为字符串：空值（null 或 JSONObject.NULL）为 null，字符串原样返回，其他值（数字、对象、数组）取其 JSON 文本。
     */
    public static String asString(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        return value instanceof String ? (String) value : value.toString();
    }

    /**
     * 把 source 的每个键写入 target（同名键以 source 为准），返回 target；任一为 null 时返回另一个。
     */
    public static JSONObject merge(JSONObject target, JSONObject source) throws JSONException {
        // If both are null, the result is null.
        if (target == null) {
            return source;
        }
        if (source == null) {
            return target;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Shallow copy: a nested source object replaces the target's whole value, and a
            // JSONObject.NULL from opt is stored rather than removing the key; target is changed
            // in place.
            target.put(key, source.opt(key));
        }
        return target;
    }
}
