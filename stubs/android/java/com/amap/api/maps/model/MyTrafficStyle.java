// Stand-in for the AMap 3D map SDK (not served): the colours of the live-traffic layer.
package com.amap.api.maps.model;

public final class MyTrafficStyle {
    private int seriousCongestedColor;
    private int congestedColor;
    private int slowColor;
    private int smoothColor;
    private float ratio;

    public void setSeriousCongestedColor(int color) {
        this.seriousCongestedColor = color;
    }

    public void setCongestedColor(int color) {
        this.congestedColor = color;
    }

    public void setSlowColor(int color) {
        this.slowColor = color;
    }

    public void setSmoothColor(int color) {
        this.smoothColor = color;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
