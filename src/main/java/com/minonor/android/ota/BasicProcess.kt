package com.minonor.android.ota

import android.bluetooth.BluetoothGattCharacteristic
import com.minonor.android.coroutineble.BluetoothPeripheral
import com.minonor.android.ota.entity.OtaTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.zip.CRC32

/**
 * Sends one image over the OTA control and data characteristics and emits the progress (0.0 to
 * 1.0). Every control command is answered by one indication on the control characteristic,
 * [opcode, status], status 0 meaning OK:
 *  - 00 START: segment payload size (LE16), CRC32 of the image (LE32), image length (LE32), then
 *    00, or 01 + flash start address (LE32) when the task has one.
 *  - 02 BLOCK: block index (LE16), segment count; then the block's segments go to the data
 *    characteristic as [segment index][payload] (without response in fast mode).
 *  - 03 BLOCK END: block index (LE16); status 0 when every segment of the block arrived, otherwise
 *    the block is sent again (three tries).
 *  - 04 FINISH: status 0 when length and CRC32 match.
 * A block holds at most SEGMENTS_PER_BLOCK segments.
 */
class BasicProcess(
    private val peripheral: BluetoothPeripheral,
    private val task: OtaTask,
    private val ctrl: BluetoothGattCharacteristic,
    private val data: BluetoothGattCharacteristic,
    segmentSize: Int,
    private val fastMode: Boolean
) {
    // One byte of each segment is its index; below 24 bytes the segment must fit the default
    // 20-byte ATT payload.
    private val segmentPayload = (if (segmentSize <= 23) 20 else segmentSize) - 1

    fun execute(): Flow<Float> = flow {
        val image = task.data
        ctrl.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        data.writeType = if (fastMode || data.properties and BluetoothGattCharacteristic.PROPERTY_WRITE == 0) {
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        } else {
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        }

        val crc = CRC32().apply { update(image, 0, image.size) }.value.toInt()
        val address = task.address
        val start = byteArrayOf(OP_START) + le16(segmentPayload) + le32(crc) + le32(image.size) +
                if (address == null) byteArrayOf(0) else byteArrayOf(1) + le32(address.toInt())
        command(start, REPLY_TIMEOUT)
        emit(0f)

        val blockSize = segmentPayload * SEGMENTS_PER_BLOCK
        val blocks = (image.size + blockSize - 1) / blockSize
        for (block in 0 until blocks) {
            val from = block * blockSize
            val to = minOf(from + blockSize, image.size)
            var tries = 0
            while (!sendBlock(image, block, from, to)) {
                if (++tries >= 3) throw IllegalStateException("Block $block not received")
            }
            emit(to.toFloat() / image.size)
        }

        command(byteArrayOf(OP_FINISH), FINISH_TIMEOUT)
        emit(1f)
    }

    private suspend fun sendBlock(image: ByteArray, block: Int, from: Int, to: Int): Boolean {
        val segments = (to - from + segmentPayload - 1) / segmentPayload
        command(byteArrayOf(OP_BLOCK) + le16(block) + byteArrayOf(segments.toByte()), REPLY_TIMEOUT)
        for (seg in 0 until segments) {
            val s = from + seg * segmentPayload
            val e = minOf(s + segmentPayload, to)
            peripheral.write(data, byteArrayOf(seg.toByte()) + image.copyOfRange(s, e))
        }
        return reply(byteArrayOf(OP_BLOCK_END) + le16(block), REPLY_TIMEOUT) == 0
    }

    /** Sends a control command and throws unless the device answers status 0. */
    private suspend fun command(value: ByteArray, timeout: Long) {
        val status = reply(value, timeout)
        if (status != 0) throw IllegalStateException("OTA command ${value[0]} failed: $status")
    }

    /** Sends a control command and returns the status of its indication. */
    private suspend fun reply(value: ByteArray, timeout: Long): Int {
        peripheral.clearNotifications()
        peripheral.write(ctrl, value)
        while (true) {
            val answer = peripheral.awaitNotification(ctrl.uuid, timeout)
            if (answer.size >= 2 && answer[0] == value[0]) return answer[1].toInt() and 0xff
        }
    }

    private fun le16(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())

    private fun le32(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())

    companion object {
        const val OP_START: Byte = 0x00
        const val OP_BLOCK: Byte = 0x02
        const val OP_BLOCK_END: Byte = 0x03
        const val OP_FINISH: Byte = 0x04
        const val SEGMENTS_PER_BLOCK = 16
        private const val REPLY_TIMEOUT = 5_000L
        private const val FINISH_TIMEOUT = 15_000L
    }
}
