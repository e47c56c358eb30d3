/*
 * Drives a BleScanner through the IPublicModel lifecycle, so callers start, restart, stop and
 * release scanning with initModel, startModel, resumeModel, stopModel and releaseModel. initModel
 * must run first, and it builds the scanner only when CommonManager is already initialized.
 * Otherwise scanManager stays null, and every later call only logs an error or returns false. A
 * state listener registered with CommonManager resets the scanner's scanning state when Bluetooth
 * turns off, and releaseModel unregisters it.
 */
package com.wellevo.library.scan.blescan;

import android.content.Context;

import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.imodel.IPublicModel;
import com.wellevo.library.common.itf.OnBleScanListener;
import com.wellevo.library.common.itf.OnBleScanRecordListener;
import com.wellevo.library.common.itf.OnBleStateListener;
import com.wellevo.library.common.utils.LogUtils;

import ble.scan.BleScanner;

public class BleScanModel implements IPublicModel {

    public static final String TAG = "BleScanModel";
    public Context context;

    /**
     * Null until initModel gets past the CommonManager check; each public method tests it before
     * delegating.
     */
    public BleScanner scanManager;
    public OnBleStateListener bleStateListener;

    /**
     * Static accessor that lets the anonymous state listener read whatever scanner the outer model
     * holds when the callback fires.
     */
    public static BleScanner getScanManager(BleScanModel model) {
        return model.scanManager;
    }

    public void setOnBleScanListener(OnBleScanListener scanListener, String callBackName) {
        if (null != scanManager) {
            scanManager.setScanListener(scanListener, callBackName);
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
        }
    }

    public void setOnBleScanRecordListener(OnBleScanRecordListener scanRecordListener, String callBackName) {
        if (null != scanManager) {
            scanManager.setScanRecordListener(scanRecordListener, callBackName);
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
        }
    }

    public void setUUID(String[] uuidArray) {
        if (null != scanManager) {
            scanManager.setServiceFilters(uuidArray);
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
        }
    }

    public void hasSettingsBuilder(boolean value) {
        if (null != scanManager) {
            scanManager.setUseSettings(value);
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
        }
    }

    /**
     * Answers false instead of throwing when the scanner was never created.
     */
    public boolean isScanning() {
        if (null != scanManager) {
            return scanManager.isScanning();
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
            return false;
        }
    }

    @Override
    public void initModel(Context context) {
        this.context = context;

        // Returning here leaves both scanManager and bleStateListener null, so releaseModel later
        // hands null to removeOnBleStateListener.
        if (!CommonManager.getInstance().isInit()) {
            return;
        }
        scanManager = new BleScanner();
        scanManager.initialize(this.context);
        bleStateListener = new OnBleStateListener() {
            @Override
            public void on() {
            }

            @Override
            public void off() {
                // The scanner object is kept and only its scanning state is reset, so a later
                // startModel or resumeModel reuses the same instance.
                if (null != getScanManager(BleScanModel.this)) {
                    getScanManager(BleScanModel.this).resetScanning();
                }
            }
        };
        CommonManager.getInstance().setOnBleStateListener(bleStateListener);
    }

    @Override
    public void startModel() {
        // A scan starts only when CommonManager reports state 0; any other value returns quietly,
        // without the error log used for a missing scanner.
        if (CommonManager.getInstance().getBleState() != 0) {
            return;
        }
        if (null != scanManager) {
            scanManager.startScan();
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
        }
    }

    /**
     * Does nothing, so a running scan continues until stopModel or releaseModel.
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
            // Stopping first turns a resume into a restart, so a scan already in progress is begun
            // again rather than receiving a second start call.
            if (isScanning()) {
                scanManager.stopScan();
            }
            scanManager.startScan();
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
        }
    }

    @Override
    public void stopModel() {
        if (null != scanManager) {
            scanManager.stopScan();
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
        }
    }

    @Override
    public void releaseModel() {
        CommonManager.getInstance().removeOnBleStateListener(bleStateListener);
        if (null != scanManager) {
            // Calls stop() rather than the stopScan() used by stopModel, and leaves the field set,
            // so scanManager still refers to the stopped scanner afterwards.
            scanManager.stop();
        } else {
            LogUtils.e(TAG, "mBleScanManager is null !!!");
        }
    }
}
