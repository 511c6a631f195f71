/*
 * Keeps a list of recent searches for each SharedPrefs key, stored as a JSON array of strings.
 * Both public add methods trim the keyword, read the stored list, move or insert the keyword at
 * the front, cut the list to MAX_COUNT and write it back. getHistory returns null for a missing,
 * empty or unparsable value, and add treats that as an empty list.
 */
package com.bellenor.live.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：按 key 分别保存，最新的在前，去重，最多 {@link #MAX_COUNT} 条
 */
public class SearchHistoryUtils {

    private static final int MAX_COUNT = 10;

    private SearchHistoryUtils() {
    }

    public static void addUserHistory(String key, String keyword) {
        add(key, keyword);
    }

    public static void addRoomHistory(String key, String keyword) {
        add(key, keyword);
    }

    /**
     * 没有历史时返回 null
     */
    public static List<String> getHistory(String key) {
        String json = SharedPrefs.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonFactory.getSingletonGson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static void remove(String key) {
        SharedPrefs.remove2(key);
    }

    private static void add(String key, String keyword) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        String value = keyword.trim();
        List<String> list = getHistory(key);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Removing an equal entry first moves a repeated keyword to the front instead of adding it
        // twice: [a, b, c] plus b gives [b, a, c].
        list.remove(value);
        list.add(0, value);
        // With ten entries stored, an eleventh new keyword drops the oldest entry at the end.
        while (list.size() > MAX_COUNT) {
            list.remove(list.size() - 1);
        }
        SharedPrefs.putString2(key, GsonFactory.getSingletonGson().toJson(list));
    }
}
