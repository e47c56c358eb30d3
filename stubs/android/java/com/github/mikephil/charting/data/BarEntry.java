// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
