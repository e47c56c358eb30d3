package net.quavorix.timeboat.util

import java.util.Locale

object CalculateUtils {
    /** A duration in seconds as "HH:mm:ss". */
    @JvmStatic
    fun formatTime2(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** A pace in seconds per kilometre as minutes'seconds" (e.g. 330 gives 5'30"). */
    @JvmStatic
    fun formatPaceTime(secondsPerKm: Int): String =
        String.format(Locale.US, "%d'%02d\"", secondsPerKm / 60, secondsPerKm % 60)
}
