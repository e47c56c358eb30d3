// Stand-in for the AMap 3D map SDK (not served): a line drawn on an AMap.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final Runnable onRemove;
    private boolean visible = true;
    private float zIndex;
    private boolean removed;

    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * In this stub the flag is only stored and nothing is drawn or hidden, unlike AMap, which
     * shows or hides the line on the map.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        onRemove.run();
    }
}
