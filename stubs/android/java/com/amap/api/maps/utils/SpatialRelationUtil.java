// Stand-in for the AMap 3D map SDK (not served): nearest point on a line.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /**
     * The point of the line through points nearest to point, with the index of the segment's first
     * point. Each segment is projected on a local plane (longitude scaled by cos latitude); the
     * distances compared are great-circle metres. Null for an empty line.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) return null;
        if (points.size() == 1) return new Pair<>(0, points.get(0));
        int bestIndex = 0;
        LatLng best = points.get(0);
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double scale = Math.cos(Math.toRadians(point.latitude));
            double ax = a.longitude * scale, ay = a.latitude;
            double bx = b.longitude * scale, by = b.latitude;
            double px = point.longitude * scale, py = point.latitude;
            double dx = bx - ax, dy = by - ay;
            double lengthSq = dx * dx + dy * dy;
            double t = lengthSq == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / lengthSq;
            t = Math.max(0, Math.min(1, t));
            LatLng foot = new LatLng(a.latitude + t * (b.latitude - a.latitude),
                    a.longitude + t * (b.longitude - a.longitude));
            double distance = AMapUtils.calculateLineDistance(point, foot);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                best = foot;
            }
        }
        return new Pair<>(bestIndex, best);
    }
}
