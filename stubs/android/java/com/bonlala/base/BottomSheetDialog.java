// Stand-in for the com.bonlala.base module (not served): a dialog that slides up from the bottom.
package com.bonlala.base;

import android.content.Context;

public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
