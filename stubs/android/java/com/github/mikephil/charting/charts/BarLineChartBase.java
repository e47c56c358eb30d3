// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): the base of charts with x and y axes. Maps values
// into the content area, draws grid, axis lines and labels, and leaves the data itself to drawDataSets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The drag, scale and pinch-zoom flags are only stored; no gesture in this stub pans or zooms
     * the chart, unlike MPAndroidChart, where they turn those gestures on and off.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private int mBorderColor = android.graphics.Color.BLACK;
    /** Border width in dp. */
    private float mBorderWidth = 1f;
    /** Fixed distances (px) of the content area from the view edges; null means worked out. */
    private float[] mViewPortOffsets;
    private float mMinVisibleXRange = Float.NaN;
    private float mMaxVisibleXRange = Float.NaN;
    /** x value at the left edge of the content area (NaN: the axis minimum). */
    private float mViewLeftX = Float.NaN;
    /** The content area of the last draw. */
    protected final RectF mContentRect = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public float getBorderWidth() {
        return mBorderWidth;
    }

    /** Fixes the content area's distances (px) from the view edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Shows at least minXRange and at most maxXRange of the x axis at once. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mMinVisibleXRange = minXRange;
        mMaxVisibleXRange = maxXRange;
        invalidate();
    }

    /** Moves the view so that xValue is at its left edge (as far as the axis range allows). */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    /** The data's x range as the x axis should span it. */
    protected float getDataXMin() {
        return mData.getXMin();
    }

    protected float getDataXMax() {
        return mData.getXMax();
    }

    protected float getDataYMin() {
        return mData.getYMin();
    }

    protected float getDataYMax() {
        return mData.getYMax();
    }

    @Override
    protected void calcMinMax() {
        if (!mData.hasEntries()) {
            return;
        }
        mXAxis.calculate(getDataXMin(), getDataXMax());
        mAxisLeft.calculate(getDataYMin(), getDataYMax());
        mAxisRight.calculate(getDataYMin(), getDataYMax());
    }

    /** Width of x axis shown at once. */
    protected float getVisibleXRange() {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        if (!Float.isNaN(mMaxVisibleXRange)) {
            range = Math.min(range, mMaxVisibleXRange);
        }
        if (!Float.isNaN(mMinVisibleXRange)) {
            range = Math.max(range, mMinVisibleXRange);
        }
        return range <= 0f ? 1f : range;
    }

    protected float getViewLeftX() {
        float min = mXAxis.getAxisMinimum();
        float maxLeft = Math.max(min, mXAxis.getAxisMaximum() - getVisibleXRange());
        float left = Float.isNaN(mViewLeftX) ? min : mViewLeftX;
        return Math.max(min, Math.min(maxLeft, left));
    }

    protected float xToPx(float x) {
        return mContentRect.left + (x - getViewLeftX()) / getVisibleXRange() * mContentRect.width();
    }

    protected float yToPx(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range == 0f) {
            range = 1f;
        }
        return mContentRect.bottom - (y - axis.getAxisMinimum()) / range * mContentRect.height();
    }

    private void computeContentRect() {
        if (mViewPortOffsets != null) {
            mContentRect.set(mViewPortOffsets[0], mViewPortOffsets[1],
                    getWidth() - mViewPortOffsets[2], getHeight() - mViewPortOffsets[3]);
            return;
        }
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = pos != XAxis.XAxisPosition.TOP;
        // The offsets are fixed sizes here: 40dp beside an enabled y axis, 10dp elsewhere, and for
        // the x labels their text size plus 10dp (text 10 gives 20dp). MPAndroidChart instead
        // measures the y labels and the legend to size the content area.
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize() + 10f) : dp(10f);
        mContentRect.set(
                (mAxisLeft.isEnabled() ? dp(40f) : dp(10f)) + dp(mExtraLeftOffset),
                (top ? xLabels : dp(10f)) + dp(mExtraTopOffset),
                getWidth() - (mAxisRight.isEnabled() ? dp(40f) : dp(10f)) - dp(mExtraRightOffset),
                getHeight() - (bottom ? xLabels : dp(10f)) - dp(mExtraBottomOffset));
    }

    @Override
    protected void drawData(Canvas canvas) {
        calcMinMax();
        computeContentRect();
        mXAxis.computeEntries(getViewLeftX(), getViewLeftX() + getVisibleXRange());
        mAxisLeft.computeEntries(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mAxisRight.computeEntries(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());

        drawGrid(canvas);
        canvas.save();
        canvas.clipRect(mContentRect);
        drawDataSets(canvas);
        if (mIndicesToHighlight != null) {
            drawHighlights(canvas, mIndicesToHighlight);
        }
        canvas.restore();
        drawAxisLines(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
        drawXLabels(canvas);
    }

    private void drawGrid(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = xToPx(mXAxis.mEntries[i]);
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                for (int i = 0; i < axis.mEntryCount; i++) {
                    float y = yToPx(axis.mEntries[i], axis.getAxisDependency());
                    canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0f && axis.getAxisMaximum() >= 0f) {
                mPaint.setColor(axis.getZeroLineColor());
                mPaint.setPathEffect(null);
                float y = yToPx(0f, axis.getAxisDependency());
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.right, mContentRect.top, mPaint);
            }
            if (pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(mContentRect.left, mContentRect.bottom, mContentRect.right, mContentRect.bottom, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.left, mContentRect.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(mContentRect.right, mContentRect.top, mContentRect.right, mContentRect.bottom, mPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float edge = left ? mContentRect.left : mContentRect.right;
        float x = left == outside ? edge - dp(axis.getXOffset()) : edge + dp(axis.getXOffset());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = yToPx(axis.mEntries[i], axis.getAxisDependency()) + mTextPaint.getTextSize() / 3f;
            canvas.drawText(axis.getFormattedLabel(i), x, y, mTextPaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        // TOP_INSIDE and BOTTOM_INSIDE labels fall through to the bottom branch here, so they are
        // drawn below the content area like BOTTOM and never inside it. MPAndroidChart draws
        // INSIDE labels within the content area, at its top or bottom edge.
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = pos != XAxis.XAxisPosition.TOP;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            String label = mXAxis.getFormattedLabel(i);
            float x = xToPx(mXAxis.mEntries[i]);
            // Every label is clamped into the view width here; MPAndroidChart shifts only the
            // first and last labels.
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mTextPaint.measureText(label) / 2f;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            if (top) {
                canvas.drawText(label, x, mContentRect.top - dp(mXAxis.getYOffset()), mTextPaint);
            }
            if (bottom) {
                canvas.drawText(label, x, mContentRect.bottom + dp(mXAxis.getYOffset()) + mTextPaint.getTextSize(), mTextPaint);
            }
        }
    }

    /** Draws the data sets into the content area. */
    protected abstract void drawDataSets(Canvas canvas);

    /** Marks the selected values. */
    protected abstract void drawHighlights(Canvas canvas, Highlight[] highlights);

    /** The entry nearest (in x) to a tap in the content area. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mContentRect.contains(x, y)) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(xToPx(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
