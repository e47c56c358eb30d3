// Stand-in for LitePal (org.litepal, not served): the Context the database is opened with.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }

    /** The context given to LitePal.initialize (or this application's). */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context)");
        }
        return sContext;
    }
}
