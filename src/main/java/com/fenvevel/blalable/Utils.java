package com.fenvevel.blalable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Byte, bit and date helpers of the watch protocol.
 */
public class Utils {

    /** Two bytes to an unsigned int, most significant first. */
    public static int getIntFromBytes(byte high, byte low) {
        return ((high & 0xff) << 8) | (low & 0xff);
    }

    /** Four bytes to an int, most significant first. */
    public static int getIntFromBytes(byte b3, byte b2, byte b1, byte b0) {
        return ((b3 & 0xff) << 24) | ((b2 & 0xff) << 16) | ((b1 & 0xff) << 8) | (b0 & 0xff);
    }

    /** The low 8 bits as eight 0/1 characters, most significant bit first: 5 gives "00000101". */
    public static String intToBinaryString(int value) {
        String bits = Integer.toBinaryString(value & 0xff);
        return "00000000".substring(bits.length()) + bits;
    }

    /** A string of up to 8 binary digits to a byte: "0101" gives 5. */
    public static byte bitToByte(String bits) {
        if (bits == null || bits.isEmpty()) return 0;
        return (byte) Integer.parseInt(bits, 2);
    }

    /** Two upper-case hex digits. */
    public static String byteToHex(byte b) {
        return String.format(Locale.US, "%02X", b & 0xff);
    }

    /** Lower-case hex pairs separated by spaces. */
    public static String formatBtArrayToString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** The local date of the time, "yyyy-MM-dd". */
    public static String getTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }

    /** The local date of the day before the time, "yyyy-MM-dd". */
    public static String getTheLastDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return getTime(calendar.getTimeInMillis());
    }

    /** Week of the year (Calendar.WEEK_OF_YEAR) of the date; month is 1..12. */
    public static int getWeekOfYear(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /** Day of the week (Calendar.DAY_OF_WEEK: 1 Sunday .. 7 Saturday) of the date; month is 1..12. */
    public static int getDayOfWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
