// Stand-in for the com.device.ui library (not served): a vertical stack of ProgressItem bars.
package com.device.ui.widget.multProgressBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MultipleProgressBar extends LinearLayout {

    public MultipleProgressBar(Context context) {
        this(context, null);
    }

    public MultipleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
