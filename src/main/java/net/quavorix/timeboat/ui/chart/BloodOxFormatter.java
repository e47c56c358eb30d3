package net.quavorix.timeboat.ui.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels of the blood oxygen (SpO2) axis, whose values are percentages from 0 to 100: 80 gives "80%".
 */
public class BloodOxFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return Math.round(value) + "%";
    }
}
