// Stand-in for Tencent Bugly's crash reporting (an online service: the served SDK sends reports to its servers and
// installs a crash handler that ends the process). Here crashes stay with the platform's own handler and nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting for " + appId + " is not sent anywhere");
    }
}
