package com.zlw.tradeking.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates, times and durations as the screens show them. Durations are in seconds.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** A moment with its day and time, e.g. "2016-03-08 14:05". */
    public static String format(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** A moment in the given SimpleDateFormat pattern. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** A day, e.g. "2016-03-08". */
    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * A duration in seconds. Style 1 names its two largest units ("2小时5分", "3分12秒"); style 2
     * gives it in its largest unit with one decimal, as formatDuration does.
     */
    public static String format(long seconds, int style) {
        // Any style other than 2 gets the two-unit form.
        if (style == 2) {
            return formatDuration(seconds);
        }
        long[] sizes = {86400, 3600, 60, 1};
        String[] units = {"天", "小时", "分", "秒"};
        StringBuilder builder = new StringBuilder();
        int shown = 0;
        // Negative durations are shown as zero.
        long rest = Math.max(0, seconds);
        // Counting starts at the largest non-zero unit. A zero unit after it still counts as one
        // of the two but isn't written, so 3601 gives "1小时", not "1小时1秒".
        for (int i = 0; i < sizes.length && shown < 2; i++) {
            long n = rest / sizes[i];
            rest %= sizes[i];
            if (n > 0 || (shown > 0)) {
                if (n > 0) {
                    builder.append(n).append(units[i]);
                }
                shown++;
            }
        }
        // Zero seconds would otherwise give an empty text.
        return builder.length() == 0 ? "0秒" : builder.toString();
    }

    /** A duration in seconds in its largest unit, e.g. 90 gives "1.5分钟", 5400 gives "1.5小时". */
    public static String formatDuration(float seconds) {
        if (seconds < 60) {
            // Under a minute is rounded to whole seconds, so 59.6 shows as "60秒".
            return Math.round(seconds) + "秒";
        } else if (seconds < 3600) {
            // Locale.US keeps "." as the decimal point.
            return String.format(Locale.US, "%.1f分钟", seconds / 60);
        } else if (seconds < 86400) {
            return String.format(Locale.US, "%.1f小时", seconds / 3600);
        }
        return String.format(Locale.US, "%.1f天", seconds / 86400);
    }

    public static int year(Date date) {
        return field(date, Calendar.YEAR);
    }

    /** The month, 1 for January. */
    public static int month(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    public static int day(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    private static int field(Date date, int field) {
        // The Calendar uses the device's default time zone, so year, month and day are local.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
