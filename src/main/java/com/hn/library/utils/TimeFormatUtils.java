package com.hn.library.utils;

/**
 * Time texts under the name some screens call; see {@link TimeUtils}.
 */
public class TimeFormatUtils {

    public static String formatSeconds(long seconds) {
        return TimeUtils.formatDuration(seconds);
    }

    public static String formatTime(String time, String pattern) {
        return TimeUtils.formatTime(time, pattern);
    }
}
