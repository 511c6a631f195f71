/*
 * OkGo converter that turns an OkHttp response into T along one of three routes, chosen by the
 * target type. For plain classes the whole body is read as text: String, JSONObject and JSONArray
 * are built directly, while other classes get AES-CBC decryption and then URL-decoding plus zlib
 * inflation, and the layer that produced text is parsed. Parameterized types stream through Gson
 * and, for BaseResponseModel, throw unless the code is 0. Any other type streams straight into
 * Gson. The response is closed once the body has been read.
 */
package com.hn.library.okgocallback;

import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.hn.library.utils.AESCBCUtil;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.convert.Converter;
import com.seldarel.model.BaseResponseModel;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.zip.Inflater;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON 解析。
 */
public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Returns null when rawType or the body is null.
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        T t;
        if (rawType == String.class) t = (T) body.string();
        else if (rawType == JSONObject.class) t = (T) new JSONObject(body.string());
        else if (rawType == JSONArray.class) t = (T) new JSONArray(body.string());
        else {
            // The body is read once into name1, and every later attempt works from this string
            // because the body stream cannot be read twice.
            String name1 = body.string();
            String decrypt = AESCBCUtil.decrypt(name1);
            String decrypt1 = "";
            // When decryption yields empty or null text, the raw body is tried for inflation
            // instead of the decrypted text.
            if (TextUtils.isEmpty(decrypt)) {
                try {
                    // ISO-8859-1 maps each character back to one byte before inflation. decompress
                    // returns empty text when inflation fails, and any other exception is
                    // swallowed here, so decrypt1 stays empty either way.
                    decrypt1 = decompress(URLDecoder.decode(name1, "ISO-8859-1"), "ISO-8859-1");
                } catch (Exception e) {
                }
                // Inflated text is preferred. If both decrypt and decrypt1 are empty, name1 itself
                // is parsed.
                if (TextUtils.isEmpty(decrypt1)) {
                    LogWriter.logError("数据请求", response.toString() + ",body:" + name1, null);
                    t = Convert.fromJson(name1, (Class<T>) rawType);
                } else {
                    LogWriter.logError("数据请求", response.toString() + ",body:" + decrypt1, null);
                    t = Convert.fromJson(decrypt1, (Class<T>) rawType);
                }
            } else {
                try {
                    decrypt1 = decompress(URLDecoder.decode(decrypt, "ISO-8859-1"), "ISO-8859-1");
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(decrypt1)) {
                    LogWriter.logError("数据请求", response.toString() + ",body:" + decrypt, null);
                    t = Convert.fromJson(decrypt, (Class<T>) rawType);
                } else {
                    LogWriter.logError("数据请求", response.toString() + ",body:" + decrypt1, null);
                    t = Convert.fromJson(decrypt1, (Class<T>) rawType);
                }
            }
            // For code 10031, extra_msg is read from the d object of the same text that was parsed
            // and set on the model. A missing d or bad JSON leaves the model unchanged.
            if (TextUtils.isEmpty(decrypt1)) {
                if (t instanceof BaseResponseModel) {
                    if (10031 == ((BaseResponseModel) t).getC()) {
                        try {
                            // Picks the decrypted text if there is any, otherwise the raw body,
                            // matching what was parsed above.
                            JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(decrypt) ? name1 : decrypt);
                            JSONObject jsonArray = jsonObject.getJSONObject("d");
                            String s = jsonArray.optString("extra_msg", "");
                            ((BaseResponseModel) t).setExtra_msg(s);
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(decrypt1)) {
                    if (t instanceof BaseResponseModel) {
                        if (10031 == ((BaseResponseModel) t).getC()) {
                            try {
                                JSONObject jsonObject = new JSONObject(decrypt1);
                                JSONObject jsonArray = jsonObject.getJSONObject("d");
                                String s = jsonArray.optString("extra_msg", "");
                                ((BaseResponseModel) t).setExtra_msg(s);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }
        // Closing releases the connection once the body text is fully consumed.
        response.close();
        return t;
    }

    /**
     * Inflates zlib data taken from source's bytes in the given encoding and decodes the result
     * with the platform default charset. An inflation error is printed and returns empty text,
     * because output then stays the empty array.
     */
    private String decompress(String source, String encoding) throws Exception {
        byte[] input = source.getBytes(encoding);
        byte[] output = new byte[0];

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(input);

        // The buffer starts at the input length and grows as the inflated data is written in
        // 1024-byte chunks.
        ByteArrayOutputStream o = new ByteArrayOutputStream(input.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // end frees the inflater's native memory; without it the memory is held until
        // finalization.
        decompresser.end();
        return new String(output);
    }

    /**
     * Streams the body into Gson for the full parameterized type, without decryption or inflation.
     * Only BaseResponseModel wrappers get a code check.
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;

        T t;
        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();
        Type typeArgument = type.getActualTypeArguments()[0];
        if (rawType != BaseResponseModel.class) {
            t = Convert.fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            BaseResponseModel baseDto = (BaseResponseModel) Convert.fromJson(jsonReader, type);
            response.close();
            int code = baseDto.getC();
            // Nonzero codes throw IllegalStateException, so the call fails instead of returning a
            // model; 104 and 105 get fixed messages, and others include the code and m. As a
            // result, JsonCallback.onSuccess sees nonzero codes only when T is a plain class, not
            // a parameterized BaseResponseModel.
            if (code == 0) {
                return (T) baseDto;
            } else if (code == 104) {
                throw new IllegalStateException("用户授权信息无效");
            } else if (code == 105) {
                throw new IllegalStateException("用户收取信息已过期");
            } else {
                throw new IllegalStateException("错误代码：" + code + "，错误信息：" + baseDto.getM());
            }
        }
    }

    /**
     * Handles types that are neither a Class nor a ParameterizedType, such as generic arrays, by
     * streaming them into Gson with no code check.
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;

        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Resolves the type like JsonCallback: explicit Type, then Class, then the generic
        // superclass argument, which requires a parameterized subclass of JsonConvert.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else
                return parseClass(response, clazz);
        }
        // A plain Class, such as Foo resolved from new JsonCallback<Foo>(), takes the decrypt and
        // inflate path. A parameterized one such as BaseResponseModel<Foo> is streamed without it.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }
}
