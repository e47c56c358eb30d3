package net.quavorix.timeboat.modules.netty;

/**
 * One frame for DataPacketEncoder: size (0 = let the encoder compute 16 + content length), a 2-byte
 * version, the packet id, a 2-byte type, 4 common bytes (anything else is sent as zeros) and the content.
 */
public class DataPacket {
    public int size;
    public byte[] version;
    public int id;
    public byte[] type;
    public byte[] common;
    public byte[] content;
}
