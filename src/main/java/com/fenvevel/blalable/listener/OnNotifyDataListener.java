package com.fenvevel.blalable.listener;

/**
 * Every frame the watch sends (except the serial-number frame).
 */
public interface OnNotifyDataListener {
    void onNotifyData(byte[] data);
}
