/*
 * Event object that reports a BLE scan state together with the device and, when given, the signal
 * strength and raw scan record.
 */
package com.fenvevel.blalable.blebean;

import android.bluetooth.BluetoothDevice;

/**
 * BLE扫描状态
 */
public class EventBleScanState {
    public int state;
    public int rssi;
    public byte[] scanRecord;
    public BluetoothDevice device;
    /**
     * This form leaves rssi at 0 and scanRecord null.
     */
    public EventBleScanState(int state, BluetoothDevice device) {
        this.state = state;
        this.device = device;
    }
    public EventBleScanState(int state, BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.state = state;
        this.rssi = rssi;
        this.device = device;
        this.scanRecord = scanRecord;
    }
}
