/*
 * Holds fixed phone settings, a country code prefix and a ten-digit length, plus a singleton
 * instance.
 */
package com.hn.library.utils;

public final class Constants {
    @org.jetbrains.annotations.NotNull
    public static final Constants INSTANCE = new Constants();
    @org.jetbrains.annotations.NotNull
    public static final String COUNTRY_CODE = "+91";
    public static final int PHONE_LENGTH = 10;

    private Constants() {
    }
}
