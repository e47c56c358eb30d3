// Stand-in for the AMap 3D map SDK (not served): how the "my location" point is drawn and followed.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /** Show the point only; the camera stays. */
    public static final int LOCATION_TYPE_SHOW = 0;
    /** Center the camera on the first fix. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Center the camera on every fix. */
    public static final int LOCATION_TYPE_FOLLOW = 2;

    private BitmapDescriptor myLocationIcon;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private float strokeWidth = 1f;
    private int strokeColor;
    private int radiusFillColor;
    /**
     * Nothing here reads the interval, and fixes arrive only when they are delivered, while the
     * SDK asks for a fix at this spacing.
     */
    private long interval = 2000;
    /**
     * Defaults to FOLLOW, unlike the SDK, whose default mode also turns the point with the device.
     */
    private int myLocationType = LOCATION_TYPE_FOLLOW;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
