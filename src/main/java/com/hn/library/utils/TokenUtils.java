package com.hn.library.utils;

/**
 * Server codes of a lost session: 104 the authorisation is invalid, 105 it has expired.
 */
public class TokenUtils {

    public static final int CODE_TOKEN_INVALID = 104;
    public static final int CODE_TOKEN_EXPIRED = 105;

    /**
     * 登录信息失效（无效或过期）
     */
    public static boolean isTokenInvalid(int code) {
        return code == CODE_TOKEN_INVALID || code == CODE_TOKEN_EXPIRED;
    }

    /**
     * 登录信息过期
     */
    public static boolean isTokenExpired(int code) {
        return code == CODE_TOKEN_EXPIRED;
    }
}
