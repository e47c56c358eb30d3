// Stand-in for com.imlaidian.utilslibrary (not served): date strings parsed to Dates.
package com.imlaidian.utilslibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringsUtils {
    /** "yyyy-MM-dd HH:mm:ss" to a Date, or null if it does not parse. */
    public static Date toDate(String text) {
        return parse("yyyy-MM-dd HH:mm:ss", text);
    }

    /** "yyyy-MM-dd" to a Date at midnight, or null if it does not parse. */
    public static Date toYmdDDate(String text) {
        return parse("yyyy-MM-dd", text);
    }

    private static Date parse(String pattern, String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
