/*
 * Creates and owns the BLE and classic Bluetooth models, each with its scan model, plus the
 * request model, all sharing one Context. initialization must run before onRelease, because
 * onRelease dereferences every model field and would throw NullPointerException otherwise.
 * CommonManager is initialized before any model and destroyed after all of them are released.
 */
package com.fenvevel.blalable.bluetooth;

import android.content.Context;

import com.wellevo.library.bluetooth.ble.BleModel;
import com.wellevo.library.bluetooth.bt.BtModel;
import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.utils.LogUtils;
import com.wellevo.library.common.utils.LongLogUtils;
import com.wellevo.library.scan.blescan.BleScanModel;
import com.wellevo.library.scan.btscan.BtScanModel;

public class BaseManager {
    public Context mContext;
    public BleModel mBleModel;
    public BleScanModel mBleScanModel;
    public BtModel mBtModel;
    public BtScanModel mBtScanModel;
    public BleRequestModel mBleRequestModel;

    public void initialization(Context context) {
        mContext = context;

        //debug
        LogUtils.setDEBUG(false);
        LongLogUtils.setDEBUG(false);
        LogUtils.setLogWrite(true);

        CommonManager.getInstance().initialize(mContext);
        mBleScanModel = new BleScanModel();
        mBleScanModel.initModel(mContext);
        mBleModel = new BleModel();
        mBleModel.initModel(mContext);
        mBtScanModel = new BtScanModel();
        mBtScanModel.initModel(mContext);
        mBtModel = new BtModel();
        mBtModel.initModel(mContext);

        mBleRequestModel = new BleRequestModel();
        mBleRequestModel.initModel(mContext);
    }

    public void onRelease(){
        mBleScanModel.releaseModel();
        mBleModel.releaseModel();
        mBtScanModel.releaseModel();
        mBtModel.releaseModel();

        mBleRequestModel.releaseModel();
        // Runs last so that every model is released while the common manager still exists.
        CommonManager.getInstance().onDestroy();
    }

}
