/*
 * Converts server times to milliseconds through toMillis and parseTime. It then formats them with
 * SimpleDateFormat in the default locale and time zone, or compares calendar days to pick message
 * labels. Relative and timestamp texts are measured against the current clock on each call.
 * Durations and countdowns are built by plain arithmetic in Locale.US, so their digits stay ASCII.
 */
package com.hn.library.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts. Server times come as epoch seconds (often as strings); a value of 100000000000 or
 * more is taken as milliseconds, so both work.
 */
public class TimeUtils {

    /**
     * Two chat messages closer than this are shown under one time label.
     */
    private static final long MESSAGE_TIME_TOLERANCE = 5 * 60 * 1000L;

    /**
     * 1700000000 is under the limit, so it is taken as seconds and becomes 1700000000000. A value
     * already at or above the limit is returned unchanged.
     */
    static long toMillis(long time) {
        return time < 100000000000L ? time * 1000L : time;
    }

    static long parseTime(String time) {
        // An empty string gives 0, the epoch. A non-numeric string makes Long.parseLong throw
        // NumberFormatException, which is not caught here.
        return TextUtils.isEmpty(time) ? 0 : toMillis(Long.parseLong(time.trim()));
    }

    /**
     * 按格式输出时间
     */
    public static String format(long millis, String pattern) {
        // A new SimpleDateFormat is made on each call. SimpleDateFormat is not thread-safe, so a
        // fresh instance lets callers on different threads share this method.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(String time, String pattern) {
        return format(parseTime(time), pattern);
    }

    /**
     * 当前时间
     */
    public static String getCurrentDate(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Compares year and day of year, so two times on the same calendar date in the default
        // time zone match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(toMillis(time));
        return sameDay(then, Calendar.getInstance());
    }

    /**
     * 消息时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"
     */
    public static String formatTimestamp(String time) {
        long millis = parseTime(time);
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        if (sameDay(then, now)) {
            return format(millis, "HH:mm");
        }
        Calendar yesterday = Calendar.getInstance();
        // Yesterday is found by stepping the current calendar back one day, which also works
        // across the start of a year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, yesterday)) {
            return "昨天 " + format(millis, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format(millis, "MM-dd HH:mm");
        }
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(String time) {
        return formatTimestamp(time);
    }

    /**
     * 相对时间：刚刚、N分钟前、N小时前，更早的按 {@link #formatTimestamp} 显示
     *
     * @param withTime 更早的时间是否带时分
     */
    public static String formatRelativeTime(String time, boolean withTime) {
        long millis = parseTime(time);
        long diff = System.currentTimeMillis() - millis;
        // A time in the future gives a negative difference and so also shows "刚刚".
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            // Minutes are truncated, so 150 seconds ago gives "2分钟前".
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Hours are shown only while the time falls on today's date. A time from late yesterday
        // falls through to the date text, even if it is under 24 hours ago.
        if (sameDay(then, Calendar.getInstance())) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        return withTime ? formatTimestamp(time) : format(millis, "yyyy-MM-dd");
    }

    /**
     * 时长：不足一小时 "mm:ss"，否则 "HH:mm:ss"
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // For example, 3725 seconds is 1 hour, 2 minutes and 5 seconds, giving "01:02:05", while
        // 125 seconds gives "02:05". Negative input was clamped to 0, giving "00:00".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    public static String formatTime(long seconds) {
        return formatDuration(seconds);
    }

    /**
     * 倒计时 "HH:mm:ss"
     */
    public static String formatCountDown(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // There are always three fields, so 125 gives "00:02:05". Hours are not capped, so 90000
        // gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 两条消息的时间是否足够近
     */
    public static boolean isWithinTolerance(long current, long previous) {
        // Both values go through toMillis, so seconds and milliseconds can be mixed. For example,
        // 200 and 400 seconds are 200000 ms apart, which is under the 300000 ms tolerance.
        return Math.abs(toMillis(current) - toMillis(previous)) < MESSAGE_TIME_TOLERANCE;
    }

    public static String formatMonthDay(long millis) {
        // The value goes through toMillis, so a time in seconds works here too, despite the
        // parameter name.
        return format(toMillis(millis), "MM-dd");
    }
}
