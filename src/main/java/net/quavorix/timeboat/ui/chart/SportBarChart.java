package net.quavorix.timeboat.ui.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The bar chart of the sleep day screen (a plain bar chart).
 */
public class SportBarChart extends BarChart {

    public SportBarChart(Context context) {
        super(context);
    }

    public SportBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SportBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
