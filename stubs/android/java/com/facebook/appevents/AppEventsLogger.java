// Stand-in for the Facebook SDK's app-event logging (not served): there is no analytics host, so the
// activation is only written to logcat.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        Log.i("AppEventsLogger", "app activated: " + application.getPackageName());
    }
}
