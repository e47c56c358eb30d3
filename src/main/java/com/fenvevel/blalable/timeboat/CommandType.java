package com.fenvevel.blalable.timeboat;

import java.util.TimeZone;

/**
 * Frames of the older protocol (protocolVersion 0): 0xAA, command, payload length (2 bytes, low
 * first), a 4-byte time stamp (seconds, low first), then the payload. The fixed frames in
 * BleOperateManager (aa 38 01 00 ...) and the parsed aa 19 / aa 17 / aa 24 frames follow it.
 */
public class CommandType {
    public static final byte BEGIN_CMD_HEADER = (byte) 0xAA;
    public static final byte SYNC_TIME = (byte) 0x30;

    public static boolean isHeader(Byte c) {
        return c != null && c == BEGIN_CMD_HEADER;
    }

    /**
     * Time sync: the header's time stamp carries the local time in seconds (UTC seconds plus the
     * zone offset), the one payload byte is the flag.
     */
    public static byte[] buildSyncTimeCommand(byte flag) {
        long now = System.currentTimeMillis();
        long local = (now + TimeZone.getDefault().getOffset(now)) / 1000;
        return new byte[]{
                BEGIN_CMD_HEADER, SYNC_TIME,
                0x01, 0x00,
                (byte) local, (byte) (local >> 8), (byte) (local >> 16), (byte) (local >> 24),
                flag
        };
    }
}
