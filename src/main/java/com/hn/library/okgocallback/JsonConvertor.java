/*
 * Lazily builds one pretty-printing Gson with underscore field naming and a Date adapter;
 * Convert.formatJson uses it to indent JSON trees.
 */
package com.hn.library.okgocallback;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.hjq.gson.factory.GsonFactory;

import java.util.Date;

/**
 * Gson 构建器。
 */
public class JsonConvertor {

    private static Gson gson;

    private JsonConvertor() {}

    public static Gson getInstance() {
        // Built on the first call and reused afterwards.
        if (gson == null) {
            // LOWER_CASE_WITH_UNDERSCORES maps a field fooBar to foo_bar when objects are
            // serialized with this instance.
            gson = GsonFactory.newGsonBuilder()
                    .setPrettyPrinting()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapter(Date.class, new DateTypeAdapter())
                    .create();
        }
        return gson;
    }
}
