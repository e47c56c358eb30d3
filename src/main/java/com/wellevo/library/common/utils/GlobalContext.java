package com.wellevo.library.common.utils;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand. The Application calls
 * {@link #init(Context)} in onCreate; until then getContext() returns null.
 */
public class GlobalContext {
    private static final GlobalContext INSTANCE = new GlobalContext();
    private Context context;

    public static GlobalContext getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        INSTANCE.context = app != null ? app : context;
    }

    public Context getContext() {
        return context;
    }
}
