package com.wellevo.library.common.itf;

/** A notified or read value, with the device address and the short id of its characteristic. */
public interface OnActionBleListener {
    void action(byte[] value, String address, String uuid);
}
