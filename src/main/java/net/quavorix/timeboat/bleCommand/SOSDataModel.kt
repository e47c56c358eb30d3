/*
 * Parses an SOS payload laid out as one carryingPosition byte followed by little-endian 4-byte lng
 * and lat, leaving any field at 0 when the buffer is too short to hold it.
 */
package net.quavorix.timeboat.bleCommand

import org.apache.commons.lang3.Conversion

class SOSDataModel {

    var carryingPosition: Byte = 0
    var lng: Int = 0
    var lat: Int = 0

    constructor()

    constructor(buf: ByteArray) {
        var ix = 0

        if (buf.size >= ix + 1) carryingPosition = buf[ix++]

        // ix moves past lng only after it is read, so lat starts at offset 5; a 7-byte buffer
        // still sets lng but leaves lat at 0.
        if (buf.size >= ix + 4) lng = Conversion.byteArrayToInt(buf, ix, 0, 0, 4).also { ix += 4 }
        if (buf.size >= ix + 4) lat = Conversion.byteArrayToInt(buf, ix, 0, 0, 4)
    }

    override fun toString(): String {
        return "carryingPosition = $carryingPosition, lng = $lng, lat = $lat"
    }

    companion object {
        @JvmStatic
        fun build(buf: ByteArray?): SOSDataModel? {
            // A null buffer gives no model at all, unlike an empty buffer, which gives all zeros.
            if (buf == null) return null
            return SOSDataModel(buf)
        }
    }

}
