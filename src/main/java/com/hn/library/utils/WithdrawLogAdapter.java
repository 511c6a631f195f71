package com.hn.library.utils;

/**
 * Phone number check under the name the login-password dialog imports; same rule as
 * {@link ViewUtils#isValid}.
 */
public class WithdrawLogAdapter {

    public static boolean isValidPhone(String phone) {
        return ViewUtils.isValid(phone);
    }
}
