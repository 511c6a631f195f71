/*
 * Accepts a non-empty phone number made only of digits, with no length or prefix check.
 */
package com.hn.library.utils;

import android.text.TextUtils;

/**
 * Phone number checks.
 */
public class PhoneCheckUtils {

    /**
     * 只含数字
     */
    public static boolean isPhoneFormat(String phone) {
        return !TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone);
    }
}
