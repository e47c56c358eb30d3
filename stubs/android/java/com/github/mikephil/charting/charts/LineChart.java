// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): a line chart: each set is a path through its
// points, optionally filled below, with circles on the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends BarLineChartBase<LineData> {
    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawDataSets(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            mPath.reset();
            // Points are always joined by straight segments, whereas MPAndroidChart's LineDataSet
            // mode can also draw stepped or cubic-bezier lines, which this stub never does.
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY() * mPhaseY, set.getAxisDependency());
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY() * mPhaseY, set.getAxisDependency());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), x, y - dp(set.getCircleRadius() + 3f), mTextPaint);
                }
            }
        }
    }

    /** Fills the area between the line (in mPath) and the bottom of the content area. */
    private void drawFill(Canvas canvas, LineDataSet set) {
        Path fill = new Path(mPath);
        fill.lineTo(xToPx(set.getEntryForIndex(set.getEntryCount() - 1).getX()), mContentRect.bottom);
        fill.lineTo(xToPx(set.getEntryForIndex(0).getX()), mContentRect.bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) mContentRect.left, (int) mContentRect.top,
                    (int) mContentRect.right, (int) mContentRect.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
    }

    /** A selected point gets a vertical line (and a horizontal one if the set wants it). */
    @Override
    protected void drawHighlights(Canvas canvas, Highlight[] highlights) {
        mPaint.setStyle(Paint.Style.STROKE);
        // The width is fixed at 0.5 dp here and no dash effect is applied, whereas MPAndroidChart
        // takes the width and dash from the set's highlight settings.
        mPaint.setStrokeWidth(dp(0.5f));
        for (Highlight h : highlights) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            mPaint.setColor(set.getHighLightColor());
            float x = xToPx(h.getX());
            // This vertical line is drawn for every enabled set, whereas MPAndroidChart draws it
            // only when the set's vertical highlight indicator is turned on.
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                float y = yToPx(h.getY() * mPhaseY, set.getAxisDependency());
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            }
        }
    }
}
