package com.wellevo.library.common.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log front of the common module. With DEBUG off, i and d stay out of logcat while w and e still
 * go there. With log writing on, every line is also appended to a daily file under
 * files/logs once GlobalContext has a context.
 */
public class LogUtils {
    private static boolean DEBUG = true;
    private static boolean logWrite = false;

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static void setLogWrite(boolean write) {
        logWrite = write;
    }

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, String.valueOf(msg));
        write("I", tag, msg, null);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(tag, String.valueOf(msg));
        write("D", tag, msg, null);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        write("W", tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
        write("W", tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        write("E", tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
        write("E", tag, msg, tr);
    }

    private static synchronized void write(String level, String tag, String msg, Throwable tr) {
        if (!logWrite) return;
        Context context = GlobalContext.getInstance().getContext();
        if (context == null) return;
        Date now = new Date();
        File dir = new File(context.getFilesDir(), "logs");
        if (!dir.exists() && !dir.mkdirs()) return;
        File file = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag + ": " + msg + "\n");
            if (tr != null) writer.write(Log.getStackTraceString(tr) + "\n");
        } catch (IOException ignored) {
        }
    }
}
