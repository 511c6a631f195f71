package com.hn.library.utils;

/**
 * Phone number check under the name some screens call; same rule as {@link ViewUtils#isValid}.
 */
public class PhoneUtils {

    public static boolean isPhoneNumber(String phone) {
        return ViewUtils.isValid(phone);
    }
}
