/*
 * Writes a DataPacket into Netty's outbound buffer as a fixed header followed by the optional
 * content bytes, and fills in the size field when the caller left it at 0.
 */
package net.quavorix.timeboat.modules.netty

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.MessageToByteEncoder

/**
 *
 *
 * 编码器
 *
 */
class DataPacketEncoder : MessageToByteEncoder<DataPacket>() {

    @Throws(Exception::class)
    override //编码包
    fun encode(ctx: ChannelHandlerContext, pkg: DataPacket, buf: ByteBuf) {
        fillBuf(pkg, buf)
        ctx.flush()
    }

    private fun fillBuf(pkg: DataPacket, buf: ByteBuf) {
        // Size counts header plus content: with 10 content bytes and size 0 it becomes 16 + 10 =
        // 26, while a nonzero size is written unchanged.
        if (pkg.size == 0) {
            if (pkg.content != null && pkg.content.isNotEmpty()) {
                pkg.size = 16 + pkg.content.size
            } else {
                pkg.size = 16
            }
        }
        buf.writeInt(pkg.size)
        buf.writeBytes(pkg.version)
        buf.writeInt(pkg.id)
        buf.writeBytes(pkg.type)
        if (pkg.common != null && pkg.common.size == 4) {
            buf.writeBytes(pkg.common)
        } else {
            buf.writeBytes(byteArrayOf(0, 0, 0, 0))
        }
        if (pkg.content != null && pkg.content.isNotEmpty()) {
            buf.writeBytes(pkg.content)
        }
    }
}
