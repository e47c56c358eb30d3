// Stand-in for the Realtek Bluetooth core SDK (not served): hears a LeScannerPresenter's results.
package com.realsil.sdk.core.bluetooth.scanner;

public class ScannerCallback {
    /** Called for every scan result (the same device again on each advertisement). */
    public void onNewDevice(ExtendedBluetoothDevice device) {
    }

    /** LeScannerPresenter.STATE_SCANNING (2) or STATE_IDLE (0). */
    public void onScanStateChanged(int state) {
    }
}
