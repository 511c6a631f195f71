package com.hn.library.utils;

/**
 * Amount texts under the names some screens call; see {@link NumberUtils#formatCoin}.
 */
public class HnNumberUtils {

    public static String formatCoin(String value) {
        return NumberUtils.formatCoin(value);
    }

    public static String formatMoney(String value) {
        return NumberUtils.formatCoin(value);
    }
}
