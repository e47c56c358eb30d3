/*
 * Manages one BLE watch link on top of BaseManager: init wires scan, connection, MTU, write and
 * notification callbacks to the inherited scan, link and request-queue models, and every incoming
 * notification is decoded by valueAnalysis into measurement-listener calls, EventBus events and
 * replies to the request queue. Outgoing commands become Request objects in mBleRequestModel;
 * requests given a ConditionWaiter are answered from valueAnalysis through onResponseReady, while
 * the write callback reports each GATT write through onRequestSuccess or onRequestError. A file
 * push runs as a chain: a start command, then a flash request whose sub-requests carry the data
 * packets and finally the end command. init must run first, since it restores the saved address
 * and name and creates the bond receiver that the disconnect callback, bondDevice and unBindDevice
 * use.
 */
package com.fenvevel.blalable;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenvevel.blalable.blebean.AudioPairingBean;
import com.fenvevel.blalable.blebean.CameraEvent;
import com.fenvevel.blalable.blebean.CommRemindEvent;
import com.fenvevel.blalable.blebean.ContactEvent;
import com.fenvevel.blalable.blebean.EventBleFilePush;
import com.fenvevel.blalable.blebean.EventBleScanState;
import com.fenvevel.blalable.blebean.EventBleState;
import com.fenvevel.blalable.blebean.EventConnectState;
import com.fenvevel.blalable.blebean.EventDialCustom;
import com.fenvevel.blalable.blebean.EventMqttPayload;
import com.fenvevel.blalable.blebean.FindPhoneEvent;
import com.fenvevel.blalable.blebean.FindWatchEvent;
import com.fenvevel.blalable.blebean.HandLightEvent;
import com.fenvevel.blalable.blebean.LanguageSettingsEvent;
import com.fenvevel.blalable.blebean.TargetSetEvent;
import com.fenvevel.blalable.bluetooth.BaseManager;
import com.fenvevel.blalable.bluetooth.BleState;
import com.fenvevel.blalable.bluetooth.queue.ConditionWaiter;
import com.fenvevel.blalable.bluetooth.queue.Request;
import com.fenvevel.blalable.listener.InterfaceManager;
import com.fenvevel.blalable.listener.OnMeasureDataListener;
import com.fenvevel.blalable.listener.OnNotifyDataListener;
import com.fenvevel.blalable.listener.OnSportDataListener;
import com.fenvevel.blalable.timeboat.CommandType1;
import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.itf.OnBleDiscoveredListener;
import com.wellevo.library.common.itf.OnBleMtuListener;
import com.wellevo.library.common.itf.OnBleScanRecordListener;
import com.wellevo.library.common.itf.OnBleStateListener;
import com.wellevo.library.common.utils.Byte2HexUtil;
import com.wellevo.library.common.utils.ClassCRC;
import com.wellevo.library.common.utils.LogUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

class BleManager extends BaseManager {
    private static final String TAG = "BleManager";
    /**
     * Preference keys under which the last connected address and name persist; init reads them
     * back so a restart can reconnect without scanning.
     */
    private static final String SAVE_BLE_MAC_KEY = "fenvevel_ble_mac";
    private static final String SAVE_BLE_NAME_KEY = "fenvevel_ble_name";
    /**
     * Holds the listener slots read by valueAnalysis; the setters below and writeWatchFaceData
     * each replace one slot, and a null slot only means the callback is skipped.
     */
    private final InterfaceManager interfaceManager = new InterfaceManager();
    /**
     * Main service, notify, write and read characteristics as short UUID strings; enabling
     * notifications on NOTIFY_UUID is what marks the link ready (see onNotifySet in init).
     */
    private final String SERVICE_UUID = "18e0";
    private final String NOTIFY_UUID = "2ae1";
    private final String WRITE_UUID = "2ae0";
    private final String READ_UUID = "2ae2";
    /**
     * Second characteristic set handed to setOtherUUID; writeOtherData sends through it, and every
     * file-push and watch-face frame takes that path.
     */
    private final String SERVICE_UUID_DIAL = "18e2";
    private final String NOTIFY_UUID_DIAL = "2ae4";
    private final String WRITE_UUID_DIAL = "2ae3";
    private final String WRITE_UUID_DIAL_NORSP = "2ae3";
    private String deviceAddress;
    private String deviceName;
    /**
     * Negotiated MTU, 0 until onMtuChanged reports one; getMtuSize substitutes its default while
     * the value is not positive.
     */
    private int mMtu = 0;
    /**
     * Start packet index of the flash request last queued, or -1 when none is; onReqWriteFlash
     * compares against it to drop a second request for the same start.
     */
    private int writeStartIndex = -1;
    /**
     * Set when the start command is queued and when the end command finishes; their difference is
     * the push time reported in whole seconds.
     */
    private long writeFileStartTime;
    private long writeFileEndTime;
    /**
     * Kept so valueAnalysis can report a failed packet reply (bb 0a 02) under the current push
     * type; cleanWriteFileData(true) resets all of these.
     */
    private int writeFileType;
    private byte[] writeFileDatas, writeFileValueE;

    private BondReceiver btReceiver;

    public void setOnMeasureDataListener(OnMeasureDataListener onMeasureDataListener) {
        interfaceManager.onMeasureDataListener = onMeasureDataListener;
    }

    public void setOnSportDataListener(OnSportDataListener onSportDataListener) {
        interfaceManager.onSportDataListener = onSportDataListener;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * The field keeps the argument as given, but the preference receives an empty value for both
     * null and empty input, so after a restart init reads an empty string rather than null.
     */
    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        if (TextUtils.isEmpty(deviceAddress)) {
            BleSpUtils.put(mContext, SAVE_BLE_MAC_KEY, "");
        } else {
            BleSpUtils.put(mContext, SAVE_BLE_MAC_KEY, deviceAddress);
        }
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Same storage rule as setDeviceAddress: null and empty names both persist as an empty value.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        if (TextUtils.isEmpty(deviceName)) {
            BleSpUtils.put(mContext, SAVE_BLE_NAME_KEY, "");
        } else {
            BleSpUtils.put(mContext, SAVE_BLE_NAME_KEY, deviceName);
        }
    }

    /*
     **************************************************************************************************************************
     **********************************                BLE Basic Operation Function               *****************************
     **************************************************************************************************************************
     * */

    void init(Context context) {
        super.initialization(context);

        // Restores the last device so the Bluetooth-on callback below can reconnect; if nothing
        // was saved, connect returns without doing anything.
        deviceAddress = (String) BleSpUtils.get(mContext, SAVE_BLE_MAC_KEY, "");
        deviceName = (String) BleSpUtils.get(mContext, SAVE_BLE_NAME_KEY, "");

        CommonManager.getInstance().setOnBleStateListener(new OnBleStateListener() {
            @Override
            public void off() {
                LogUtils.i(TAG, "蓝牙已关闭");
            }

            @Override
            public void on() {
                LogUtils.i(TAG, "蓝牙已开启");
                // Reconnects to the saved address whenever the adapter is switched back on;
                // connect ignores an empty address, so nothing happens before the first successful
                // connection.
                connect(deviceAddress);
            }
        });

        // The scan model receives these two full service UUIDs; each start, result and stop is
        // re-posted as an EventBleScanState with state code 1, 3 or 2, and only results carry the
        // device, RSSI and raw scan record.
        mBleScanModel.setUUID(new String[]{"0000180e-3c17-d293-8e48-14fe2e4da212", "0000fba0-3c17-d293-8e48-14fe2e4da212"});
        mBleScanModel.setOnBleScanRecordListener(new OnBleScanRecordListener() {
            @Override
            public void start() {
                EventBus.getDefault().post(new EventBleScanState(1, null));
            }

            @Override
            public void scanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
                EventBus.getDefault().post(new EventBleScanState(3, device, rssi, scanRecord));
            }

            @Override
            public void stop() {
                EventBus.getDefault().post(new EventBleScanState(2, null));
            }
        }, "");

        // On connect the address is saved in every case but the name only when the device reports
        // one, so a nameless reconnect keeps the name stored earlier. On disconnect the request
        // queue is cleared so no queued write or waiter carries over to the next link, and the
        // bond receiver is released.
        mBleModel.setOnBleConnectListener((connStatus, device) -> {
            if (connStatus) {
                LogUtils.e(TAG, "isConnect = " + connStatus + "，device = " + device.getName() + ", " + device.getAddress());

                setDeviceAddress(device.getAddress());
                if (!TextUtils.isEmpty(device.getName())) {
                    setDeviceName(device.getName());
                }
            } else {
                EventBus.getDefault().post(new EventMqttPayload(deviceAddress, 1, 0, 0, true, false));
                EventBus.getDefault().post(new EventConnectState(false));
                // 清除requestModel所有操作
                mBleRequestModel.clear();
                btReceiver.release();
            }
        });

        mBleModel.setOnBleExceptionListener(error -> LogUtils.e(TAG, "蓝牙连接异常"));
        // The main UUIDs serve sendValue, readValue and the notify channel; setOtherUUID supplies
        // the second set that sendOtherValue uses.
        mBleModel.setUUID(SERVICE_UUID, NOTIFY_UUID, WRITE_UUID);
        mBleModel.setOtherUUID(new String[]{SERVICE_UUID_DIAL, NOTIFY_UUID_DIAL, WRITE_UUID_DIAL, WRITE_UUID_DIAL_NORSP});
        // PHY selection exists only from API 26 on, so older devices keep the default PHY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBleModel.setPhyType(1);
        }
        mBleModel.setOnBleDiscoveredListener(new OnBleDiscoveredListener() {
            @Override
            public void onDiscoveredServices(boolean result, BluetoothDevice device) {
                if (!result) {
                    LogUtils.e(TAG, "服务迭代失败!");
                }
            }

            @Override
            public void onNotifySet(BluetoothDevice device, String UUID) {
                LogUtils.i(TAG, "onNotifySet");
                // EventConnectState(true) is posted only once notifications on the main notify
                // characteristic are enabled, not when the GATT link comes up, so the reply
                // channel is already armed when subscribers see it; notifications on the dial
                // service post nothing.
                if (TextUtils.equals(NOTIFY_UUID, UUID)) {
                    EventBus.getDefault().post(new EventConnectState(true));
                }
            }
        });
        mBleModel.setOnBleMtuListener(new OnBleMtuListener() {
            @Override
            public void onMtuChanged(int mtu) {
                // Stored for getMtuSize, which sizes file packets from it.
                mMtu = mtu;
                LogUtils.i(TAG, "mMtu = " + mMtu);
            }
        });
        // Bridges the GATT write callback to the request queue: a GATT_SUCCESS status reports the
        // current request's write as done, and any other status reports it as failed.
        mBleModel.setOnBleWriteListener(status -> {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mBleRequestModel.onRequestSuccess();
            } else {
                mBleRequestModel.onRequestError();
            }
        });

        // Every notification, from either service, goes to valueAnalysis with its UUIDs discarded,
        // so frames are told apart by their leading bytes alone.
        mBleModel.setOnActionBleListener((data, serviceUUID, notifyUUID) -> valueAnalysis(data));
        mBleModel.setOnBleRssiListener(rssi -> LogUtils.i(TAG, "onRssi:" + rssi));
        // Created last; the disconnect branch above, bondDevice and unBindDevice dereference it,
        // so they rely on init having completed.
        btReceiver = new BondReceiver(context);
    }

    public void scanDevice(boolean isStart) {
        // true starts the scan model and false stops it; scan progress arrives through the
        // EventBleScanState events set up in init.
        if (isStart) {
            mBleScanModel.startModel();
        } else {
            mBleScanModel.stopModel();
        }
    }

    public void connect(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // An empty address returns above, so the link model is only asked to connect when there is
        // an address to use.
        mBleModel.connect(address, true);
    }

    public boolean isConnecting() {
        return mBleModel.getConnectionState() == BluetoothProfile.STATE_CONNECTING;
    }

    /**
     * Both state checks read the link model's state against BluetoothProfile constants;
     * isConnected gates writeDataToDevice, writeWatchFaceData and writeFileToDevice, while
     * readValue checks only that mBleModel exists.
     */
    public boolean isConnected() {
        return mBleModel.getConnectionState() == BluetoothProfile.STATE_CONNECTED;
    }

    public void disconnect() {
        mBleModel.disconnect();
    }

    public void unBindDevice() {
        // The payload event is posted while deviceAddress still holds the old address; the stored
        // address and name are then cleared so init and the Bluetooth-on callback will not
        // reconnect, and only then are the headset and BLE links dropped.
        EventBus.getDefault().post(new EventMqttPayload(deviceAddress, 1, 0, 0, true, false));
        setDeviceAddress("");
        setDeviceAddress("");
        setDeviceName("");

        btReceiver.disConnectHeadset();
        mBleModel.disconnect();

        EventBus.getDefault().post(new EventConnectState(false));
    }

    void bondDevice(String address, boolean isRegister) {
        // With isRegister the bond receiver is registered before removeAndBond runs, so it is
        // listening when bonding starts; getRemoteDevice returns null for an empty address or a
        // missing adapter, and that null is passed on as is. Without isRegister the bond goes
        // through the classic-Bluetooth model instead.
        if (isRegister) {
            btReceiver.registerReceiver();
            btReceiver.removeAndBond(getRemoteDevice(address));
        } else {
            mBtModel.bondDevice(address);
        }
    }

    void unBondDevice() {
        mBtModel.unBondDevice();
    }

    void onDestroy() {
        super.onRelease();
    }

    public int getMtuSize() {
        // Falls back to 183 when no MTU was negotiated and stores it, so later calls return 183
        // until onMtuChanged reports a real value; with 183, onReqWriteFlash puts 183 - 17 = 166
        // data bytes in each packet.
        if (mMtu <= 0) {
            mMtu = 183;
        }
        return mMtu;
    }

    public void readValue() {
        if (mBleModel == null) return;

        // The read goes on the main service's read characteristic and is not retried on failure.
        // A read gets no write callback, so it waits for no ack (the value arrives through
        // onCharacteristicRead).
        Request.RequestBuilder builder = new Request.RequestBuilder()
                .setRequestName("readDataFromDevice")
                .setWaitGapExe(false)
                .setWaitAck(false)
                .setRetryOnFail(false)
                .setExecutor(request -> {
                    boolean isSuccess = mBleModel.readValue(SERVICE_UUID, READ_UUID);
                    return isSuccess;
                })
                .setSuccessExe(() -> {
                    LogUtils.i(TAG, "readDataFromDevice -> SuccessExe");
                })
                .setFailExe(() -> {
                    LogUtils.i(TAG, "readDataFromDevice -> FailExe");
                });
        mBleRequestModel.addRequest(builder.build());
    }

    public BluetoothDevice getRemoteDevice(String address) {
        // Returns null for a null or empty address and when the device has no Bluetooth adapter;
        // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed
        // address, and that reaches the caller.
        if (!TextUtils.isEmpty(address)) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter != null) {
                return mBluetoothAdapter.getRemoteDevice(address);
            }
        }
        return null;
    }

    /*
     **************************************************************************************************************************
     **********************************                    BLE Analytical Data Receive Functions                     *****************************
     **************************************************************************************************************************
     * */

    public void valueAnalysis(byte[] responseBytes) {
        LogUtils.i(TAG, "接收数据：" + Byte2HexUtil.byte2Hex(responseBytes));
        if (responseBytes == null || responseBytes.length == 0) return;
        // Every non-empty frame is re-posted raw as ON_READ before any parsing, so event
        // subscribers also see frames this method does not recognise.
        EventBus.getDefault().post(new EventBleState(BleState.ON_READ, responseBytes));
        // Serial-number frame: two 0xff bytes, then text decoded from byte 2 on with the platform
        // default charset. The early return means onNotifyDataListener never sees it; a frame of
        // just ff ff fails the length test and falls through to the switch below.
        if (responseBytes.length > 2 && responseBytes[0] == (byte) 0xff && responseBytes[1] == (byte) 0xff) {
            //获取设备序列号
            String serialNumber = new String(Arrays.copyOfRange(responseBytes, 2, responseBytes.length));
            LogUtils.i(TAG, "产品序列：" + serialNumber);
            BleOperateManager.getInstance().setSerialNumber(serialNumber);
            return;
        }

        // Masked to 0–255 so the case labels can be written as unsigned hex; the inner switches on
        // bytes 1 and 2 compare raw signed bytes instead, which is why the 0xFF group label
        // further down is cast to byte.
        int head = responseBytes[0] & 0xff;
        switch (head) {
            case 0xaa:
                // 0xaa frames are matched on exact length, 20 bytes for the step frame and 9 for
                // the others, so a frame of any other length is ignored. The three counters come
                // from bytes 8–11, 12–15 and 16–19, each passed to getIntFromBytes highest index
                // first.
                if (responseBytes.length == 20 && responseBytes[1] == 0x19) {//实时步数
                    int step = Utils.getIntFromBytes(responseBytes[11], responseBytes[10], responseBytes[9], responseBytes[8]);
                    int cal = Utils.getIntFromBytes(responseBytes[15], responseBytes[14], responseBytes[13], responseBytes[12]);
                    int dis = Utils.getIntFromBytes(responseBytes[19], responseBytes[18], responseBytes[17], responseBytes[16]);
                    if (interfaceManager.onMeasureDataListener != null) {
                        interfaceManager.onMeasureDataListener.onRealStepData(step, cal, dis);
                    }
                } else if (responseBytes.length == 9 && responseBytes[1] == 0x17 && responseBytes[2] == 0x01) {//实时心率
                    // & 0xff reads the byte unsigned, so 0xc8 gives 200 rather than -56.
                    int rate = responseBytes[8] & 0xff;
                    if (interfaceManager.onMeasureDataListener != null) {
                        interfaceManager.onMeasureDataListener.onMeasureHeart(rate, System.currentTimeMillis());
                    }
                } else if (responseBytes.length == 9 && responseBytes[1] == 0x24 && responseBytes[2] == 0x01) {
                    int oxygen = responseBytes[8] & 0xff;
                    if (interfaceManager.onMeasureDataListener != null) {
                        interfaceManager.onMeasureDataListener.onMeasureSpo2(oxygen, System.currentTimeMillis());
                    }
                } else if (responseBytes.length == 9 && (responseBytes[1] & 0xff) == 0x15 && responseBytes[8] == 0x02) {//相机
                    EventBus.getDefault().post(new CameraEvent(2));
                }
                break;
            case 0xbb:
                // 0xbb frames are routed by byte 1 (group) and then byte 2 (command). This check
                // only makes byte 2 readable; each branch that reads further bytes checks its own
                // minimum, and branches that hand the whole frame to BleSportAnalysis check
                // nothing more.
                if (responseBytes.length < 3) break;
                switch (responseBytes[1]) {
                    // Groups 0x01, 0x02, 0x03 and 0x05 share one layout: commands 0x01 and 0x02
                    // carry a live reading at byte 11 (bytes 11 and 12 in group 0x02), 0x03 is a
                    // history frame turned into JSON and passed to onRealMeasureData with a
                    // per-group type code, and 0x05 is stored by BleSportAnalysis with no
                    // callback.
                    case 0x01:
                        switch (responseBytes[2]) {
                            case 0x01:
                            case 0x02:
                                // 12 bytes is the minimum for index 11 to exist; a shorter frame
                                // skips the callback.
                                if (responseBytes.length < 12) break;
                                int hr = responseBytes[11] & 0xff;
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onMeasureHeart(hr, System.currentTimeMillis());
                                }
                                break;
                            case 0x03:
                                String json = BleSportAnalysis.getInstance().putHeartrateHistory(responseBytes);
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onRealMeasureData(1, json);
                                }
                                break;
                            case 0x05:
                                BleSportAnalysis.getInstance().putHeartrateMeasure(responseBytes);
                                break;
                        }
                        break;
                    case 0x02:
                        switch (responseBytes[2]) {
                            case 0x01:
                            case 0x02:
                                // Needs 13 bytes: bytes 11 and 12 are read unsigned, the first
                                // passed as high and the second as low.
                                if (responseBytes.length < 13) break;
                                int high = responseBytes[11] & 0xff;
                                int low = responseBytes[12] & 0xff;
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onMeasureBp(high, low, System.currentTimeMillis());
                                }
                                break;
                            case 0x03:
                                String json = BleSportAnalysis.getInstance().putBloodPressureHistory(responseBytes);
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onRealMeasureData(4, json);
                                }
                                break;
                            case 0x05:
                                BleSportAnalysis.getInstance().putBloodPressureMeasure(responseBytes);
                                break;
                        }
                        break;
                    case 0x03:
                        switch (responseBytes[2]) {
                            case 0x01:
                            case 0x02:
                                // Same byte-11 layout as the group 0x01 reading, but reported
                                // through onMeasureSpo2.
                                if (responseBytes.length < 12) break;
                                int hr = responseBytes[11] & 0xff;
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onMeasureSpo2(hr, System.currentTimeMillis());
                                }
                                break;
                            case 0x03:
                                String json = BleSportAnalysis.getInstance().putBloodOxygenHistory(responseBytes);
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onRealMeasureData(3, json);
                                }
                                break;
                            case 0x05:
                                BleSportAnalysis.getInstance().putBloodOxygenMeasure(responseBytes);
                                break;
                        }
                        break;
                    case 0x05:
                        switch (responseBytes[2]) {
                            case 0x01:
                            case 0x02:
                                if (responseBytes.length < 12) break;
                                int temp = responseBytes[11] & 0xff;
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onMeasureTemp(temp, System.currentTimeMillis());
                                }
                                break;
                            case 0x03:
                                String json = BleSportAnalysis.getInstance().putTemperatureHistory(responseBytes);
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onRealMeasureData(2, json);
                                }
                                break;
                            case 0x05:
                                BleSportAnalysis.getInstance().putTemperatureMeasure(responseBytes);
                                break;
                        }
                        break;
                    case 0x06:
                        switch (responseBytes[2]) {
                            case 0x02:
                                // 23 bytes are needed for the three 4-byte fields at 11–14, 15–18
                                // and 19–22, each passed to getIntFromBytes highest index first,
                                // as in the 0xaa step frame.
                                if (responseBytes.length < 23) break;
                                int cur = Utils.getIntFromBytes(responseBytes[14], responseBytes[13], responseBytes[12], responseBytes[11]);
                                int target = Utils.getIntFromBytes(responseBytes[18], responseBytes[17], responseBytes[16], responseBytes[15]);
                                int km = Utils.getIntFromBytes(responseBytes[22], responseBytes[21], responseBytes[20], responseBytes[19]);
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onRealStepData(cur, target, km);
                                }
                                break;
                            case 0x03:
                                BleSportAnalysis.getInstance().putSportDaily(responseBytes);
                                break;
                            case 0x06:
                                if (interfaceManager.onMeasureDataListener != null) {
                                    interfaceManager.onMeasureDataListener.onRealSportData(BleSportAnalysis.getInstance().getSportDetailBean(responseBytes, 4));
                                }
                                break;
                            case 0x07:
                                BleSportAnalysis.getInstance().putSportData(responseBytes);
                                break;
                        }
                        break;
                    case 0x04:
                        switch (responseBytes[2]) {
                            case 0x02:
                                BleSportAnalysis.getInstance().putSleepDetail(responseBytes);
                                break;
                            case 0x04:
                                BleSportAnalysis.getInstance().putSleepTotal(responseBytes);
                                break;
                        }
                        break;
                    case 0x07:
                        // Group 0x07 carries replies to device settings, and 5 bytes make byte 4
                        // readable. Set replies release the pending request as successful only
                        // when byte 4 equals CMD_STATUS_SUCCESS, while get replies carry data from
                        // byte 4 on and release it with true.
                        if (responseBytes.length < 5) break;
                        switch (responseBytes[2]) {
                            case 0x01:
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 0x04:
                                if (responseBytes.length < 12) break;
                                // 长度不小于10时第12、13字节也有效
                                if (responseBytes[3] >= 10 && responseBytes.length >= 14) {
                                    // In the long form bytes 13 and 12 form the second argument;
                                    // otherwise 0 is passed. The remaining arguments are single
                                    // bytes taken from positions 9, 11, 10 and then 7 down to 4.
                                    BleOperateManager.getInstance().setDeviceType(responseBytes[8], Utils.getIntFromBytes(responseBytes[13], responseBytes[12]), responseBytes[9], responseBytes[11], responseBytes[10], responseBytes[7], responseBytes[6], responseBytes[5], responseBytes[4]);
                                } else {
                                    BleOperateManager.getInstance().setDeviceType(responseBytes[8], 0, responseBytes[9], responseBytes[11], responseBytes[10], responseBytes[7], responseBytes[6], responseBytes[5], responseBytes[4]);
                                }
                                mBleRequestModel.onResponseReady(true);
                                break;
                            case 5:
                                EventBus.getDefault().post(BleSportAnalysis.getInstance().getAlarmBeans(responseBytes));
                                mBleRequestModel.onResponseReady(true);
                                break;
                            case 0x06:
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 8:
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 9:
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 11://抬腕亮屏
                                EventBus.getDefault().post(new HandLightEvent(1, responseBytes[4], 0, 0, null));
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 12:
                                EventBus.getDefault().post(new CommRemindEvent(0, responseBytes[4]));
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 13:
                                EventBus.getDefault().post(new CommRemindEvent(1, responseBytes[4]));
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 14://语言设置
                                EventBus.getDefault().post(new LanguageSettingsEvent(1, responseBytes[4], 0, ""));
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 15:
                                EventBus.getDefault().post(new CommRemindEvent(2, responseBytes[4]));
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 28: {
                                if (responseBytes.length < 9) break;
                                // Bytes 5, 6, 7 and 8 each become a binary string, concatenated in
                                // that order, and the whole string is reversed, so it starts with
                                // the last character produced for byte 8 and ends with the first
                                // one produced for byte 5.
                                StringBuffer s = new StringBuffer(Utils.intToBinaryString(responseBytes[5])).append(Utils.intToBinaryString(responseBytes[6])).append(Utils.intToBinaryString(responseBytes[7])).append(Utils.intToBinaryString(responseBytes[8])).reverse();
                                EventBus.getDefault().post(new LanguageSettingsEvent(0, 0, responseBytes[4], s.toString()));
                                mBleRequestModel.onResponseReady(true);
                                break;
                            }
                            case 29:
                                // Only a byte 4 of exactly 0x01 gives true; any other value gives
                                // false.
                                EventBus.getDefault().post(new AudioPairingBean(0, 0, responseBytes[4] == 0x01));
                                mBleRequestModel.onResponseReady(true);
                                break;
                            case 30: {
                                AudioPairingBean audioPairingBean = new AudioPairingBean(1, responseBytes[4], false);
                                EventBus.getDefault().post(audioPairingBean);
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            }
                            case 31: {//蓝牙地址
                                // Builds a colon-separated address from bytes 9 down to 4, so byte
                                // 9 becomes the first group and byte 4 the last. Unlike most cases
                                // in this group, it calls no onResponseReady.
                                if (responseBytes.length < 10) break;
                                AudioPairingBean audioPairingBean = new AudioPairingBean(2, 0, false);
                                String str = Utils.byteToHex(responseBytes[9]) + ":" + Utils.byteToHex(responseBytes[8]) + ":" + Utils.byteToHex(responseBytes[7]) + ":" + Utils.byteToHex(responseBytes[6]) + ":" + Utils.byteToHex(responseBytes[5]) + ":" + Utils.byteToHex(responseBytes[4]);
                                audioPairingBean.setAddress(str);
                                EventBus.getDefault().post(audioPairingBean);
                                break;
                            }
                            case 32: {
                                if (responseBytes.length < 8) break;
                                // Copies from byte 6 up to, but not including, the last two bytes:
                                // a 20-byte frame gives 20 - 2 - 6 = 12 bytes, indices 6–17. The
                                // minimum of 8 keeps the size from going negative, and at exactly
                                // 8 the array is empty.
                                byte[] bytes = new byte[(responseBytes.length - 2) - 6];
                                System.arraycopy(responseBytes, 6, bytes, 0, bytes.length);
                                EventBus.getDefault().post(new HandLightEvent(0, 0, responseBytes[4], responseBytes[5], bytes));
                                mBleRequestModel.onResponseReady(true);
                                break;
                            }
                            case 34: // 获取运动目标
                                // Only posts byte 4 as the target; the request queue is not told
                                // about this reply.
                                EventBus.getDefault().post(new TargetSetEvent(responseBytes[4]));
                                break;
                            case 35:
                                EventBus.getDefault().post(new ContactEvent(1, responseBytes[4], 0));
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 36:
                                // Byte 4 of the get reply is the contact switch, not a status, so
                                // the request is released as successful (as for the other gets).
                                EventBus.getDefault().post(new ContactEvent(0, 0, responseBytes[4]));
                                mBleRequestModel.onResponseReady(true);
                                break;
                        }
                        break;
                    case 0x08:
                        if (responseBytes.length < 5) break;
                        switch (responseBytes[2]) {
                            // Both commands are set-style replies whose byte 4 decides success.
                            case 0x01:
                            case 0x02:
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                        }
                        break;
                    case 0x09:
                        if (responseBytes.length < 5) break;
                        switch (responseBytes[2]) {
                            // The camera reply releases the pending request by its status; the
                            // find-phone and find-watch frames below only post events and leave
                            // the queue untouched.
                            case 1://相机
                                EventBus.getDefault().post(new CameraEvent(responseBytes[4]));
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 2://找手机
                                EventBus.getDefault().post(new FindPhoneEvent(responseBytes[4]));
                                break;
                            case 3://找手环
                                EventBus.getDefault().post(new FindWatchEvent(responseBytes[4]));
                                break;
                        }
                        break;
                    case 0x0A:
                        if (responseBytes.length < 5) break;
                        switch (responseBytes[2]) {
                            case 0x01: //上传文件数据
                                // Reply to the start command queued by writeFileToDevice; its
                                // status decides whether the data packets get queued.
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            // Reply to one data packet. A failing status also reports the failure
                            // under writeFileType and clears the file state and the whole request
                            // queue, which drops every packet and the end command still queued.
                            case 0x02:
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                if (responseBytes[4] != BleState.CMD_STATUS_SUCCESS) {
                                    EventBus.getDefault().post(new EventBleFilePush(writeFileType, 3, 2, 0));
                                    cleanWriteFileData(true);
                                }
                                break;
                            case 0x03: //上传文件结果
                                // Reply to the end command, which releases the waiter set in
                                // writeFileToDeviceEnd.
                                mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                                break;
                            case 0x04: //配置
                                // Needs 14 bytes: width is bytes 10–11 and height bytes 12–13 via
                                // twoBytes2int; bytes 8, 7, 6 and 5 are hex-encoded in that
                                // reversed order with spaces stripped to form one string, and
                                // bytes 4 and 9 pass through unchanged.
                                if (responseBytes.length < 14) break;
                                int width = Byte2HexUtil.twoBytes2int(new byte[]{responseBytes[10], responseBytes[11]});
                                int height = Byte2HexUtil.twoBytes2int(new byte[]{responseBytes[12], responseBytes[13]});
                                EventBus.getDefault().post(new EventDialCustom(responseBytes[4], Byte2HexUtil.byte2Hex(new byte[]{responseBytes[8], responseBytes[7], responseBytes[6], responseBytes[5]}).trim().replaceAll(" ", ""), responseBytes[9], width, height, 0));
                                mBleRequestModel.onResponseReady(true);
                                break;
                        }
                        break;
                    case (byte) 0xFF:
                        // The reply to the day-sync request (bb ff 01) follows the day's data
                        // frames: it ends the sync session and releases the request.
                        if (responseBytes.length < 5 || responseBytes[2] != 0x01) break;
                        BleSportAnalysis.getInstance().syncEnd();
                        mBleRequestModel.onResponseReady(responseBytes[4] == BleState.CMD_STATUS_SUCCESS);
                        break;
                    default:break;
                }
                break;
            case 0x01:
                if (responseBytes.length == 3 && responseBytes[1] == 0x17) {
                    byte flag = responseBytes[2];
                }
                break;
        }

        // Runs for every non-empty frame that passed the serial-number check, recognised or not;
        // the listener is the one last given to writeWatchFaceData.
        if (interfaceManager.onNotifyDataListener != null) {
            interfaceManager.onNotifyDataListener.onNotifyData(responseBytes);
        }
    }

    public boolean checksum(byte[] datas) {
        // The last two bytes hold the CRC and getTimeboatCRC32 runs over the rest; the frame
        // passes when its last byte equals the CRC's bits 0–7 and the byte before it equals bits
        // 8–15. Null or input shorter than 2 bytes returns false, and exactly 2 bytes checks
        // against the CRC of an empty array.
        if (datas == null || datas.length < 2) {
            return false;
        }
        byte[] tempBytes = new byte[datas.length - 2];
        System.arraycopy(datas, 0, tempBytes, 0, tempBytes.length);
        int crcInt = ClassCRC.getTimeboatCRC32(tempBytes);
        if ((datas[datas.length - 1] & 0xff) == (crcInt & (0xff)) && (datas[datas.length - 2] & 0xff) == ((crcInt >> 8) & (0xff))) {
            return true;
        } else {
            return false;
        }
    }

    public synchronized void writeDataToDevice(final byte[] value) {
        // Default of 5000 ms given to setRespMaxMillsTime, with a response waiter attached so the
        // request is held for the device's reply in valueAnalysis.
        writeDataToDevice(value, 5 * 1000, true);
    }

    public synchronized void writeDataToDevice(final byte[] value, int timeOut) {
        writeDataToDevice(value, timeOut, true);
    }

    public synchronized void writeDataToDeviceNoWaiter(final byte[] value) {
        // Same 5000 ms limit, but no ConditionWaiter is attached, so no reply from valueAnalysis
        // is awaited.
        writeDataToDevice(value, 5 * 1000, false);
    }

    private void writeDataToDevice(final byte[] value, int timeOut, boolean needWaitResp) {
        // A command is dropped without notice when the link is not in STATE_CONNECTED; nothing is
        // kept to send later.
        if (!isConnected()) return;

        // The executor sends on the main write characteristic each time the queue runs it, with
        // retry on failure enabled; the timeout only matters together with the waiter added below.
        Request.RequestBuilder requestBuilder = new Request.RequestBuilder()
                .setRequestName("writeDataToDevice")
                .setWaitGapExe(false)
                .setRetryOnFail(true)
                .setRespMaxMillsTime(timeOut)
                .setExecutor(request -> {
                    boolean isSend = writeData(value);
                    return isSend;
                })
                .setSuccessExe(() -> {
                    LogUtils.i(TAG, "writeDataToDevice -> SuccessExe");
                })
                .setFailExe(() -> {
                    LogUtils.i(TAG, "writeDataToDevice -> FailExe");
                });

        if (needWaitResp) {
            requestBuilder.setRespWaiter(new ConditionWaiter("writeDataToDevice RESP...", null));
        }
        mBleRequestModel.addRequest(requestBuilder.build());
    }

    private boolean writeData(byte[] value) {
        // ON_WRITE is posted before sending, so subscribers see the frame even when sendValue then
        // returns false.
        EventBus.getDefault().post(new EventBleState(BleState.ON_WRITE, value));
        return mBleModel.sendValue(value);
    }

    public synchronized void writeWatchFaceData(byte[] value, OnNotifyDataListener onNotifyDataListener) {
        if (!isConnected()) return;
        // Replaces the notify listener for every later frame, not only the reply to this write,
        // and it stays set after the write completes.
        interfaceManager.onNotifyDataListener = onNotifyDataListener;

        // No response waiter is attached, so the write callback alone reports this request's
        // outcome; it shares the request name used by writeDataToDevice.
        Request.RequestBuilder requestBuilder = new Request.RequestBuilder()
                .setRequestName("writeDataToDevice")
                .setWaitGapExe(false)
                .setRetryOnFail(true)
                .setExecutor(request -> {
                    boolean isSend = writeOtherData(value, true);
                    return isSend;
                })
                .setSuccessExe(() -> {
                    LogUtils.i(TAG, "writeDataToDevice -> SuccessExe");
                })
                .setFailExe(() -> {
                    LogUtils.i(TAG, "writeDataToDevice -> FailExe");
                });
        mBleRequestModel.addRequest(requestBuilder.build());
    }

    /*
     **************************************************************************************************************************
     **********************************                 Write Bluetooth Request Queue Function        *****************************
     **************************************************************************************************************************
     * */
    private void cleanWriteFileData(boolean isClean) {
        // Resetting writeStartIndex lets a later onReqWriteFlash with start 0 pass its duplicate
        // check. Clearing the queue drops every pending request, including ones that have nothing
        // to do with the file.
        writeStartIndex = -1;
        mBleRequestModel.clear();
        if (isClean) {
            writeFileStartTime = 0;
            writeFileEndTime = 0;
            writeFileType = 0;
            writeFileDatas = null;
            writeFileValueE = null;
        }
    }

    /**
     * 开始写数据-> (成功 -> 写数据) -> -> 写结束
     *
     * @param type   推送文件类型
     * @param values 原始配置指令
     * @param datas  推送数据
     * @param valueE 结束指令
     */
    public void writeFileToDevice(int type, final byte[] values, final byte[] datas, final byte[] valueE) {
        // First step of the push: the start command goes on the second characteristic and waits up
        // to 10000 ms for its reply. Only its success queues the data packets, through
        // onReqWriteFlash from index 0, and its failure reports the error and clears the file
        // state.
        if (!isConnected()) return;
        EventBus.getDefault().post(new EventBleFilePush(type, 1, 1, 0));

        // Reset to -1 so the onReqWriteFlash call with start 0 made on success is not taken for a
        // duplicate of an earlier push.
        writeStartIndex = -1;
        writeFileType = type;
        writeFileDatas = datas;
        writeFileValueE = valueE;
        writeFileStartTime = System.currentTimeMillis();
        Request.RequestBuilder requestBuilder = new Request.RequestBuilder()
                .setRequestName("writeFileToDevice")
                .setWaitGapExe(false)
                .setRetryOnFail(true)
                .setRespMaxMillsTime(10 * 1000)
                .setRespWaiter(new ConditionWaiter("writeFileToDevice RESP...", null))
                .setExecutor(request -> {
                    boolean isSend = writeOtherData(values, true);
                    return isSend;
                })
                .setSuccessExe(() -> {
                    LogUtils.i(TAG, "writeFileToDevice -> SuccessExe");
                    onReqWriteFlash(type, 0, datas, valueE);
                })
                .setFailExe(() -> {
                    LogUtils.i(TAG, "writeFileToDevice -> FailExe");
                    EventBus.getDefault().post(new EventBleFilePush(type, 3, 1, 0));
                    cleanWriteFileData(true);
                });
        mBleRequestModel.addRequest(requestBuilder.build());
    }

    private void onReqWriteFlash(int type, int startIndex, final byte[] bytes, final byte[] valueE) {
        // A request for the start index already recorded, or with a null data array, is only
        // logged and skipped; writeFileToDevice resets the index before each push so its own call
        // with 0 gets through.
        if (writeStartIndex == startIndex || bytes == null) {
            LogUtils.i(TAG, "writeStartIndex = " + writeStartIndex + ", startIndex = " + startIndex + ", bytes = " + ((bytes == null) ? "0" : bytes.length));
            return;
        }
        EventBus.getDefault().post(new EventBleFilePush(type, 1, 1, 0));
        writeStartIndex = startIndex;
        Request.RequestBuilder requestBuilder = new Request.RequestBuilder()
                .setRequestName("onReqWriteFlash(" + startIndex + ")")
                .setWaitGapExe(false)
                .setExecutor(new Request.RequestExecutor() {
                    @Override
                    public boolean onExecute(Request req) {
                        EventBus.getDefault().post(new EventBleFilePush(type, 1, 2, 0));
                        // Payload per packet is the MTU minus 17, and 10 of that equals the frame
                        // overhead built below (8 header bytes plus 2 checksum bytes); e.g. MTU
                        // 183 gives 166 data bytes in 176-byte frames.
                        int writeLen = getMtuSize() - 7 - 10;//每包数据内容长度
                        int index = startIndex; //当前包序号
                        // Starting at startIndex skips startIndex full packets of data, so the
                        // packet numbers and offsets stay aligned when a push begins from a later
                        // index.
                        int offset = index * writeLen; //当前写读偏移量
                        // Builds every packet up front as a sub-request of this request; nothing
                        // is sent inside the loop. A 500-byte file at 166 bytes per packet gives
                        // packets 0–3 of 166, 166, 166 and 2 bytes, with offsets after each of
                        // 166, 332, 498 and 500, and the loop ends once the remaining length
                        // reaches 0. An empty file adds no packets, only the end command.
                        while (true) {
                            int wLength = bytes.length - offset; //剩余可写数据长度
                            if (wLength > writeLen) {
                                wLength = writeLen;
                            }
                            if (wLength <= 0) break;
                            byte[] dataBytes = new byte[wLength];
                            System.arraycopy(bytes, offset, dataBytes, 0, dataBytes.length);
                            byte[] mContent = new byte[dataBytes.length + 10];
                            mContent[0] = (byte) (0xbb);
                            mContent[1] = (byte) (0x0a);
                            mContent[2] = (byte) (0x02);
                            // The length byte counts the 4 index bytes plus the payload (170 for a
                            // 166-byte payload) and keeps only the low 8 bits.
                            mContent[3] = (byte) ((4 + dataBytes.length) & 0xff);
                            // Packet index stored low byte first over bytes 4–7.
                            mContent[4] = (byte) (index & 0xff);
                            mContent[5] = (byte) ((index >> 8) & 0xff);
                            mContent[6] = (byte) ((index >> 16) & 0xff);
                            mContent[7] = (byte) ((index >> 24) & 0xff);
                            System.arraycopy(dataBytes, 0, mContent, 8, dataBytes.length);

                            // The checksum is computed over the whole frame while its last two
                            // bytes are still zero, then stored low byte first in those two bytes.
                            int checksum = CommandType1.Companion.checksum(mContent);
                            mContent[mContent.length - 2] = (byte) (checksum & 0xff);
                            mContent[mContent.length - 1] = (byte) ((checksum >> 8) & 0xff);
                            offset += dataBytes.length;
                            index++;
                            // offset has already advanced, so the progress passed is the byte
                            // count covered once this packet is through. Pushes of type -1 and 2
                            // send packets with no response waiter; every other type waits for a
                            // bb 0a 02 reply to each packet.
                            onSubReqWriteFlash(req, type, bytes.length, offset, dataBytes.length, mContent, type != -1 && type != 2);
                        }
                        // Added after every packet, so the end command is the last sub-request of
                        // this flash request.
                        writeFileToDeviceEnd(req, type, valueE);
                        return true;
                    }
                })
                .setSuccessExe(() -> {
                    LogUtils.i(TAG, "onReqWriteFlash(" + startIndex + ") -> SuccessExe");
                })
                .setFailExe(() -> {
                    LogUtils.i(TAG, "onReqWriteFlash(" + startIndex + ") -> FailExe");
                    EventBus.getDefault().post(new EventBleFilePush(type, 3, 2, 0));
                });
        mBleRequestModel.addRequest(requestBuilder.build());
    }

    private void onSubReqWriteFlash(Request req, int type, int totalSize, int offset, int writeLength, byte[] mWriteDatas, boolean needWaiter) {
        Request.DataRequest.DataRequestBuilder builder = new Request.DataRequest.DataRequestBuilder();
        builder.setWaitGapExe(false);
        builder.setRetryOnFail(true);
        // Progress is recorded as the total size and the end offset of this packet; the executor
        // posts dataReq.mCurr as the progress value when the packet is actually sent.
        builder.setTotalAndCurProgress(totalSize, offset);
        builder.setRequestName("onSubReqWriteFlash writeLen : " + writeLength + "(" + offset + "/" + totalSize + ")");
        if (needWaiter) {
            builder.setRespWaiter(new ConditionWaiter("onSubReqWriteFlash waiter <" + type + ">", null));
        }
        builder.setExecutor(request -> {
            Request.DataRequest dataReq = (Request.DataRequest) request;
            EventBus.getDefault().post(new EventBleFilePush(type, 1, 2, dataReq.mCurr));
            // Packets go on the second characteristic, like the start and end commands.
            return writeOtherData(mWriteDatas, true);
        }).setSuccessExe(() -> {
            LogUtils.i(TAG, "onSubReqWriteFlash -> SuccessExe" + " totalSize:" + totalSize + "( offset:" + offset + ", wLength:" + writeLength);
        }).setFailExe(() -> {
            LogUtils.i(TAG, "onSubReqWriteFlash -> FailExe" + " totalSize:" + totalSize + " /offset:" + offset + " /wLength:" + writeLength);
        });
        req.addSubRequest(builder.build());
    }

    // 发送结束配置指令
    private void writeFileToDeviceEnd(Request req, int type, final byte[] valueE) {
        // The end command waits up to 10000 ms for the device's reply, which valueAnalysis handles
        // as bb 0a 03.
        Request workRequest = new Request.RequestBuilder()
                .setRequestName("writeFileToDeviceEnd")
                .setWaitGapExe(false)
                .setRetryOnFail(true)
                .setRespMaxMillsTime(10 * 1000)
                .setRespWaiter(new ConditionWaiter("writeFileToDeviceEnd Resp", null))
                .setExecutor(request -> {
                    LogUtils.i(TAG, "writeFileToDeviceEnd -> onExecute");
                    EventBus.getDefault().post(new EventBleFilePush(type, 1, 3, 0));
                    return writeOtherData(valueE, true);
                })
                .setSuccessExe(() -> {
                    // On success the completion event is posted 4500 ms later on the main looper;
                    // the elapsed time is read from the fields when the runnable runs and given in
                    // whole seconds, e.g. start 1000 ms and end 13500 ms give 12.
                    writeFileEndTime = System.currentTimeMillis();
                    LogUtils.i(TAG, "writeFileToDeviceEnd -> SuccessExe:" + (writeFileEndTime - writeFileStartTime));
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new EventBleFilePush(type, 2, 3, (writeFileEndTime - writeFileStartTime) / 1000));
                        }
                    }, 4500);
                })
                .setFailExe(() -> {
                    // On failure the error event is posted at once, with the elapsed seconds up to
                    // the failure.
                    writeFileEndTime = System.currentTimeMillis();
                    LogUtils.i(TAG, "writeFileToDeviceEnd -> FailExe:" + (writeFileEndTime - writeFileStartTime));
                    EventBus.getDefault().post(new EventBleFilePush(type, 3, 3, (writeFileEndTime - writeFileStartTime) / 1000));
                }).build();
        req.addSubRequest(workRequest);
    }

    /**
     * Posts ON_WRITE before sending, like writeData, but sends through sendOtherValue on the
     * second characteristic set, passing needCallBack on as given.
     */
    private boolean writeOtherData(byte[] value, boolean needCallBack) {
        EventBus.getDefault().post(new EventBleState(BleState.ON_WRITE, value));
        return mBleModel.sendOtherValue(value, needCallBack);
    }

    public void syncDataByDay(long time) {
        // Starts a day sync in BleSportAnalysis with the listeners held here; the session ends
        // when valueAnalysis receives the bb ff 01 reply and calls syncEnd.
        BleSportAnalysis.getInstance().syncStart(time, interfaceManager);
    }
}
