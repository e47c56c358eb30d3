package net.quavorix.timeboat.ui.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {
    /** The number rounded half-up to [precision] decimals, as text (2.345, 2 gives "2.35"). */
    @JvmStatic
    fun keepPrecision(number: Number, precision: Int): String =
        BigDecimal(number.toString()).setScale(precision, RoundingMode.HALF_UP).toPlainString()
}
