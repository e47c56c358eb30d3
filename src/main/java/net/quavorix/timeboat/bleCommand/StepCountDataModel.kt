/*
 * Decodes a 12-byte buffer into step, distance and calorie counts, with build as the
 * null-returning entry point and toString for display.
 */
package net.quavorix.timeboat.bleCommand

import org.apache.commons.lang3.Conversion

class StepCountDataModel() {
    var step = 0
    var distance = 0
    var calorie = 0

    companion object {
        private const val DATA_LEN = 12

        @JvmStatic
        fun build(buf: ByteArray?): StepCountDataModel? {
            return if (buf == null) null
            else if (buf.size >= DATA_LEN) StepCountDataModel(buf)
            else null
        }
    }

    /**
     * Called directly with a short buffer, this leaves all three fields at 0 and does not fail.
     */
    constructor(buf: ByteArray) : this() {
        // Three consecutive 4-byte little-endian ints: step, distance, calorie
        if (buf.size >= DATA_LEN) {
            // The bytes 10 27 00 00 at offset 0 give step = 0x2710 = 10000.
            step = Conversion.byteArrayToInt(buf, 0, 0, 0, 4)
            distance = Conversion.byteArrayToInt(buf, 4, 0, 0, 4)
            calorie = Conversion.byteArrayToInt(buf, 8, 0, 0, 4)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("step = ").append(step)
        builder.append(", distance = ").append(distance)
        builder.append(", calorie = ").append(calorie)

        return builder.toString()
    }
}
