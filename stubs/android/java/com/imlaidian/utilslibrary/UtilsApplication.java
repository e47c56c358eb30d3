// Stand-in for com.imlaidian.utilslibrary (not served): the Application base the utilities take their Context from.
package com.imlaidian.utilslibrary;

import android.app.Application;

public class UtilsApplication extends Application {
    private static UtilsApplication instance;

    /** The running application; set when it is created, so the app's Application must extend this class. */
    public static UtilsApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
