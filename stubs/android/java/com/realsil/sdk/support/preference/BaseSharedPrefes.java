// Stand-in for the Realtek support SDK (not served): a SharedPreferences file with string/boolean access.
package com.realsil.sdk.support.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseSharedPrefes {
    protected final SharedPreferences sharedPreferences;

    public BaseSharedPrefes(Context context, String prefFileName) {
        sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void set(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
