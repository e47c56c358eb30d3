package net.quavorix.timeboat.modules.sport

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

/**
 * Smooths a GPS track for drawing: a Kalman filter run [intensity] times over the latitudes and the
 * longitudes (the first point stays where it is), then the points that lie less than
 * [THRESHOLD_M] metres off the line between their kept neighbours are dropped (the ends are kept).
 */
class PathSmoothTool {
    var intensity = 3

    fun pathOptimize(track: List<LatLng>?): MutableList<LatLng>? {
        if (track == null) return null
        if (track.size < 3) return ArrayList(track)
        var filtered: List<LatLng> = track
        repeat(intensity) { filtered = kalmanFilter(filtered) }
        return reduce(filtered)
    }

    private fun kalmanFilter(track: List<LatLng>): List<LatLng> {
        val lat = filter(track.map { it.latitude })
        val lng = filter(track.map { it.longitude })
        return lat.indices.map { LatLng(lat[it], lng[it]) }
    }

    private fun filter(values: List<Double>): List<Double> {
        var estimate = values[0]
        var error = 1.0
        return values.map { measured ->
            error += PROCESS_NOISE
            val gain = error / (error + MEASUREMENT_NOISE)
            estimate += gain * (measured - estimate)
            error *= 1 - gain
            estimate
        }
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
        const val PROCESS_NOISE = 1.0
        const val MEASUREMENT_NOISE = 1.0
        const val THRESHOLD_M = 0.3
    }
}
