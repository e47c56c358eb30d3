package net.quavorix.timeboat.modules.netty

import io.netty.channel.ChannelHandlerContext

/**
 *
 *
 * 消息监听者接口
 *
 */
interface MsgListener {
    /**
     * 接收到消息
     *
     * @param msg
     */
    fun onMsgReceived(ctx: ChannelHandlerContext, msg: Any)
}
