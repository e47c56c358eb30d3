// Stand-in for the AMap 3D map SDK (not served): the base of marker animations.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    private long duration = 500;
    private Interpolator interpolator;
    private boolean started;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    /** Called by Marker.startAnimation: the map has no renderer here, so starting is only recorded. */
    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
