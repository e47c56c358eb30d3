/*
 * Adapts the legacy LeScanCallback to a BleScanner, applying the same name filter and forwarding
 * matches with their raw scan record.
 */
package ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

//按设备名过滤后把结果转发给 BleScanner
public class ScanCallbackForwarder implements BluetoothAdapter.LeScanCallback
{
    public final BleScanner scanner;

    public ScanCallbackForwarder(BleScanner scanner){
        this.scanner = scanner;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord)
    {
        if (device == null || TextUtils.isEmpty(device.getName())) {
            return;
        }

        // The filter is read from the scanner on each callback, so a later setter call takes
        // effect without a new forwarder.
        if (TextUtils.isEmpty(BleScanner.getFilterName(scanner))) {
            BleScanner.forwardResult(scanner, device, rssi, scanRecord);
        } else if (!TextUtils.isEmpty(device.getName()) && device.getName().contains(BleScanner.getFilterName(scanner))) {
            BleScanner.forwardResult(scanner, device, rssi, scanRecord);
        }
    }
}
