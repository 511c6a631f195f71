/*
 * Turns a birthday, either "yyyy-MM-dd" text or a digits-only number taken through
 * TimeUtils.toMillis, into a Calendar through one private parser that getAge and getConstellation
 * share. getBirthInfo combines the two. The remaining methods forward to TimeUtils under several
 * names, except daysBetween and the current month and year, which read the calendar directly.
 */
package com.hn.library.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates, ages and star signs; the time texts are those of {@link TimeUtils}.
 */
public class DateUtils {

    /**
     * Thirteen names for twelve cutoffs: the sign at index month applies before that month's
     * cutoff, and index month+1 from it on, so the first and last entries hold the same name so
     * that December can reach index 12.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * Day of the month on which each sign after the one of that month starts.
     */
    private static final int[] CONSTELLATION_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * Birthday as a Calendar: "yyyy-MM-dd" text or epoch seconds; null when it can't be read.
     */
    private static Calendar birthday(String birth) {
        if (TextUtils.isEmpty(birth)) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            String value = birth.trim();
            // Digits-only text is a number converted through TimeUtils.toMillis; anything else
            // must parse as "yyyy-MM-dd". A parse failure or a number too big for a long gives
            // null.
            if (TextUtils.isDigitsOnly(value)) {
                calendar.setTimeInMillis(TimeUtils.toMillis(Long.parseLong(value)));
            } else {
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value);
                if (date == null) {
                    return null;
                }
                calendar.setTime(date);
            }
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 年龄（周岁），生日无法解析时为 0
     */
    public static int getAge(String birth) {
        Calendar born = birthday(birth);
        if (born == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // The age is one less while this year's day of year is still before the birth day of year:
        // born in June, today in March, 24 years apart gives 24 - 1 = 23.
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        // A birthday in the future would give a negative age, which is clamped to 0.
        return Math.max(age, 0);
    }

    /**
     * 星座，生日无法解析时为 ""
     */
    public static String getConstellation(String birth) {
        Calendar born = birthday(birth);
        if (born == null) {
            return "";
        }
        int month = born.get(Calendar.MONTH);
        int day = born.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so January is 0: day 15 is below its cutoff 20 and picks
        // index 0, while day 25 picks index 1.
        return day < CONSTELLATION_START[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }

    /**
     * "年龄岁·星座"
     */
    public static String getBirthInfo(String birth) {
        String constellation = getConstellation(birth);
        // Age is still shown when the sign is empty, which gives "0岁" for an unreadable birthday.
        return TextUtils.isEmpty(constellation) ? getAge(birth) + "岁" : getAge(birth) + "岁·" + constellation;
    }

    /**
     * A digits-only argument is a time in seconds, shown as "yyyy-MM-dd"; any other argument is a
     * pattern for the current time.
     */
    public static String formatDate(String timeOrPattern) {
        if (!TextUtils.isEmpty(timeOrPattern) && TextUtils.isDigitsOnly(timeOrPattern)) {
            return TimeUtils.formatTime(timeOrPattern, "yyyy-MM-dd");
        }
        return TimeUtils.getCurrentDate(timeOrPattern);
    }

    public static String formatDate(String time, String pattern) {
        return TimeUtils.formatTime(time, pattern);
    }

    public static String formatDate(long time, String pattern) {
        return TimeUtils.format(TimeUtils.toMillis(time), pattern);
    }

    public static String format(String time, String pattern) {
        return TimeUtils.formatTime(time, pattern);
    }

    public static String formatTime(long time) {
        return TimeUtils.format(TimeUtils.toMillis(time), "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long time, String pattern) {
        return TimeUtils.format(TimeUtils.toMillis(time), pattern);
    }

    /**
     * "MM月dd日"
     */
    public static String formatDay(String time) {
        return TimeUtils.formatTime(time, "MM月dd日");
    }

    public static String formatDuration(long seconds) {
        return TimeUtils.formatDuration(seconds);
    }

    public static String formatSeconds(long seconds) {
        return TimeUtils.formatDuration(seconds);
    }

    public static String formatCountdown(long seconds) {
        return TimeUtils.formatCountDown(seconds);
    }

    public static String formatCountDownTime(long seconds) {
        return TimeUtils.formatCountDown(seconds);
    }

    /**
     * 两个 "yyyy-MM-dd HH:mm:ss" 时间相隔的天数
     */
    public static int daysBetween(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Only the first 10 characters, the date, are parsed, so the time of day is dropped:
            // 23:59:59 on one day to 00:00:00 two days later counts 2.
            long from = format.parse(start.substring(0, 10)).getTime();
            long to = format.parse(end.substring(0, 10)).getTime();
            // Integer division truncates toward zero, and an end before the start gives a negative
            // count. Null or short text, or a parse failure, gives 0.
            return (int) ((to - from) / (24 * 60 * 60 * 1000L));
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
