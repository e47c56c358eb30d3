package com.wellevo.library.common.utils;

/**
 * Switch for the module's long-message logging; only the switch is used by the callers.
 */
public class LongLogUtils {
    private static boolean DEBUG = true;

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static boolean isDEBUG() {
        return DEBUG;
    }
}
