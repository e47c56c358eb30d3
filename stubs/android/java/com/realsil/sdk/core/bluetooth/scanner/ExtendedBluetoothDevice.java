// Stand-in for the Realtek Bluetooth core SDK (not served): a device found by a scan or already paired.
package com.realsil.sdk.core.bluetooth.scanner;

import android.bluetooth.BluetoothDevice;

public class ExtendedBluetoothDevice {
    public BluetoothDevice device;
    public String name;
    /** Signal strength in dBm; -1000 when there is no reading (paired devices). */
    public int rssi;
    public boolean isBonded;
    public byte[] scanRecord;

    public ExtendedBluetoothDevice(BluetoothDevice device, String name, int rssi, boolean isBonded, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
        this.isBonded = isBonded;
        this.scanRecord = scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    /** The same device: equal Bluetooth addresses. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExtendedBluetoothDevice)) return false;
        BluetoothDevice other = ((ExtendedBluetoothDevice) o).device;
        return device != null && other != null && device.getAddress().equals(other.getAddress());
    }

    @Override
    public int hashCode() {
        return device == null ? 0 : device.getAddress().hashCode();
    }
}
