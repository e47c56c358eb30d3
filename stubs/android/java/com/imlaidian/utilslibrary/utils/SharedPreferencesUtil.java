// Stand-in for com.imlaidian.utilslibrary (not served): one SharedPreferences file of the application.
package com.imlaidian.utilslibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.imlaidian.utilslibrary.UtilsApplication;

public class SharedPreferencesUtil {
    private static final String FILE_NAME = "utils_shared_preferences";
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return UtilsApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when the key is absent. */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
