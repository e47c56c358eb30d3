/*
 * Exposes a BtManager through the IPublicModel lifecycle, forwarding each call and logging an
 * error instead when no manager exists. initModel creates and initializes the manager only if
 * CommonManager reports it is initialized. Otherwise later calls are logged no-ops that return
 * defaults: BOND_NONE, state 0, or false for a send. initModel also registers an adapter-state
 * listener with CommonManager that maps adapter on to resumeModel and adapter off to pauseModel.
 * releaseModel unregisters that listener and destroys the manager.
 */
package com.wellevo.library.bluetooth.bt;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.imodel.IPublicModel;
import com.wellevo.library.common.itf.OnActionBleListener;
import com.wellevo.library.common.itf.OnBleConnectListener;
import com.wellevo.library.common.itf.OnBleExceptionListener;
import com.wellevo.library.common.itf.OnBleStateListener;
import com.wellevo.library.common.utils.LogUtils;

/**
 * 默认提供的模型类
 * 控制连接
 * 控制监听
 * 提供方法供外层调用
 */
public class BtModel implements IPublicModel {
    public static final String TAG = BtModel.class.getSimpleName();

    public BtManager btManager = null;
    public Context context;
    /**
     * Kept so that releaseModel can unregister the same instance it registered.
     */
    public OnBleStateListener stateListener;

    @Override
    public void initModel(Context context) {
        this.context = context;

        // When CommonManager is not initialized, neither the manager nor the state listener is
        // created.
        if (!CommonManager.getInstance().isInit()) {
            return;
        }
        btManager = new BtManager();
        btManager.initialization(this.context);
        stateListener = new OnBleStateListener() {

            @Override
            public void on() {
                LogUtils.i(getTag(),"STATE_ON reConnect");
                resumeModel();
            }

            @Override
            public void off() {
                pauseModel();
            }
        };

        CommonManager.getInstance().setOnBleStateListener(stateListener);
    }

    @Override
    public void startModel() {
    }


    /**
     * 设置连接状态监听接口
     */
    public void setOnBleConnectListener(OnBleConnectListener connectListener) {
        if (btManager != null) {
            btManager.setOnBleConnectListener(connectListener);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    /**
     * 设置错误结果监听接口
     */
    public void setOnBleExceptionListener(OnBleExceptionListener exceptionListener) {
        if (btManager != null) {
            btManager.setOnBleExceptionListener(exceptionListener);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    /**
     * 设置控制层指令监听接口
     */
    public void setOnActionBleListener(OnActionBleListener actionListener) {
        if (btManager != null) {
            btManager.setOnActionBleListener(actionListener);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    /**
     * 移除控制层指令监听接口
     */
    public void removeActionBleListener(OnActionBleListener actionListener) {
        if (btManager != null) {
            btManager.removeActionBleListener(actionListener);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    /**
     * 移除所有控制层指令监听接口
     */
    public void removeAllListener() {
        if (btManager != null) {
            btManager.removeAllListener();
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }


    /**
     * UUID 用于配对设备
     */
    public void setUUID(String uuid) {
        // Must be called before connect, which refuses to run while the manager's UUID is null;
        // the string passed in becomes the pairing PIN.
        if (btManager != null) {
            btManager.setUUID(uuid);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }


    /**
     * 配对某个设备
     */
    public void bondDevice(String address, final int bondType) {
        if (btManager != null) {
            btManager.bond(address, bondType);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    /**
     * 配对某个设备
     */
    public void bondDevice(String address) {
        if (btManager != null) {
            btManager.bond(address);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }


    /**
     * Unbond the current device.
     */
    public void unBondDevice() {
        if (btManager != null) {
            btManager.unBond();
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    /**
     * get current Bond State
     */
    public int getBondState() {
        // Default returned when no manager exists.
        int result = BluetoothDevice.BOND_NONE;
        if (btManager != null) {
            result = btManager.getBondState();
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
        return result;
    }

    /**
     * Connects to the remote device over an RFCOMM socket.
     *
     * @param address The device address of the destination device.
     */
    public void connect(final String address, boolean isAutoConnect) {
        if (btManager != null) {
            btManager.connect(address, isAutoConnect);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }


    /**
     * Disconnects an existing connection.
     */
    public void disconnect() {
        if (btManager != null) {
            btManager.disconnect();
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    public void disconnectAndReconnect() {
        if (btManager != null) {
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }


    /**
     * get current connection State
     */
    public int getConnectionState() {
        // 0 equals BtManager.STATE_DEVICE_DISCONNECTED, the value reported when there is no
        // manager.
        int result = 0;
        if (btManager != null) {
            result = btManager.getConnectionState();
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
        return result;
    }

    /**
     * Send value to remote device
     *
     * @param data The data to send.
     */
    public boolean sendValue(byte[] data) {
        boolean result = false;
        if (btManager != null) {
            // False when there is no manager, no open link, or the write fails.
            result = btManager.writeValue(data);
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
        return result;
    }

    @Override
    public void pauseModel() {
        if (btManager != null) {

        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    @Override
    public void resumeModel() {
        if (btManager != null) {
            btManager.reConnect();
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }

    @Override
    public void stopModel() {

    }

    @Override
    public void releaseModel() {

        // The adapter-state listener is unregistered first; stateListener is null here if
        // initModel returned early.
        CommonManager.getInstance().removeOnBleStateListener(stateListener);
        if (btManager != null) {
            // Destroying the manager closes the link and drops all action listeners, but btManager
            // itself stays set.
            btManager.onDestroy();
        } else {
            LogUtils.e(TAG, "mBtManager is null !!!");
        }
    }


    public static String getTag() {
        return TAG;
    }

}
