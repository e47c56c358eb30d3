package com.wellevo.library.common.itf;

public interface OnBleRssiListener {
    void onRssi(int rssi);
}
