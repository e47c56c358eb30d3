// Stand-in for the Realtek Bluetooth core SDK (not served): a BLE scan through the platform's
// BluetoothLeScanner, reporting each result to a ScannerCallback and stopping after the scan period.
package com.realsil.sdk.core.bluetooth.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LeScannerPresenter {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SCANNING = 2;

    private final BluetoothAdapter adapter;
    private final ScannerParams params;
    private final ScannerCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopRunnable = () -> scanDevice(false);
    private BluetoothLeScanner scanner;
    private boolean scanning;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            report(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) report(result);
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanning = false;
            handler.removeCallbacks(stopRunnable);
            if (callback != null) callback.onScanStateChanged(STATE_IDLE);
        }
    };

    public LeScannerPresenter(Context context, ScannerParams params, ScannerCallback callback) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        this.adapter = manager != null ? manager.getAdapter() : null;
        this.params = params != null ? params : new ScannerParams();
        this.callback = callback;
    }

    public boolean startScan() {
        return scanDevice(true);
    }

    /** Starts or stops the scan; false when Bluetooth is off, missing or not permitted. */
    public boolean scanDevice(boolean start) {
        if (start) {
            if (scanning) return true;
            if (adapter == null || !adapter.isEnabled()) return false;
            scanner = adapter.getBluetoothLeScanner();
            if (scanner == null) return false;
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            try {
                scanner.startScan(null, settings, scanCallback);
            } catch (SecurityException e) {
                return false;
            }
            scanning = true;
            handler.postDelayed(stopRunnable, params.scanPeriod);
            if (callback != null) callback.onScanStateChanged(STATE_SCANNING);
        } else if (scanning) {
            handler.removeCallbacks(stopRunnable);
            scanning = false;
            try {
                scanner.stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException ignored) {
                // Bluetooth went off or the permission was withdrawn: the scan has ended anyway.
            }
            if (callback != null) callback.onScanStateChanged(STATE_IDLE);
        }
        return true;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void onDestroy() {
        scanDevice(false);
    }

    /** The adapter's paired devices, with no signal reading. */
    public List<ExtendedBluetoothDevice> getPairedDevices() {
        List<ExtendedBluetoothDevice> list = new ArrayList<>();
        if (adapter == null) return list;
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            list.add(new ExtendedBluetoothDevice(device, device.getName(), -1000, true, null));
        }
        return list;
    }

    private void report(ScanResult result) {
        if (callback == null) return;
        BluetoothDevice device = result.getDevice();
        ScanRecord record = result.getScanRecord();
        String name = record != null && record.getDeviceName() != null ? record.getDeviceName() : device.getName();
        callback.onNewDevice(new ExtendedBluetoothDevice(device, name, result.getRssi(),
                device.getBondState() == BluetoothDevice.BOND_BONDED, record != null ? record.getBytes() : null));
    }
}
