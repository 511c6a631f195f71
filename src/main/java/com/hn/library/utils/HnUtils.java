package com.hn.library.utils;

/**
 * Amount text under the name some screens call; see {@link NumberUtils#formatCoin}.
 */
public class HnUtils {

    public static String formatCoin(String value) {
        return NumberUtils.formatCoin(value);
    }
}
