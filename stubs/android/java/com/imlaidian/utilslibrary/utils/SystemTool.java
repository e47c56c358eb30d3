// Stand-in for com.imlaidian.utilslibrary (not served): device, locale and app facts from the Android framework.
package com.imlaidian.utilslibrary.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.imlaidian.utilslibrary.UtilsApplication;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SystemTool {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressWarnings("deprecation")
    public static String getCPUABI() {
        return Build.CPU_ABI;
    }

    /** The app's versionName from the package manager, or "" if the package is unknown. */
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** The app's versionCode from the package manager, or 0 if the package is unknown. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** ISO 639 language of the default locale, e.g. "en". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** ISO 3166 country of the default locale, e.g. "US". */
    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    /** The default time zone's id, e.g. "Asia/Shanghai". */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** Settings.Secure.ANDROID_ID, or "" when the system has none. */
    public static String getAndroidId() {
        String id = Settings.Secure.getString(UtilsApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Whether the top activity of the app's front task is an instance of cls. */
    @SuppressWarnings("deprecation")
    public static boolean isTopActivity(Context context, Class<?> cls) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && cls.getName().equals(top.getClassName());
    }
}
