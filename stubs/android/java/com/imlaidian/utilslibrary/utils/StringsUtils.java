// Stand-in for com.imlaidian.utilslibrary (not served): date strings parsed to Dates.
package com.imlaidian.utilslibrary.utils;

import java.util.Date;

public class StringsUtils {
    /** "yyyy-MM-dd HH:mm:ss" to a Date, or null if it does not parse. */
    public static Date toDate(String text) {
        return DateUtil.parse("yyyy-MM-dd HH:mm:ss", text);
    }

    /** "yyyy-MM-dd" to a Date at midnight, or null if it does not parse. */
    public static Date toYmdDDate(String text) {
        return DateUtil.parse("yyyy-MM-dd", text);
    }
}
