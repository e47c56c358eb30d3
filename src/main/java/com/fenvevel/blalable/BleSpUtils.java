/*
 * Keeps small settings in one private SharedPreferences file. put and get use the same order of
 * type checks (Integer, Boolean, Long, Float, then text), so a value written by put is read back
 * only by calling get with a default of the same boxed type. For example, put(ctx, "k", 5) is read
 * with get(ctx, "k", 0).
 */
package com.fenvevel.blalable;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences store of the BLE module (file "fenvevel_ble"). The type of the value (or of
 * the default, when reading) picks the preference type; other objects are kept as text.
 */
public class BleSpUtils {
    /**
     * Every put and get uses this one file, so renaming it leaves values saved under the old name
     * unread.
     */
    private static final String FILE_NAME = "fenvevel_ble";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key instead of storing it. Strings and any other object are saved
     * through toString, so they can only be read back with a non-numeric, non-Boolean default.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after put already sees the new value.
        editor.apply();
    }

    /**
     * SharedPreferences throws ClassCastException when the stored type differs from the default's
     * type. For example, a key written as Integer 5 and then read with default 0L fails inside
     * getLong.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // With a null default, a missing key returns null.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
