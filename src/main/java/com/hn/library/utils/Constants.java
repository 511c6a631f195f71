package com.hn.library.utils;

public final class Constants {
    @jb.d_2
    public static final Constants INSTANCE = new Constants();
    @jb.d_2
    public static final String COUNTRY_CODE = "+91";
    /**
     * Expected digit count of a phone number without COUNTRY_CODE.
     */
    public static final int PHONE_LENGTH = 10;

    private Constants() {
    }
}
