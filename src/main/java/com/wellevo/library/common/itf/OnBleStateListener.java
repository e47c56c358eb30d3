package com.wellevo.library.common.itf;

/** Bluetooth switched on (usable) or being switched off. */
public interface OnBleStateListener {
    void on();

    void off();
}
