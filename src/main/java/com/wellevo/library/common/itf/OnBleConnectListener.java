package com.wellevo.library.common.itf;

import android.bluetooth.BluetoothDevice;

/** Link up (with the device) or down (the device may be null). */
public interface OnBleConnectListener {
    void onConnect(boolean connected, BluetoothDevice device);
}
