// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): the tap-selection callback.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    /** Called when a tap selects a value. */
    void onValueSelected(Entry e, Highlight h);

    /** Called when a tap selects nothing. */
    void onNothingSelected();
}
