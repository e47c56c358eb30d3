package com.wellevo.library.scan.btscan;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.imodel.IPublicModel;
import com.wellevo.library.common.itf.OnBleScanListener;
import com.wellevo.library.common.itf.OnBleScanRecordListener;
import com.wellevo.library.common.itf.OnBleStateListener;
import com.wellevo.library.common.utils.LogUtils;

import ble.discovery.DiscoveryScanner;

import java.util.Set;

/**
 * Drives a DiscoveryScanner through the IPublicModel lifecycle, with start, restart, stop and
 * release guarded by a null check on the scanner. initModel must run first and creates the scanner
 * only when CommonManager is initialized; otherwise every later call only logs or returns a
 * default. When CommonManager reports Bluetooth off, the registered listener releases the scanner
 * and drops the reference. From then on the model stays inert until initModel runs again.
 * releaseModel unregisters that listener before stopping the scanner.
 */
public class BtScanModel implements IPublicModel {

    public static final String TAG = "BtScanModel";
    public Context context;

    /**
     * Set by initModel and cleared by the off callback; null means every public method falls back
     * to logging.
     */
    public DiscoveryScanner scanManager;
    public OnBleStateListener bleStateListener;

    public static DiscoveryScanner getScanManager(BtScanModel model) {
        return model.scanManager;
    }

    /**
     * The listener and name go straight to the scanner, so they are lost if the off callback later
     * discards that scanner.
     */
    public void setOnBtScanListener(OnBleScanListener listener, String callBackName) {
        if (null != scanManager) {
            scanManager.setScanListener(listener, callBackName);
        } else {
            LogUtils.e(TAG, "mBtScanManager is null !!!");
        }
    }

    public void setOnBtScanRecordListener(OnBleScanRecordListener scanRecordListener, String callBackName) {
        if (null != scanManager) {
            scanManager.setScanRecordListener(scanRecordListener, callBackName);
        } else {
            LogUtils.e(TAG, "mBtScanManager is null !!!");
        }
    }

    /**
     * Returns null, not an empty set, when there is no scanner, so callers must null-check the
     * result.
     */
    public Set<BluetoothDevice> getBondedDevices() {
        if (null != scanManager) {
            return scanManager.getBondedDevices();
        } else {
            Log.e(TAG, "mBtScanManager is null !!!");
            return null;
        }
    }

    /**
     * Returns false when the scanner is absent, including after the off callback has cleared it.
     */
    public boolean isScanning() {
        if (null != scanManager) {
            return scanManager.isScanning();
        } else {
            LogUtils.e(TAG, "mBtScanManager is null !!!");
            return false;
        }
    }

    @Override
    public void initModel(Context context) {
        this.context = context;

        // Skipping setup leaves bleStateListener null too, which releaseModel then passes to
        // removeOnBleStateListener.
        if (!CommonManager.getInstance().isInit()) {
            return;
        }
        scanManager = new DiscoveryScanner();
        scanManager.initialize(this.context);
        bleStateListener = new OnBleStateListener() {
            @Override
            public void on() {
            }

            @Override
            public void off() {
                // Releases the scanner and clears the field, so later calls only log.
                if (null != getScanManager(BtScanModel.this)) {
                    getScanManager(BtScanModel.this).release();
                    BtScanModel.this.scanManager = null;
                }
            }
        };
        CommonManager.getInstance().setOnBleStateListener(bleStateListener);
    }

    @Override
    public void startModel() {
        // Only CommonManager state 0 lets a scan start; other states return without any log.
        if (CommonManager.getInstance().getBleState() != 0) {
            return;
        }
        if (null != scanManager) {
            scanManager.startScan();
        } else {
            LogUtils.e(TAG, "mBtScanManager is null !!!");
        }
    }

    /**
     * Has no body, so pausing leaves discovery running.
     */
    @Override
    public void pauseModel() {

    }

    @Override
    public void resumeModel() {
        if (CommonManager.getInstance().getBleState() != 0) {
            return;
        }
        if (null != scanManager) {
            // An active scan is stopped before startScan, making resume a restart instead of a
            // second start on a running scan.
            if (isScanning()) {
                scanManager.stopScan();
            }
            scanManager.startScan();
        } else {
            LogUtils.e(TAG, "mBtScanManager is null !!!");
        }
    }

    @Override
    public void stopModel() {
        if (null != scanManager) {
            scanManager.stopScan();
        } else {
            LogUtils.e(TAG, "mBtScanManager is null !!!");
        }
    }

    @Override
    public void releaseModel() {
        // The listener is removed even when scanManager is already null, so a model whose scanner
        // was discarded by the off callback still unregisters.
        CommonManager.getInstance().removeOnBleStateListener(bleStateListener);
        if (null != scanManager) {
            // stop() is used here rather than stopScan(), and the field is not cleared.
            scanManager.stop();
        } else {
            LogUtils.e(TAG, "mBtScanManager is null !!!");
        }
    }
}
