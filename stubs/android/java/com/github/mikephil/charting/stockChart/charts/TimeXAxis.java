// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): the fork's time x axis, whose labels are fixed texts at given x values.
package com.github.mikephil.charting.stockChart.charts;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

public class TimeXAxis extends XAxis {
    private SparseArray<String> mXLabels;

    public SparseArray<String> getXLabels() {
        return mXLabels;
    }

    /** Labels by x value: each key gets its text drawn at that x. */
    public void setXLabels(SparseArray<String> xLabels) {
        mXLabels = xLabels;
    }

    @Override
    public void computeEntries(float min, float max) {
        if (mXLabels == null || mXLabels.size() == 0) {
            super.computeEntries(min, max);
            return;
        }
        int count = 0;
        float[] entries = new float[mXLabels.size()];
        for (int i = 0; i < mXLabels.size(); i++) {
            int key = mXLabels.keyAt(i);
            if (key >= min && key <= max) {
                entries[count++] = key;
            }
        }
        mEntries = java.util.Arrays.copyOf(entries, count);
        mEntryCount = count;
    }

    @Override
    public String getFormattedLabel(int index) {
        if (mXLabels == null || mXLabels.size() == 0) {
            return super.getFormattedLabel(index);
        }
        String label = mXLabels.get((int) mEntries[index]);
        return label == null ? "" : label;
    }
}
