package net.quavorix.timeboat.ui.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.stockChart.charts.TimeXAxis;

/**
 * The line chart of the day screens: its x axis is a {@link TimeXAxis}, so the callers can put fixed time
 * labels (e.g. "4:00" at minute 240) on it.
 */
public class SportLineChart extends LineChart {

    public SportLineChart(Context context) {
        super(context);
        mXAxis = new TimeXAxis();
    }

    public SportLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mXAxis = new TimeXAxis();
    }

    public SportLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mXAxis = new TimeXAxis();
    }

    @Override
    public TimeXAxis getXAxis() {
        return (TimeXAxis) mXAxis;
    }
}
