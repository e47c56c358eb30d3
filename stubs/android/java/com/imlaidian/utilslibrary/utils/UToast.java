// Stand-in for com.imlaidian.utilslibrary (not served): toasts shown on the main thread from any thread.
package com.imlaidian.utilslibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.imlaidian.utilslibrary.UtilsApplication;

public class UToast {
    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        Runnable toast = () -> Toast.makeText(UtilsApplication.getInstance(), msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
