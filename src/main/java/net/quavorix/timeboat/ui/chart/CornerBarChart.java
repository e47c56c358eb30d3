package net.quavorix.timeboat.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * A bar chart whose bars have rounded corners at their top end (up to 4dp, at most half the bar width).
 */
public class CornerBarChart extends BarChart {
    private final Path mBarPath = new Path();
    private final float[] mRadii = new float[8];

    public CornerBarChart(Context context) {
        super(context);
    }

    public CornerBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        float radius = Math.min(dp(4f), Math.min(bar.width() / 2f, bar.height()));
        // top-left and top-right corners (x, y radius each); the bottom ones stay square
        mRadii[0] = radius;
        mRadii[1] = radius;
        mRadii[2] = radius;
        mRadii[3] = radius;
        mBarPath.reset();
        mBarPath.addRoundRect(bar, mRadii, Path.Direction.CW);
        canvas.drawPath(mBarPath, paint);
    }
}
