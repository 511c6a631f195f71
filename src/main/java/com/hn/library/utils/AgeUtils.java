package com.hn.library.utils;

/**
 * Age under the name some adapters call; see {@link DateUtils#getAge}.
 */
public class AgeUtils {

    public static int getAge(String birth) {
        return DateUtils.getAge(birth);
    }
}
