package com.hn.library.utils;

/**
 * Amount texts under the names some screens call; see {@link NumberUtils#formatCoin}.
 */
public class FormatUtils {

    public static String formatAmount(String value) {
        return NumberUtils.formatCoin(value);
    }

    public static String formatCoinAmount(String value) {
        return NumberUtils.formatCoin(value);
    }
}
