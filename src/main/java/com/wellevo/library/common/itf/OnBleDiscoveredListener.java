package com.wellevo.library.common.itf;

import android.bluetooth.BluetoothDevice;

public interface OnBleDiscoveredListener {
    void onDiscoveredServices(boolean result, BluetoothDevice device);

    /** Notifications are on for the characteristic with this short id. */
    void onNotifySet(BluetoothDevice device, String uuid);
}
