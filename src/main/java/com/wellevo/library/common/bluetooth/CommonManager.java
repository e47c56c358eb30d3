/*
 * Lazily created shared manager that checks the device for BLE, fetches the system Bluetooth
 * manager and adapter, and relays adapter on/off broadcasts to registered listeners. Callers must
 * call initialize with a context first: it sets initialized and bleSupported, which the
 * availability and state queries read, and it registers the broadcast receiver only when both
 * succeed. onDestroy unregisters that receiver and drops all listeners. It also expands short
 * Bluetooth ids into full UUID strings.
 */
package com.wellevo.library.common.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.wellevo.library.common.itf.OnBleStateListener;
import com.wellevo.library.common.utils.LogUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 类描述：通用的蓝牙管理类，负责初始化蓝牙适配器，设置监听蓝牙状态等公用操作
 */
public class CommonManager {
    public static CommonManager instance;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothManager bluetoothManager;
    /**
     * CopyOnWriteArraySet ignores duplicate adds, and the receiver loops over a snapshot, so a
     * listener added or removed during a broadcast does not disturb the loop.
     */
    public Set<OnBleStateListener> listeners = new CopyOnWriteArraySet<>();
    public Context context;

    public BroadcastReceiver stateReceiver;
    public String logTag = "CommonManager";
    public boolean initialized;
    /**
     * Stays false until initialize succeeds, so isBluetoothAvailable is false and getBleState
     * reports 2 before initialization.
     */
    public boolean bleSupported;

    // The native library bluetoothJni is not available; these Java bodies do its job.
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    // The library's readiness check: the Java side needs nothing loaded, only a context.
    private static boolean init(Context context) {
        return context != null;
    }

    // A full 36-character UUID passes through; a 16-bit (4-char) or 32-bit (8-char) id is
    // expanded on the Bluetooth base UUID.
    private static String getServiceUUID(Context context, String key) {
        if (key == null || key.length() == 36) return key;
        // Example: "180d" becomes "0000180d-0000-1000-8000-00805f9b34fb", while an 8-character id
        // such as "0000180d" only gets the suffix appended.
        return (key.length() == 4 ? "0000" + key : key) + BASE_UUID_SUFFIX;
    }

    private static String getCharacteristicUUID(Context context, String key) {
        return getServiceUUID(context, key);
    }

    // Client Characteristic Configuration descriptor (0x2902).
    private static String getDescriptorUUID() {
        return "00002902" + BASE_UUID_SUFFIX;
    }

    private static void onRelease() {
    }

    /**
     * The second null check inside the class lock keeps two threads that both saw null from each
     * constructing an instance.
     */
    public static CommonManager getInstance() {
        if (instance == null) {
            synchronized (CommonManager.class) {
                if (instance == null) {
                    instance = new CommonManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void initialize(Context ctx) {
        context = ctx;
        // The readiness check gates everything else. If it fails, bleSupported stays false, no
        // adapter is fetched and no receiver is registered.
        initialized = init(context);
        if (!initialized) return;
        bleSupported = initBluetoothAdapter();
        if (!bleSupported) {
            return;
        }
        stateReceiver = new BluetoothStateReceiver();
        // This registration is undone only by onDestroy, which unregisters through the same stored
        // context.
        context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

    }

    /**
     * 释放资源
     */
    public void onDestroy() {
        onRelease();
        // Checking both fields lets onDestroy run after a failed or skipped initialize without
        // unregistering a receiver that was never registered.
        if (context != null && stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
        }
        listeners.clear();

    }

    /**
     * 获取BluetoothAdapter
     */
    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    /**
     * 获取BluetoothManager
     */
    public BluetoothManager getBluetoothManager() {
        return bluetoothManager;
    }

    public boolean isInit() {
        return initialized;
    }

    /**
     * 设置BLE状态监听
     */
    public void setOnBleStateListener(OnBleStateListener listener) {
        listeners.add(listener);
    }

    /**
     * 移除BLE状态监听
     *
     * @param listener OnBleStateListener
     */
    public void removeOnBleStateListener(OnBleStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * 检测是否支持BLE并获取BluetoothAdapter
     */
    public final boolean initBluetoothAdapter() {
        // The checks run in order: BLE feature, then system service, then adapter. The first one
        // that fails returns false, and the fields it would have set stay unset; bluetoothManager
        // can end up non-null while bluetoothAdapter is still null.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }
        if ((bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)) == null) {
            LogUtils.e(logTag, "Unable to initialize BluetoothManager");
            return false;
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        return true;
    }

    /**
     * 查询蓝牙状态
     *
     * @return 0：蓝牙可用且已开启；1：蓝牙可用但未开启；2：蓝牙不可用
     */
    public int getBleState() {
        // Example: with BLE supported and the adapter on, the result is 0; with BLE supported but
        // the adapter off, it is 1; before initialize or without BLE, it is 2.
        int state = bleSupported ? (isBluetoothEnabled() ? 0 : 1) : 2;
        LogUtils.e(logTag, "蓝牙状态 state : " + state);
        return state;
    }

    /**
     * 请求开启蓝牙
     */
    public void enable(Activity activity, int code) {
        try {
            // The system asks the user to turn Bluetooth on, and the answer arrives in the
            // activity's onActivityResult with this request code. Any exception thrown while
            // launching is printed and swallowed.
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), code);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 查询蓝牙是否可用
     *
     * @return true：可用，false：不可用
     */
    public boolean isBluetoothAvailable() {
        return initialized && bleSupported;
    }

    /**
     * 查询蓝牙是否打开
     */
    public boolean isBluetoothEnabled() {
        // The null check covers an uninitialized manager or an unsupported device, where no
        // adapter was ever fetched.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * 静默关闭蓝牙
     */
    public void disable() {
        if (bluetoothAdapter != null) bluetoothAdapter.disable();
    }

    /**
     * 静默开启蓝牙
     */
    public void enable() {
        if (bluetoothAdapter != null) bluetoothAdapter.enable();
    }

    public String getServiceUUID(String key) {
        // Returns null when initialize has not yet supplied a context.
        return context != null ? getServiceUUID(context, key) : null;
    }

    public String getCharacteristicUUID(String key) {
        return context != null ? getCharacteristicUUID(context, key) : null;
    }

    public String getClientCharacteristicConfigDescriptorUUID() {
        return getDescriptorUUID();
    }

    /**
     * 蓝牙广播监听器
     */
    class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to STATE_OFF, which matches neither branch, so no listener
            // is called.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            // Listeners hear off as soon as the adapter starts turning off and hear on only once
            // it is fully on; STATE_TURNING_ON and STATE_OFF are ignored.
            if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                for (OnBleStateListener listener : listeners) {
                    listener.off();
                }
            } else if (state == BluetoothAdapter.STATE_ON) {
                for (OnBleStateListener listener : listeners) {
                    listener.on();
                }
            }
        }
    }
}
