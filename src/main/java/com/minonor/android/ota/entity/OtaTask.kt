package com.minonor.android.ota.entity

import java.math.BigInteger

/** One image to send; [address] is the flash start address, or null to let the device choose. */
class OtaTask(val data: ByteArray, val address: BigInteger?)
