// Stand-in for the Realtek support SDK's settings row view (not served): a horizontal row container.
package com.realsil.sdk.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SettingsItem extends LinearLayout {
    public SettingsItem(Context context) {
        super(context);
    }

    public SettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
