// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): a bar chart: each entry is a bar from 0 to its y,
// barWidth wide around its x, with its value text above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private final RectF mBarRect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getDataXMin() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    protected float getDataXMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }

    /** Bars start at 0, so 0 is always in the y range. */
    @Override
    protected float getDataYMin() {
        return Math.min(0f, mData.getYMin());
    }

    @Override
    protected float getDataYMax() {
        return Math.max(0f, mData.getYMax());
    }

    private void barRect(IBarDataSet set, Entry e, RectF out) {
        float half = mData.getBarWidth() / 2f;
        float zero = yToPx(0f, set.getAxisDependency());
        float top = yToPx(e.getY() * mPhaseY, set.getAxisDependency());
        out.set(xToPx(e.getX() - half), Math.min(zero, top), xToPx(e.getX() + half), Math.max(zero, top));
    }

    @Override
    protected void drawDataSets(Canvas canvas) {
        for (IBarDataSet set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                // Each entry is drawn as one rectangle from 0 to its y here, whereas
                // MPAndroidChart splits a stacked entry into one coloured segment per value.
                BarEntry e = set.getEntryForIndex(i);
                barRect(set, e, mBarRect);
                mPaint.setColor(set.getColor(i));
                drawBar(canvas, mBarRect, mPaint);
                if (set.isDrawValuesEnabled()) {
                    float y = e.getY() >= 0f ? mBarRect.top - dp(4f) : mBarRect.bottom + mTextPaint.getTextSize();
                    canvas.drawText(set.getValueFormatter().getBarLabel(e), mBarRect.centerX(), y, mTextPaint);
                }
            }
        }
    }

    /** Draws one bar; subclasses may shape it differently. */
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRect(bar, paint);
    }

    /** A selected bar is shaded with translucent black. */
    @Override
    protected void drawHighlights(Canvas canvas, Highlight[] highlights) {
        mPaint.setStyle(Paint.Style.FILL);
        // Always translucent black here; MPAndroidChart takes the highlight colour and alpha from
        // each data set.
        mPaint.setColor(Color.argb(120, 0, 0, 0));
        for (Highlight h : highlights) {
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) {
                continue;
            }
            barRect(set, e, mBarRect);
            drawBar(canvas, mBarRect, mPaint);
        }
    }
}
