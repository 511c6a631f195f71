/*
 * Most methods here forward to TimeUtils with a fixed or given pattern, so several names give the
 * same text. Three work on their own: formatDateLabel re-parses a date, formatCountDown parses a
 * seconds string, and offsetTime shifts a clock time. Each of those three falls back instead of
 * throwing when its input can't be parsed.
 */
package com.hn.library.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts under the names some screens call; see {@link TimeUtils}.
 */
public class DateFormatUtils {

    public static String formatDate(String time, String pattern) {
        return TimeUtils.formatTime(time, pattern);
    }

    public static String formatDate(String time) {
        return TimeUtils.formatTime(time, "yyyy-MM-dd");
    }

    public static String format(String time, String pattern) {
        return TimeUtils.formatTime(time, pattern);
    }

    public static String formatTime(String time, String pattern) {
        return TimeUtils.formatTime(time, pattern);
    }

    public static String formatTime(long time) {
        // Takes the long through TimeUtils.toMillis before formatting, as formatDateTime does;
        // this one keeps hours and minutes.
        return TimeUtils.format(TimeUtils.toMillis(time), "yyyy-MM-dd HH:mm");
    }

    public static String formatTimestamp(String time, String pattern) {
        return TimeUtils.formatTime(time, pattern);
    }

    public static String formatDateTime(long time) {
        // Despite the name, the pattern keeps only the date, with no time of day.
        return TimeUtils.format(TimeUtils.toMillis(time), "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd" 转为 "MM月dd日"
     */
    public static String formatDateLabel(String date) {
        // Text that doesn't parse as "yyyy-MM-dd", or is null, is returned unchanged.
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
            return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    public static String getCurrentDate(String pattern) {
        return TimeUtils.getCurrentDate(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return TimeUtils.getCurrentDate(pattern);
    }

    public static String formatNow(String pattern) {
        return TimeUtils.getCurrentDate(pattern);
    }

    public static String formatDuration(long seconds) {
        return TimeUtils.formatDuration(seconds);
    }

    /**
     * 倒计时，参数为秒数文本
     */
    public static String formatCountDown(String seconds) {
        // Null or non-numeric text, or a value too big for a long, falls back to the countdown for
        // 0 seconds.
        try {
            return TimeUtils.formatCountDown(Long.parseLong(seconds));
        } catch (Exception e) {
            return TimeUtils.formatCountDown(0);
        }
    }

    /**
     * "HH:mm" 加上若干分钟
     */
    public static String offsetTime(String time, int minutes) {
        try {
            // Only hours and minutes are parsed and printed, so the sum wraps at midnight: "23:50"
            // plus 20 gives "00:10", and negative minutes go back. Unparseable input is returned
            // as given.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            calendar.add(Calendar.MINUTE, minutes);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            return time;
        }
    }
}
