// Stand-in for com.inuker.bluetooth.library (not served): byte helpers.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {
    /** The bytes as lowercase hex, two digits each, e.g. {0x0a, 0x1f} gives "0a1f". */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
        }
        return sb.toString();
    }
}
