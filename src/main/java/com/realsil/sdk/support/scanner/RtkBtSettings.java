/*
 * Reads and writes Bluetooth scan settings in one named shared-preferences file, with one getter
 * per key. One shared instance is built by initialize, using a double-checked lock on the class,
 * and getInstance returns null until that has run. Numeric settings are stored as strings, and
 * when one is missing or empty its getter writes the default back before returning it, so a read
 * can also be a write. With debug on, the constructor reads and logs every setting once.
 */
package com.realsil.sdk.support.scanner;

import android.content.Context;
import android.text.TextUtils;

import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.support.preference.BaseSharedPrefes;

import java.util.Locale;

public final class RtkBtSettings extends BaseSharedPrefes {

    public static final String KEY_BT_SCAN_MODE = "rtk_bt_scan_mode";
    public static final String KEY_BT_SCAN_MECHANISM = "rtk_list_bt_scan_mechanism";
    public static final String KEY_BT_SCAN_FILTER_RSSI = "rtk_list_bt_scan_filter_rssi";
    public static final String KEY_BT_SCAN_FILTER_NAME = "rtk_edittext_bt_scan_filter_name";
    public static final String KEY_BT_SCAN_FILTER_NAME_NULLABLE = "rtk_switch_bt_scan_filter_name_nullable";
    public static final String KEY_BT_SCAN_FILTER_NAME_FUZZ_MATCH = "rtk_switch_bt_scan_filter_name_fuzz_match";
    public static final String KEY_BT_SCAN_FILTER_UUID = "rtk_edittext_bt_scan_filter_uuid";
    public static final String KEY_BT_SCAN_FILTER_ADDR = "rtk_edittext_bt_scan_filter_address";
    public static final String KEY_BT_SCAN_FILTER_NAME_CONNECTABLE = "rtk_switch_bt_scan_filter_connectable";
    public static final String KEY_BT_SCAN_FILTER_HOGP_SERVICE = "rtk_switch_bt_scan_filter_hogp_service";
    public static final String KEY_BT_SCAN_FILTER_SORT = "rtk_switch_bt_scan_filter_sort";

    public static final String PREF_FILE = "rtk_bluetooth_preference";

    public boolean debug;

    /**
     * Volatile so the double-checked lock in initialize hands other threads a fully built object.
     */
    public static volatile RtkBtSettings instance;

    public static RtkBtSettings getInstance() {
        return instance;
    }

    /**
     * Only the first call builds the instance, and later calls ignore both arguments. The
     * application context is kept instead of the caller's context, so the singleton does not hold
     * on to an activity.
     */
    public static void initialize(Context context, boolean debug) {
        if (instance == null) {
            synchronized (RtkBtSettings.class) {
                if (instance == null) {
                    instance = new RtkBtSettings(context.getApplicationContext(),
                                                 debug);
                }
            }
        }
    }

    /**
     * The constructor is public, so extra instances on the same file can exist beside the
     * singleton.
     */
    public RtkBtSettings(Context context, boolean debug) {
        super(context, PREF_FILE);

        this.debug = debug;

        // Logging runs the getters, so with debug on, construction alone writes the defaults for
        // any empty numeric key.
        if (debug) {
            ZLogger.v(String.format(Locale.US, "scanMode:%d,mechanism:=%d",
                                    getBtScanMode(), getBtScanMechanism()));
            ZLogger.v("getRssiFilter:" + getRssiFilter());
            ZLogger.v("isConnectable:" + isConnectable());
            ZLogger.v(String.format("nameFilter=%s, nullable:%b, fuzzMatch:%b",
                                    getNameFilter(), isNameNullable(), isNameFuzzMatchEnabled()));
            ZLogger.v("addressFilter:" + getAddressFilter());
            ZLogger.v("hogpServiceEnabled:" + isHogpServiceEnabled());
            ZLogger.v("uuidFilter:" + getUuidFilter());
            ZLogger.v("sortEnabled:" + isSortEnabled());
        }
    }

    /**
     * The free-text filters below return null when unset and write nothing back.
     */
    public String getAddressFilter() {
        return getString(KEY_BT_SCAN_FILTER_ADDR, null);
    }

    /**
     * A missing or empty value is stored as "0" and 0 is returned. Stored text that is not an
     * integer makes Integer.parseInt throw NumberFormatException.
     */
    public int getBtScanMechanism() {
        String mechanism = getString(KEY_BT_SCAN_MECHANISM, null);
        if (TextUtils.isEmpty(mechanism)) {
            set(KEY_BT_SCAN_MECHANISM, String.valueOf(0));
            return 0;
        }
        return Integer.parseInt(mechanism);
    }

    public int getBtScanMode() {
        String mode = getString(KEY_BT_SCAN_MODE, null);
        if (TextUtils.isEmpty(mode)) {
            set(KEY_BT_SCAN_MODE, String.valueOf(0));
            return 0;
        }
        return Integer.parseInt(mode);
    }

    public String getNameFilter() {
        return getString(KEY_BT_SCAN_FILTER_NAME, null);
    }

    /**
     * Same pattern as the scan mode, with -1000 as the default: a missing value is stored as
     * "-1000" and -1000 is returned.
     */
    public int getRssiFilter() {
        String rssi = getString(KEY_BT_SCAN_FILTER_RSSI, null);
        if (TextUtils.isEmpty(rssi)) {
            set(KEY_BT_SCAN_FILTER_RSSI, String.valueOf(-1000));
            return -1000;
        }
        return Integer.parseInt(rssi);
    }

    public String getUuidFilter() {
        return getString(KEY_BT_SCAN_FILTER_UUID, null);
    }

    /**
     * Unlike the other switches this one defaults to true, so the connectable filter stays on
     * until false is stored.
     */
    public boolean isConnectable() {
        return getBoolean(KEY_BT_SCAN_FILTER_NAME_CONNECTABLE, true);
    }

    public boolean isHogpServiceEnabled() {
        return getBoolean(KEY_BT_SCAN_FILTER_HOGP_SERVICE, false);
    }

    public boolean isNameFuzzMatchEnabled() {
        return getBoolean(KEY_BT_SCAN_FILTER_NAME_FUZZ_MATCH, false);
    }

    public boolean isNameNullable() {
        return getBoolean(KEY_BT_SCAN_FILTER_NAME_NULLABLE, false);
    }

    public boolean isSortEnabled() {
        return getBoolean(KEY_BT_SCAN_FILTER_SORT, false);
    }
}
