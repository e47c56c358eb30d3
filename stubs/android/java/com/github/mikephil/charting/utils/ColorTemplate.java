// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): colour helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** The Android "holo" blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
