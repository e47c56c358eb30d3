// Stand-in for the com.bonlala.widget module (not served): a scrolling picker of strings with one
// selected position.
package com.bonlala.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class StringScrollPicker extends NumberPicker {
    private final List<CharSequence> data = new ArrayList<>();

    public StringScrollPicker(Context context) {
        super(context);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows [data] and selects its first item. */
    public void setData(List<? extends CharSequence> data) {
        this.data.clear();
        this.data.addAll(data);
        String[] values = new String[this.data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = this.data.get(i).toString();
        }
        setDisplayedValues(null);
        setMinValue(0);
        setValue(0);
        setMaxValue(Math.max(values.length - 1, 0));
        setDisplayedValues(values.length == 0 ? null : values);
    }

    public int getSelectedPosition() {
        return getValue();
    }

    public void setSelectedPosition(int position) {
        setValue(position);
    }

    /** The selected string, or null when there is no data. */
    public CharSequence getSelectedItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
