/*
 * Turns numeric strings into display text with BigDecimal, so large or fractional values keep
 * their exact digits. Every public method returns "0" for null or empty input, and returns the
 * input unchanged when it is not a number. Everything else goes through plain, which truncates to
 * a scale and trims trailing zeros.
 */
package com.hn.library.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts of counts and amounts. An empty value shows "0"; a value that is not a number is
 * shown as it is.
 */
public class NumberUtils {

    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    /**
     * trim lets values with surrounding spaces parse. Callers check for empty input first, so null
     * does not reach here.
     */
    private static BigDecimal parse(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private static String plain(BigDecimal value, int scale) {
        // RoundingMode.DOWN truncates toward zero, so 1.29 at scale 1 gives 1.2 and -1.29 gives
        // -1.2. stripTrailingZeros can leave a negative scale, as when 100 becomes 1E+2, so the
        // scale is reset to 0 before printing "100".
        BigDecimal scaled = value.setScale(scale, RoundingMode.DOWN).stripTrailingZeros();
        return scaled.scale() < 0 ? scaled.setScale(0).toPlainString() : scaled.toPlainString();
    }

    /**
     * 数量：一万起以"w"为单位保留一位小数，如 12345 → "1.2w"
     */
    public static String formatNumber(String value) {
        return formatNumber(value, true);
    }

    /**
     * @param abbreviate 一万起是否以"w"为单位；false 时显示整数
     */
    public static String formatNumber(String value, boolean abbreviate) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        BigDecimal number = parse(value);
        if (number == null) {
            return value;
        }
        // The threshold uses the absolute value, so "-25000" gives "-2.5w" and exactly "10000"
        // gives "1w". Dividing by 10000 always ends in a finite decimal, so the exact divide
        // cannot throw.
        if (abbreviate && number.abs().compareTo(TEN_THOUSAND) >= 0) {
            return plain(number.divide(TEN_THOUSAND), 1) + "w";
        }
        // Without abbreviation, or below 10000, the fraction is cut off: "123.9" gives "123".
        return plain(number, 0);
    }

    /**
     * 热度值：一万起以"w"为单位保留两位小数
     */
    public static String formatHot(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        BigDecimal number = parse(value);
        if (number == null) {
            return value;
        }
        if (number.abs().compareTo(TEN_THOUSAND) >= 0) {
            return plain(number.divide(TEN_THOUSAND), 2) + "w";
        }
        return plain(number, 2);
    }

    /**
     * 金额：最多两位小数，去掉末尾的 0，如 "5.50" → "5.5"
     */
    public static String formatCoin(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        BigDecimal number = parse(value);
        return number == null ? value : plain(number, 2);
    }
}
