package com.wellevo.library.common.utils;

import java.util.zip.CRC32;

/**
 * CRC used by the watch protocol: the standard CRC-32 (as java.util.zip.CRC32) over the whole
 * array, returned as its 32-bit value.
 */
public class ClassCRC {
    public static int getTimeboatCRC32(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data, 0, data.length);
        return (int) crc32.getValue();
    }
}
