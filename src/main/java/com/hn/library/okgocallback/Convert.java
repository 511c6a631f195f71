/*
 * Static JSON helpers that send every parse and serialize call through one shared Gson, taken from
 * GsonFactory's singleton and held in a nested holder class. The formatJson methods re-serialize
 * through JsonConvertor's pretty-printing Gson to get indented text. On any failure, the String
 * version returns its input unchanged and the object version returns the exception message.
 */
package com.hn.library.okgocallback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Gson 工具。
 */
public class Convert {

    /**
     * Holder whose static field is set when the class is first loaded, which happens on the first
     * create call.
     */
    public static class GsonHolder {
        private static Gson gson = GsonFactory.getSingletonGson();

        private GsonHolder() {}
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static String formatJson(String str) {
        try {
            // Invalid JSON makes the parse throw, and the catch below hands back the untouched
            // input, so logging callers still get printable text.
            JsonElement je = (new JsonParser()).parse(str);
            str = JsonConvertor.getInstance().toJson(je);
            return str;
        } catch (Exception e) {
            return str;
        }
    }

    public static <T> T fromJson(String json, Class<T> cls) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, cls);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static String formatJson(Object model) {
        try {
            // The model is first serialized with the shared Gson, so its field naming applies; the
            // second Gson only re-indents the resulting tree.
            JsonElement je = (new JsonParser()).parse(Convert.toJson(model));
            return JsonConvertor.getInstance().toJson(je);
        } catch (Exception e) {
            // Returns the exception text in place of JSON, so the result is a String in both the
            // success and the failure case.
            return e.getMessage();
        }
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }
}
