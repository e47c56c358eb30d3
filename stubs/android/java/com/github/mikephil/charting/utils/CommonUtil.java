// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): the fork's unit helper.
package com.github.mikephil.charting.utils;

import android.content.Context;

public class CommonUtil {

    /** Converts density-independent pixels to whole screen pixels (returned as a float, as the callers pass it on). */
    public static float dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
