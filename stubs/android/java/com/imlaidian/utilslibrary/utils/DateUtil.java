// Stand-in for com.imlaidian.utilslibrary (not served): date formatting and calendar arithmetic in the default time zone.
package com.imlaidian.utilslibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, long timeMs) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMs));
    }

    static Date parse(String pattern, String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return format(YMD, System.currentTimeMillis());
    }

    /** Now in the given SimpleDateFormat pattern. */
    public static String getCurrentTime(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }

    /** "yyyy-MM-dd" of a millisecond timestamp. */
    public static String getTimeStampYMD(long timeMs) {
        return format(YMD, timeMs);
    }

    /** "yyyy-MM" of a millisecond timestamp. */
    public static String getTimeStampYM(long timeMs) {
        return format("yyyy-MM", timeMs);
    }

    /** "yyyy-MM-dd" parsed to a Date at midnight, or null if it does not parse. */
    public static Date getDateFromString(String date) {
        return parse(YMD, date);
    }

    /** Epoch seconds of "yyyy-MM-dd" (midnight), or 0 if it does not parse. */
    public static long getSecondFromDate(String date) {
        Date d = parse(YMD, date);
        return d == null ? 0 : d.getTime() / 1000;
    }

    /** Epoch seconds of "yyyy-MM-dd HH:mm:ss", or 0 if it does not parse. */
    public static long getSecondFromTime(String time) {
        Date d = parse(YMD_HMS, time);
        return d == null ? 0 : d.getTime() / 1000;
    }

    /** The last millisecond (23:59:59.999) of the day before the given timestamp's day. */
    public static long getPreDayEndTimestamp(long timeMs) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMs);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() - 1;
    }

    /** The same moment one calendar month earlier (day clamped to the month's length). */
    public static long getLastMonthTimeStamp(long timeMs) {
        return addMonths(timeMs, -1);
    }

    /** The same moment one calendar month later (day clamped to the month's length). */
    public static long getNextMonthTimeStamp(long timeMs) {
        return addMonths(timeMs, 1);
    }

    private static long addMonths(long timeMs, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMs);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    /** Week of the year (Calendar.WEEK_OF_YEAR, default locale) of a millisecond timestamp. */
    public static int getWeek(long timeMs) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMs);
        return c.get(Calendar.WEEK_OF_YEAR);
    }
}
