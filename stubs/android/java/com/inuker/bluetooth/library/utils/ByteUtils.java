// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library, not served by a Maven
// registry): only the member the BLE module calls.
package com.inuker.bluetooth.library.utils;

import java.util.Locale;

public class ByteUtils {
    /** Lower-case hex, two digits per byte, no separator: {0x1a, 0x02} gives "1a02". */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
        }
        return sb.toString();
    }
}
