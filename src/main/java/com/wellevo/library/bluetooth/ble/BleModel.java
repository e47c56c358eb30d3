/*
 * Wraps a BleGattClient so callers can connect, configure, read and write a BLE device through one
 * object, and ties the client to the Bluetooth on/off state reported by CommonManager. initModel
 * must run first: it creates the client only when CommonManager reports it is initialised, and
 * until then each forwarding method logs an error and does nothing or returns a fallback (0, 20,
 * null or false). The state listener registered in initModel closes the client when Bluetooth
 * turns off and schedules a reconnect when it turns on. releaseModel unregisters that listener and
 * releases the client.
 */
package com.wellevo.library.bluetooth.ble;

import ble.BleGattClient;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.imodel.IPublicModel;
import com.wellevo.library.common.itf.OnActionBleListener;
import com.wellevo.library.common.itf.OnBleConnectListener;
import com.wellevo.library.common.itf.OnBleDiscoveredListener;
import com.wellevo.library.common.itf.OnBleExceptionListener;
import com.wellevo.library.common.itf.OnBleMtuListener;
import com.wellevo.library.common.itf.OnBleRssiListener;
import com.wellevo.library.common.itf.OnBleStateListener;
import com.wellevo.library.common.itf.OnBleWriteListener;
import com.wellevo.library.common.utils.LogUtils;

import java.util.List;

/**
 * ble底层模块
 */
public class BleModel implements IPublicModel {

    /**
     * Log tag shared by all messages from this class, also exposed through getTag().
     */
    public final static String TAG = "BleModel";

    public static String getTag() {
        return TAG;
    }

    /**
     * Stays null until initModel passes its CommonManager check; every method below tests it
     * before use.
     */
    public BleGattClient bleManager = null;
    public Context context;
    /**
     * Kept as a field so releaseModel can unregister the same instance that initModel registered.
     */
    public OnBleStateListener stateListener;

    @Override
    public void initModel(Context context) {
        this.context = context;
        // If CommonManager is not initialised, only the context is stored: no client is built and
        // no state listener is registered, so stateListener also stays null.
        if (!CommonManager.getInstance().isInit()) return;
        bleManager = new BleGattClient();
        // The client is initialised before the state listener is registered, so an on/off callback
        // never reaches a client that has not been initialised.
        bleManager.initialize(this.context);
        //BT状态监听
        stateListener = new OnBleStateListener() {
            @Override
            public void on() {
                //蓝牙打开
                LogUtils.i(getTag(), "STATE_ON reConnect");
                // Turning Bluetooth back on goes through resumeModel, so reconnecting uses the
                // same null check and scheduleReconnect path as an explicit resume.
                resumeModel();
            }

            @Override
            public void off() {
                //蓝牙关闭
                pauseModel();
            }
        };
        // From here on, adapter state changes drive pauseModel and resumeModel without the
        // caller's involvement.
        CommonManager.getInstance().setOnBleStateListener(stateListener);
    }

    @Override
    public void startModel() {

    }

    @Override
    public void stopModel() {

    }

    @Override
    public void pauseModel() {
        // Pausing only closes the client; the object itself is kept, so a later resumeModel can
        // schedule a reconnect on the same instance.
        if (bleManager != null) {
            bleManager.close();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    @Override
    public void resumeModel() {
        if (bleManager != null) {
            bleManager.scheduleReconnect();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    @Override
    public void releaseModel() {
        // The listener is removed before the client is released, so a later Bluetooth state change
        // does not call pause or resume on a released client.
        CommonManager.getInstance().removeOnBleStateListener(stateListener);
        if (bleManager != null) {
            bleManager.release();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 设置报告是否打开
     */
    public void isSetNotify(boolean is) {
        if (bleManager != null) {
            bleManager.setNotifyOnDiscover(is);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 连接
     */
    public void connect(String address, boolean allow) {
        if (bleManager != null) {
            // The address and the allow flag are passed to the client unchanged; this class does
            // no validation of either.
            bleManager.connect(address, allow);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 关闭
     */
    public void disconnect() {
        if (bleManager != null) {
            // Unlike pauseModel, which calls close, disconnect calls forgetDevice on the client.
            bleManager.forgetDevice();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 重置连接
     */
    public void disconnectAndReconnect() {
        if (bleManager != null) {
            // Uses the client's reconnect call rather than a disconnect followed by a connect from
            // this class.
            bleManager.reconnect();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 连接参数设置事件
     */
    public void setOnBleConnectListener(OnBleConnectListener listener) {
        if (bleManager != null) {
            bleManager.setConnectListener(listener);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 连接状态
     */
    public int getConnectionState() {
        if (bleManager != null) {
            return bleManager.getConnectionState();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
        // With no client this returns 0, which callers cannot tell apart from a connection state
        // of 0 reported by the client.
        return 0;
    }

    /**
     * 连接异常事件
     */
    public void setOnBleExceptionListener(OnBleExceptionListener listener) {
        if (bleManager != null) {
            bleManager.setExceptionListener(listener);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 特征状态操作事件
     */
    public void setOnBleWriteListener(OnBleWriteListener listener) {
        if (bleManager != null) {
            bleManager.setWriteListener(listener);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 监听设备操作事件
     */
    public void setOnActionBleListener(OnActionBleListener listener) {
        if (bleManager != null) {
            // Listeners are added rather than replaced, so several can be registered at once;
            // removeActionBleListener removes one and removeAllListener clears them all.
            bleManager.addActionListener(listener);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 删除监听设备操作事件
     */
    public void removeActionBleListener(OnActionBleListener listener) {
        if (bleManager != null) {
            bleManager.removeActionListener(listener);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 删除所有监听设备操作事件
     */
    public void removeAllListener() {
        if (bleManager != null) {
            bleManager.clearActionListeners();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 设备mtu事件
     */
    public void setOnBleMtuListener(OnBleMtuListener listener) {
        if (bleManager != null) {
            bleManager.setMtuListener(listener);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 服务发现及通知设置事件
     */
    public void setOnBleDiscoveredListener(OnBleDiscoveredListener listener) {
        if (bleManager != null) {
            bleManager.setDiscoveredListener(listener);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 设置phy类型
     */
    public void setPhyType(int type) {
        if (bleManager != null) {
            bleManager.setPreferredPhy(type);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }
    /**
     * 设置mtu
     */
    public void setRequestMtu(int type) {
        if (bleManager != null) {
            // The value is passed on as the requested MTU despite its parameter name; the result
            // is reported through the listener set with setOnBleMtuListener.
            bleManager.requestMtu(type);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 获取mtu
     */
    public int getRequestMtu() {
        if (bleManager != null) {
            // Returns the client's maximum packet size, not the MTU value passed to setRequestMtu.
            return bleManager.getMaxPacketSize();
        }
        // Without a client this falls back to 20 and, unlike the other methods, logs nothing.
        return 20;
    }

    /**
     * 已发现的服务
     */
    public List<BluetoothGattService> getDiscoveredServices() {
        if (bleManager != null) {
            return bleManager.getDiscoveredServices();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
        // Returns null when no client exists, so callers must null-check the list before
        // iterating.
        return null;
    }

    /**
     * 连接类型
     */
    public void setTransport(int type) {
        if (bleManager != null) {
            bleManager.setTransport(type);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 设置rssi监听
     */
    public void setOnBleRssiListener(OnBleRssiListener listener) {
        if (bleManager != null) {
            bleManager.setRssiListener(listener);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 设置服务UUID SERVER_UUID
     *
     * @param serverid 服务UUID
     */
    public void setUUID(String serverid, String readid, String writeid) {
        if (bleManager != null) {
            // The service, read and write UUID strings go to the client as given; they are needed
            // before sendValue or readValue() can target the right characteristics.
            bleManager.configureUuids(serverid, readid, writeid);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 设置其他服务UUID SERVER_UUID
     *
     * @param otheruuid 服务UUID
     */
    public void setOtherUUID(String[] otheruuid) {
        if (bleManager != null) {
            bleManager.setOtherUuids(otheruuid);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 发送数据
     *
     * @param data 数据
     */
    public boolean sendValue(byte[] data) {
        if (bleManager != null) {
            // false means either that no client exists or that the client's write call returned
            // false.
            return bleManager.writeCharacteristic(data);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
        return false;
    }

    /**
     * 发送其他数据
     *
     * @param data   数据
     */
    public boolean sendOtherValue(byte[] data, boolean debug1) {
        if (bleManager != null) {
            // The debug flag is passed through unchanged to writeOtherValue.
            return bleManager.writeOtherValue(data, debug1);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
        return false;
    }

    /**
     * 请求读取数据
     */
    public boolean readValue() {
        if (bleManager != null) {
            // Despite its name, readValue() calls writeCharacteristicRequest on the client, not
            // readCharacteristic.
            return bleManager.writeCharacteristicRequest();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
        return false;
    }

    /**
     * 读取rssi
     */
    public void readRssi() {
        if (bleManager != null) {
            bleManager.readRssi();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }

    /**
     * 读取数据
     */
    public boolean readValue(String serviceId, String characteristicId) {
        if (bleManager != null) {
            // Reads a characteristic named by explicit service and characteristic UUID strings
            // instead of the ones set with setUUID.
            return bleManager.readCharacteristic(serviceId, characteristicId);
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
        return false;
    }

    /**
     * 开启监听
     */
    public void setCharacteristicNotification() {
        if (bleManager != null) {
            // Calls retryEnableNotify on the client; whether notifications are enabled on service
            // discovery is set separately through isSetNotify.
            bleManager.retryEnableNotify();
        } else {
            LogUtils.e(TAG, "mBleManager is null !!!");
        }
    }


}
