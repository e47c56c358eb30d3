package com.wellevo.library.common.itf;

import android.bluetooth.BluetoothDevice;

public interface OnBleScanListener {
    void start();

    void scanResult(BluetoothDevice device, int rssi);

    void stop();
}
