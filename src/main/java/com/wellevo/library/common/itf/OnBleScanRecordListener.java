package com.wellevo.library.common.itf;

import android.bluetooth.BluetoothDevice;

public interface OnBleScanRecordListener {
    void start();

    void scanResult(BluetoothDevice device, int rssi, byte[] scanRecord);

    void stop();
}
