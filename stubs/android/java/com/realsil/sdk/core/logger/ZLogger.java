// Stand-in for the Realtek core SDK's logger (not served): writes to logcat.
package com.realsil.sdk.core.logger;

import android.util.Log;

public final class ZLogger {
    private static final String TAG = "ZLogger";

    private ZLogger() {
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
