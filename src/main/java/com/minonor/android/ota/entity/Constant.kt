package com.minonor.android.ota.entity

import java.util.UUID

/** GATT layout of the BlueX OTA service: service 0x2600, control 0x7000, data 0x7001. */
object Constant {
    @JvmField
    val UUID_BX_DEFAULT_OTA_SERVICE: UUID = UUID.fromString("00002600-0000-1000-8000-00805f9b34fb")

    @JvmField
    val UUID_BX_DEFAULT_CTRL: UUID = UUID.fromString("00007000-0000-1000-8000-00805f9b34fb")

    @JvmField
    val UUID_BX_DEFAULT_DATA: UUID = UUID.fromString("00007001-0000-1000-8000-00805f9b34fb")
}
