package com.hn.library.utils;

/**
 * Durations under the name some room screens call; see {@link TimeUtils#formatDuration}.
 */
public class TimeCheckUtils {

    public static String formatTime(long seconds) {
        return TimeUtils.formatDuration(seconds);
    }
}
