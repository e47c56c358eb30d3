package net.quavorix.timeboat.modules.sport

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

/**
 * Smooths a GPS track for drawing: a fix less than [intensity] metres from the last one kept is GPS jitter and is
 * dropped, then the points that lie less than [THRESHOLD_M] metres off the line between their kept neighbours are
 * dropped. The first and the last fix are always kept, so the route starts and ends where the workout did.
 */
class PathSmoothTool {
    var intensity = 3

    fun pathOptimize(track: List<LatLng>?): MutableList<LatLng>? {
        if (track == null) return null
        if (track.size < 3) return ArrayList(track)
        return reduce(dropJitter(track))
    }

    private fun dropJitter(track: List<LatLng>): List<LatLng> {
        val kept = mutableListOf(track[0])
        for (i in 1 until track.size - 1) {
            if (AMapUtils.calculateLineDistance(kept.last(), track[i]) >= intensity) kept.add(track[i])
        }
        kept.add(track.last())
        return kept
    }

    private fun reduce(track: List<LatLng>): MutableList<LatLng> {
        val kept = mutableListOf(track[0])
        for (i in 1 until track.size - 1) {
            if (offLine(track[i], kept.last(), track[i + 1]) >= THRESHOLD_M) kept.add(track[i])
        }
        kept.add(track.last())
        return kept
    }

    /** Metres from [p] to the line through [a] and [b] (to [a] when they coincide). */
    private fun offLine(p: LatLng, a: LatLng, b: LatLng): Double {
        val ab = AMapUtils.calculateLineDistance(a, b).toDouble()
        val ap = AMapUtils.calculateLineDistance(a, p).toDouble()
        if (ab == 0.0) return ap
        val bp = AMapUtils.calculateLineDistance(b, p).toDouble()
        // Heron's formula: the triangle's height over ab.
        val s = (ab + ap + bp) / 2
        val area = Math.sqrt(maxOf(0.0, s * (s - ab) * (s - ap) * (s - bp)))
        return 2 * area / ab
    }

    private companion object {
        const val THRESHOLD_M = 0.3
    }
}
