/*
 * String helpers. toAbsoluteUrl delegates to NetConstant.setImageUrl, isVideoUrl checks a URL's
 * extension, and maskPhone hides digits of a phone number.
 */
package com.bellenor.live.utils;

import android.text.TextUtils;

import com.hn.library.config.NetConstant;

import java.util.Locale;

/**
 * 字符串工具：地址补全、视频地址判断、手机号脱敏
 */
public class StringHelper {

    private StringHelper() {
    }

    /**
     * 相对路径补上图片域名，完整地址原样返回，空值返回空串
     */
    public static String toAbsoluteUrl(String url) {
        return NetConstant.setImageUrl(url);
    }

    /**
     * 按扩展名（忽略参数部分）判断是否视频地址
     */
    public static boolean isVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Lowercasing first lets "A.MP4?t=1" match, since it becomes "a.mp4" once the query is cut
        // off.
        String path = url.toLowerCase(Locale.US);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".mp4") || path.endsWith(".m3u8") || path.endsWith(".mov") || path.endsWith(".webm");
    }

    /**
     * 手机号中间 4 位替换成 ****，如 9876543210 → 987****210；不足 7 位原样返回
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        // Keeps the first three characters and everything from index 7 onward. So 12345678901
        // becomes 123****8901, and exactly seven characters, such as 1234567, give 123****.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
