// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): the fork's time text helper.
package com.github.mikephil.charting.utils;

public class DataTimeUtil {

    /** Two-digit form of an hour/minute/second count: 5 gives "05", 12 gives "12". */
    public static String unitFormat(int i) {
        if (i >= 0 && i < 10) {
            return "0" + i;
        }
        return String.valueOf(i);
    }
}
