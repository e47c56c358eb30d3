// Stand-in for the AMap 3D map SDK (not served): a marker placed on an AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable onRemove;
    private LatLng position;
    private Animation animation;
    private boolean removed;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public Animation getAnimation() {
        return animation;
    }

    /** Starts the animation set with setAnimation; false when there is none. */
    public boolean startAnimation() {
        if (animation == null) return false;
        animation.start();
        return true;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        onRemove.run();
    }

    public boolean isRemoved() {
        return removed;
    }
}
