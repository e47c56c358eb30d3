// Stand-in for the com.bonlala.widget module (not served): the container of one settings row (the code
// uses it only as a layout).
package com.bonlala.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SettingBar extends FrameLayout {

    public SettingBar(Context context) {
        super(context);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
