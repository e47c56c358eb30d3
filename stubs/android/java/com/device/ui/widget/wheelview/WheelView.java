// Stand-in for the com.device.ui library (not served): a wheel of items; it shows the items given to it
// (setDisplayedValues, min/max) and reports the selected one (getValue, setOnValueChangedListener).
package com.device.ui.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
