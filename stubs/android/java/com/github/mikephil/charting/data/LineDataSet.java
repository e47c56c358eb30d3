// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): a data set drawn as a line, with the fork's extras (x labels, precision, dash marker).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /** Line width in dp. */
    private float mLineWidth = 1f;
    /** Circle radius in dp. */
    private float mCircleRadius = 4f;
    private float mCircleHoleRadius = 2f;
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawCircleDashMarker = true;
    private boolean mDrawFilled = false;
    private Drawable mFillDrawable;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private boolean mDrawHorizontalHighlightIndicator = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private SparseArray<String> mXLabels;
    private int mPrecision = 1;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Line width in dp (0.2 to 10). */
    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Circle radius in dp (at least 1). */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            mCircleRadius = radius;
        }
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    /** One colour for all circles. */
    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    /** The fork's dashed marker on the circles; this stand-in keeps the setting. */
    public void setDrawCircleDashMarker(boolean enabled) {
        mDrawCircleDashMarker = enabled;
    }

    public boolean isDrawCircleDashMarkerEnabled() {
        return mDrawCircleDashMarker;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    /** Drawable painted under the line when filling is on (instead of the fill colour). */
    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public SparseArray<String> getXLabels() {
        return mXLabels;
    }

    /** The fork's x labels by x value, kept with the set. */
    public void setXLabels(SparseArray<String> xLabels) {
        mXLabels = xLabels;
    }

    public int getPrecision() {
        return mPrecision;
    }

    /** Decimal places of the value texts. */
    public void setPrecision(int precision) {
        mPrecision = precision;
    }

    @Override
    protected int getValueDigits() {
        return mPrecision;
    }
}
