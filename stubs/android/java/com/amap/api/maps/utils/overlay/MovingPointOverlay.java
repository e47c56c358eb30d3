// Stand-in for the AMap 3D map SDK (not served): moves a marker along a line at constant speed over a
// total duration, on the main looper (a ValueAnimator).
package com.amap.api.maps.utils.overlay;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final Marker marker;
    private final List<LatLng> points = new ArrayList<>();
    private double[] cumulative = new double[0];
    private int totalDurationS = 10;
    private ValueAnimator animator;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    /** Sets the route and puts the marker on its first point. */
    public void setPoints(List<LatLng> route) {
        stopMove();
        points.clear();
        points.addAll(route);
        cumulative = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            cumulative[i] = cumulative[i - 1] + AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        if (!points.isEmpty()) marker.setPosition(points.get(0));
    }

    /** Seconds the whole route takes. */
    public void setTotalDuration(int seconds) {
        this.totalDurationS = seconds;
    }

    public void startSmoothMove() {
        stopMove();
        if (points.size() < 2) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(totalDurationS * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> marker.setPosition(pointAt((float) a.getAnimatedValue())));
        animator.start();
    }

    public void stopMove() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    private LatLng pointAt(float fraction) {
        double total = cumulative[cumulative.length - 1];
        if (total == 0) return points.get(points.size() - 1);
        double travelled = fraction * total;
        for (int i = 1; i < points.size(); i++) {
            if (travelled <= cumulative[i] || i == points.size() - 1) {
                double segment = cumulative[i] - cumulative[i - 1];
                double t = segment == 0 ? 1 : Math.min(1, (travelled - cumulative[i - 1]) / segment);
                LatLng a = points.get(i - 1);
                LatLng b = points.get(i);
                return new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            }
        }
        return points.get(points.size() - 1);
    }
}
