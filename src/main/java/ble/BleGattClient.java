/*
 * Manages a single Bluetooth LE GATT link on Android. connect() opens the link and keeps it in a
 * static BluetoothGatt that every instance shares, and gattCallback drives the rest: on connect it
 * starts service discovery, and after a successful discovery it enables notifications, when
 * notifyOnDiscover is set, first on the primary read characteristic and then on the optional
 * "other" characteristic. Reads and notifications are passed to every registered action listener.
 * initialize and configureUuids must run before connecting, because connect needs the adapter and
 * the callbacks and write paths look up services by the configured UUIDs. Lookup, discovery and
 * descriptor failures go through resetConnection, which closes the link and, when autoReconnect is
 * set, tries connect again one second later.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.itf.OnActionBleListener;
import com.wellevo.library.common.itf.OnBleConnectListener;
import com.wellevo.library.common.itf.OnBleDiscoveredListener;
import com.wellevo.library.common.itf.OnBleExceptionListener;
import com.wellevo.library.common.itf.OnBleMtuListener;
import com.wellevo.library.common.itf.OnBleRssiListener;
import com.wellevo.library.common.itf.OnBleWriteListener;
import com.wellevo.library.common.utils.Byte2HexUtil;
import com.wellevo.library.common.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 蓝牙操作单元
 */
public class BleGattClient {
    /**
     * Set by connect and reused by reconnect and scheduleReconnect; forgetDevice nulls it, which
     * stops scheduleReconnect from queuing further attempts.
     */
    public String deviceAddress;
    public Context context;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Static, so all instances share one connection handle, and close() on any instance nulls it
     * for all of them; methods treat null as not connected.
     */
    public static BluetoothGatt gatt;
    public OnBleConnectListener connectListener;
    public OnBleMtuListener mtuListener;
    public OnBleWriteListener writeListener;
    public OnBleDiscoveredListener discoveredListener;
    public OnBleRssiListener rssiListener;
    public OnBleExceptionListener exceptionListener;
    /**
     * Both start at -1, meaning unset; connect fills in TRANSPORT_LE (API 23+) and PHY_LE_1M_MASK
     * (API 26+) only while they are still negative, so a value set through setTransport or
     * setPreferredPhy before connect is kept.
     */
    public int transport;
    public int preferredPhy;
    public UUID serviceUuid;
    /**
     * May be null when configureUuids got an empty read name; enableNotify then skips the primary
     * characteristic and goes straight to the other one.
     */
    public UUID characteristicUuid;
    public UUID writeCharacteristicUuid;
    /**
     * Client characteristic configuration descriptor UUID; getDescriptorFor uses it for every
     * notify enable, and onDescriptorWrite uses it to tell which descriptor writes to evaluate.
     */
    public UUID descriptorUuid;
    /**
     * When set it always has four slots: [0] other service, [1] characteristic to notify on, [2]
     * characteristic written with response, [3] characteristic written without response; a slot
     * stays null if its input string was empty.
     */
    public UUID[] otherUuids;
    /**
     * Controls the delayed reconnect after failures or a disconnect; connect overwrites it with
     * isRebind on every call, even when the adapter is disabled.
     */
    public boolean autoReconnect;
    public String logTag = "OooO00o";
    public int maxPacketSize = 20;
    public boolean notifyOnDiscover;
    public int connectionState = BluetoothGatt.STATE_DISCONNECTED;
    /**
     * Passed to connectGatt; when true, a disconnect only marks the state and notifies, leaving
     * gatt open instead of closing or resetting it.
     */
    public boolean autoConnect = false;
    /**
     * Copy-on-write, so dispatchAction iterates over a snapshot that is not disturbed by
     * concurrent add or remove calls; adding the same listener twice keeps one entry.
     */
    public Set<OnActionBleListener> actionListeners = new CopyOnWriteArraySet<>();

    /**
     * Default setup: no reconnect, transport and PHY left for connect to choose, and notifications
     * enabled automatically after discovery.
     */
    public BleGattClient() {
        this.autoReconnect = false;
        this.transport = -1;
        this.preferredPhy = -1;
        this.notifyOnDiscover = true;
    }

    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LogUtils.i(logTag, "onConnectionStateChange  status = " + status + " newState = " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LogUtils.i(logTag, "Connected to GATT server: " + gatt.getDevice().getName() + ", " + gatt.getDevice().getAddress());
                connectionState = BluetoothProfile.STATE_CONNECTED;
                if (connectListener != null) {
                    connectListener.onConnect(true, gatt.getDevice());
                }
                // Attempts to discover services after successful connection.
                boolean isDiscover = gatt.discoverServices();
                LogUtils.i(logTag, "gatt.discoverServices() isDiscover= " + isDiscover);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                LogUtils.i(logTag, "Disconnected from GATT server.");
                // Three-way choice on disconnect: with autoConnect the handle is kept; otherwise
                // autoReconnect closes and schedules a retry, and the default just closes, which
                // also reports the drop.
                if (autoConnect) {
                    connectionState = BluetoothProfile.STATE_DISCONNECTED;
                    if (connectListener != null) {
                        connectListener.onConnect(false, null);
                    }
                } else if (autoReconnect) {
                    resetConnection();
                } else {
                    close();
                }
            }
        }


        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                //获取所有 services
                List<BluetoothGattService> services = gatt.getServices();
                if (services.isEmpty()) {
                    LogUtils.i(logTag, "getServices is null");
                    if (discoveredListener != null) {
                        discoveredListener.onDiscoveredServices(false, gatt.getDevice());
                    }
                    resetConnection();
                    return;
                }
                if (discoveredListener != null) {
                    discoveredListener.onDiscoveredServices(true, gatt.getDevice());
                }
                // Kicks off the notify chain. Its descriptor write completes in onDescriptorWrite,
                // which then continues with the other characteristic.
                if (notifyOnDiscover) {
                    enableNotify();
                }
            } else {
                LogUtils.e(logTag, "onServicesDiscovered : status=" + status);
                if (discoveredListener != null) {
                    discoveredListener.onDiscoveredServices(false, gatt.getDevice());
                }
                resetConnection();
            }
        }


        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.i(logTag, "onCharacteristicRead : status=" + status +
                        "-->value=" + Arrays.toString(characteristic.getValue()));
                dispatchAction(characteristic, gatt.getDevice().getAddress());
            } else {
                LogUtils.i(logTag, "onCharacteristicRead false" + status + "-->" + characteristic.getUuid().toString());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if(writeListener!=null){
                writeListener.onCharacteristicWrite(status);
            }
        }



        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LogUtils.i(logTag, "onCharacteristicChanged : address=" + gatt.getDevice().getAddress() + " --> characteristic=" + characteristic.getUuid().toString());
            dispatchAction(characteristic, gatt.getDevice().getAddress());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            LogUtils.i(logTag, "写入描述符 : " + descriptor.getCharacteristic().getUuid().toString() + "，status=" + status);
            boolean isEnable = false;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (descriptorUuid.equals(descriptor.getUuid())) {
                    BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                    int value = BleValueParser.readDescriptorValue(descriptor);
                    LogUtils.i(logTag, "写入描述符 : " + "value =" + value);
                    if (value < 0 || value > 2) {
                        isEnable = false;
                    } else {
                        // After the range check, this only catches 0.
                        if (value <= 0) {
                            isEnable = false;
                        } else {
                            isEnable = gatt.setCharacteristicNotification(characteristic, true);
                        }
                    }
                }
            } else {
                // A failed write clears the descriptor's locally cached value, so it does not keep
                // showing the enable bytes.
                descriptor.setValue(null);
            }
            LogUtils.i(logTag, "写入描述符 : " + "notify =" + isEnable);
            if (characteristicUuid != null && characteristicUuid.equals(descriptor.getCharacteristic().getUuid())) {
                if (!isEnable) {
                    resetConnection();
                } else {
                    enableOtherNotify();
                }
            }
            if (discoveredListener != null) {
                // Reports every descriptor write, including failed ones. substring(4, 8) takes
                // characters 4 to 7 of the UUID text, e.g. "0000fff1-0000-1000-8000-00805f9b34fb"
                // gives "fff1".
                discoveredListener.onNotifySet(gatt.getDevice(), descriptor.getCharacteristic().getUuid().toString().substring(4, 8));
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            LogUtils.i(logTag, "读取描述符 : " + descriptor.getUuid().toString() + "，status=" + status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            if (rssiListener != null) {
                rssiListener.onRssi(rssi);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.d(logTag, "onMtuChanged success MTU = " + mtu);
                if (mtuListener == null) return;
                mtuListener.onMtuChanged(mtu);
            } else {
                LogUtils.e(logTag, "onMtuChanged failed");
                if (mtuListener == null) return;
                mtuListener.onMtuChanged(-1);
            }
        }
    };

    /**
     * Starts at 20; nothing in this class assigns it again.
     */
    public int getMaxPacketSize() {
        return maxPacketSize;
    }

    /**
     * Each listener receives the characteristic's current value bytes, the device address and the
     * same four-character short UUID used in onNotifySet.
     */
    public final void dispatchAction(BluetoothGattCharacteristic characterisitc, String deviceAddr) {
        for (OnActionBleListener listener : actionListeners) {
            listener.action(characterisitc.getValue(), deviceAddr, characterisitc.getUuid().toString().substring(4, 8));
        }
    }

    /**
     * Returns the CCCD only if the characteristic has at least one bit of the requested property.
     * With PROPERTY_NOTIFY (0x10), properties 0x12 give 0x10, so the descriptor is looked up;
     * properties 0x02 give 0, so the result is null. It is also null if the characteristic has no
     * descriptor with descriptorUuid.
     */
    public final BluetoothGattDescriptor getDescriptorFor(BluetoothGattCharacteristic characteristic, int property) {
        if (characteristic == null) {
            return null;
        } else {
            return (property & characteristic.getProperties()) == 0 ? null : characteristic.getDescriptor(this.descriptorUuid);
        }
    }

    public void setPreferredPhy(int phy) {
        this.preferredPhy = phy;
    }

    /**
     * Must run before connect; without an adapter, connect only logs a warning and does nothing.
     */
    public void initialize(Context context) {
        LogUtils.i(this.logTag, "initialization");
        this.context = context;
        this.bluetoothAdapter = CommonManager.getInstance().getBluetoothAdapter();
    }

    public void removeActionListener(OnActionBleListener listener) {
        this.actionListeners.remove(listener);
    }

    public void setConnectListener(OnBleConnectListener listener) {
        this.connectListener = listener;
    }

    public void setDiscoveredListener(OnBleDiscoveredListener listener) {
        this.discoveredListener = listener;
    }

    public void setExceptionListener(OnBleExceptionListener listener) {
        this.exceptionListener = listener;
    }

    public void setMtuListener(OnBleMtuListener listener) {
        this.mtuListener = listener;
    }

    public void setRssiListener(OnBleRssiListener listener) {
        this.rssiListener = listener;
    }

    public void setWriteListener(OnBleWriteListener listener) {
        this.writeListener = listener;
    }

    /**
     * Each short name is resolved to a full UUID string by CommonManager before parsing. An empty
     * read name leaves characteristicUuid null, while the service and write names are always
     * parsed.
     */
    public void configureUuids(String uuiService, String uuiRead, String uuiWrite) {
        LogUtils.d(this.logTag, "serviceUUID = " + uuiService);
        this.serviceUuid = UUID.fromString(CommonManager.getInstance().getServiceUUID(uuiService));
        this.characteristicUuid = !TextUtils.isEmpty(uuiRead) ? UUID.fromString(CommonManager.getInstance().getCharacteristicUUID(uuiRead)) : null;
        this.writeCharacteristicUuid = UUID.fromString(CommonManager.getInstance().getCharacteristicUUID(uuiWrite));
        this.descriptorUuid = UUID.fromString(CommonManager.getInstance().getClientCharacteristicConfigDescriptorUUID());
    }

    /**
     * Does nothing while already connected or connecting, so repeated calls and queued retries do
     * not open a second handle. Any earlier handle is closed first. The state is set to CONNECTING
     * before connectGatt so that an overlapping call is ignored. A malformed address goes to the
     * exception listener and leaves the state unchanged.
     */
    public void connect(String address, boolean isRebind) {
        this.deviceAddress = address;
        this.autoReconnect = isRebind;
        if (bluetoothAdapter != null && address != null) {
            if (!bluetoothAdapter.isEnabled()) {
                LogUtils.w(logTag, "Bluetooth is closed.");
            } else if (connectionState != BluetoothGatt.STATE_CONNECTED && connectionState != BluetoothGatt.STATE_CONNECTING) {
                this.close();
                BluetoothDevice device;
                try {
                    device = bluetoothAdapter.getRemoteDevice(address);
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                    if (this.exceptionListener != null) {
                        this.exceptionListener.onException(e2);
                    }
                    return;
                }
                this.connectionState = BluetoothGatt.STATE_CONNECTING;
                if (this.transport < 0 && Build.VERSION.SDK_INT >= 23) {
                    this.transport = BluetoothDevice.TRANSPORT_LE;
                }

                if (this.preferredPhy < 0 && Build.VERSION.SDK_INT >= 26) {
                    this.preferredPhy = BluetoothDevice.PHY_LE_1M_MASK;
                }
                //兼容：api 26 之前无 preferredPhy，api 23 之前无 transport
                if (Build.VERSION.SDK_INT >= 26) {
                    // In this log text, any transport other than AUTO or BREDR is printed as
                    // TRANSPORT_LE, and any PHY other than the 1M and 2M masks is printed as its
                    // number.
                    LogUtils.i(logTag, "gatt = device.connectGatt(autoConnect = " + autoConnect + ", "
                            + (transport == BluetoothDevice.TRANSPORT_AUTO ? "TRANSPORT_AUTO"
                            : (transport == BluetoothDevice.TRANSPORT_BREDR ? "TRANSPORT_BREDR" : "TRANSPORT_LE")
                    ) + ", " + (preferredPhy == BluetoothDevice.PHY_LE_1M_MASK ? "PHY_LE_1M_MASK"
                            : (preferredPhy == BluetoothDevice.PHY_LE_2M_MASK ? "PHY_LE_2M_MASK" : preferredPhy))
                            + ")");
                    gatt = device.connectGatt(context, autoConnect, gattCallback, transport, preferredPhy);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    LogUtils.i(logTag, "gatt = device.connectGatt(autoConnect = " + autoConnect + ", "
                            + (transport == BluetoothDevice.TRANSPORT_AUTO ? "TRANSPORT_AUTO"
                            : (transport == BluetoothDevice.TRANSPORT_BREDR ? "TRANSPORT_BREDR" : "TRANSPORT_LE")
                    ) + ")");
                    gatt = device.connectGatt(context, autoConnect, gattCallback, transport);
                } else {
                    LogUtils.i(logTag, "gatt = device.connectGatt(autoConnect = " + autoConnect + ")");
                    gatt = device.connectGatt(context, autoConnect, gattCallback);
                }
            }
        } else {
            LogUtils.w(logTag, "BluetoothAdapter not initialized or unspecified address.");
        }
    }

    public void setNotifyOnDiscover(boolean notifyOnDiscover) {
        this.notifyOnDiscover = notifyOnDiscover;
    }

    /**
     * Accepts only arrays of exactly four entries; a null array or any other length leaves the
     * previous otherUuids as they were, even if that is null. Each non-empty entry is resolved
     * through CommonManager before parsing.
     */
    public void setOtherUuids(String[] otherUUIDs) {
        LogUtils.d(this.logTag, "otherUUIDs = " + Arrays.toString(otherUUIDs));
        if (otherUUIDs != null && otherUUIDs.length == 4) {
            this.otherUuids = new UUID[otherUUIDs.length];
            if (!TextUtils.isEmpty(otherUUIDs[0])) {
                this.otherUuids[0] = UUID.fromString(CommonManager.getInstance().getServiceUUID(otherUUIDs[0]));
            }

            if (!TextUtils.isEmpty(otherUUIDs[1])) {
                this.otherUuids[1] = UUID.fromString(CommonManager.getInstance().getCharacteristicUUID(otherUUIDs[1]));
            }

            if (!TextUtils.isEmpty(otherUUIDs[2])) {
                this.otherUuids[2] = UUID.fromString(CommonManager.getInstance().getCharacteristicUUID(otherUUIDs[2]));
            }

            if (!TextUtils.isEmpty(otherUUIDs[3])) {
                this.otherUuids[3] = UUID.fromString(CommonManager.getInstance().getCharacteristicUUID(otherUUIDs[3]));
            }
        }

    }

    /**
     * Resolves both names on every call. A missing service or characteristic resets the connection
     * and returns false. True only means the read was queued; the value arrives later in
     * onCharacteristicRead and goes to the action listeners.
     */
    public boolean readCharacteristic(String uiiServiceRead, String uiiCharacteristicRead) {
        if (gatt == null) {
            return false;
        }
        UUID readServiceUUID = UUID.fromString(CommonManager.getInstance().getServiceUUID(uiiServiceRead));
        UUID readCharUUID = UUID.fromString(CommonManager.getInstance().getCharacteristicUUID(uiiCharacteristicRead));
        BluetoothGattService basicService = gatt.getService(readServiceUUID);
        if (basicService == null) {
            LogUtils.e(logTag, "service not found!");
            resetConnection();
            return false;
        }
        BluetoothGattCharacteristic readCharacteristic = basicService.getCharacteristic(readCharUUID);
        if (readCharacteristic == null) {
            resetConnection();
            LogUtils.e(logTag, "READ_WRITE Copntrol Point charateristic not found!");
            return false;
        }

        boolean readValue = gatt.readCharacteristic(readCharacteristic);
        LogUtils.i(logTag, "readCharacteristic=" + readCharacteristic.getUuid() + "，readValue  :  " + readValue);
        return readValue;
    }

    //向其他服务写指令
    public  boolean writeOtherCharacteristic(UUID uuid, byte[] value, boolean noResponse) {
        // Reads the static handle once, so a close() elsewhere that nulls the field after this
        // line does not turn it null in the middle of this method.
        BluetoothGatt gatt = BleGattClient.gatt;
        if (gatt == null) {
            return false;
        }
        BluetoothGattService otherService = gatt.getService(otherUuids[0]);
        if (otherService == null) {
            LogUtils.e(logTag, "other service not found!");
            return false;
        }
        BluetoothGattCharacteristic writeChar = otherService.getCharacteristic(uuid);
        if (writeChar == null) {
            LogUtils.e(logTag, "other READ_WRITE Copntrol Point charateristic not found!");
            return false;
        }
        writeChar.setWriteType(noResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        writeChar.setValue(value);

        boolean writeValue = gatt.writeCharacteristic(writeChar);
        LogUtils.i(logTag, "other writeCharacteristic=" + writeChar.getUuid() + " -- write : " + writeValue +
                "\nwriteValue = " + Byte2HexUtil.byte2Hex(value));
        return writeValue;
    }

    /**
     * 向设备写入指令
     */
    public boolean writeCharacteristic(byte[] value) {
        BluetoothGatt gatt = BleGattClient.gatt;
        if (gatt == null) {
            return false;
        }
        BluetoothGattService basicService = gatt.getService(serviceUuid);
        if (basicService == null) {
            LogUtils.e(logTag, "service not found!");
            resetConnection();
            return false;
        }
        BluetoothGattCharacteristic writeChar = basicService.getCharacteristic(writeCharacteristicUuid);
        if (writeChar == null) {
            resetConnection();
            LogUtils.e(logTag, "READ_WRITE Copntrol Point charateristic not found!");
            return false;
        }

        writeChar.setValue(value);
        boolean writeValue = gatt.writeCharacteristic(writeChar);
        LogUtils.i(logTag, "writeCharacteristic=" + writeChar.getUuid() + " -- write : " + writeValue +
                "\nwriteValue = " + Byte2HexUtil.byte2Hex(value));
        return writeValue;
    }

    //向其他服务写指令
    public boolean writeOtherValue(byte[] value, boolean noResponse) {
        if (noResponse) {
            if (otherUuids[3] != null) {
                return writeOtherCharacteristic(otherUuids[3], value, noResponse);
            }
        } else if (otherUuids[2] != null) {
            return writeOtherCharacteristic(otherUuids[2], value, noResponse);
        }
        return false;
    }

    /**
     * close() runs first so that the state is DISCONNECTED and gatt is null when the delayed
     * connect runs; otherwise connect's state guard would skip it.
     */
    public final void resetConnection() {
        close();
        this.scheduleReconnect();
    }

    /**
     * Requests of 20 or below are skipped. The negotiated value arrives in onMtuChanged.
     */
    public void requestMtu(int mtu) {
        if (mtu > 20) {
            boolean requestMtu = gatt.requestMtu(mtu);
            LogUtils.i(logTag, "request mtu=" + mtu + " is " + (requestMtu ? "succeed" : "failed!"));
        }
    }


    public void addActionListener(OnActionBleListener listener) {
        this.actionListeners.add(listener);
    }

    /**
     * With the address cleared, neither scheduleReconnect nor a queued retry can connect again
     * until connect is called with a new address.
     */
    public void forgetDevice() {
        this.deviceAddress = null;
        this.close();
    }

    public void setTransport(int transport) {
        this.transport = transport;
    }

    /**
     * Closes first so connect's state guard passes, then reuses the stored address and reconnect
     * flag.
     */
    public void reconnect() {
        this.close();
        this.connect(this.deviceAddress, this.autoReconnect);
    }

    /**
     * Needs slots 0 and 1 of otherUuids. It writes the enable-notification value to that
     * characteristic's CCCD, and routing is switched on later in onDescriptorWrite. Failures here
     * are only logged and never reset the connection, unlike enableNotify.
     */
    public final void enableOtherNotify() {
        if (this.otherUuids != null && this.otherUuids[0] != null && this.otherUuids[1] != null) {
            if (gatt == null) {
                //未连接设备
                LogUtils.w(this.logTag, "gatt is null");
            } else {
                BluetoothGattService otherService = gatt.getService(otherUuids[0]);
                if (otherService == null) {
                    LogUtils.e(this.logTag, "other gattService is null");
                } else {
                    BluetoothGattCharacteristic characteristic = otherService.getCharacteristic(otherUuids[1]);
                    if (characteristic == null) {
                        LogUtils.e(this.logTag, "other characteristic is null");
                    } else {
                        boolean result = false;
                        BluetoothGattDescriptor descriptor = this.getDescriptorFor(characteristic, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            result = gatt.writeDescriptor(descriptor);
                        }
                        if (!result) {
                            LogUtils.e(this.logTag, "other writeDescriptor:failed");
                        } else {
                            LogUtils.i(this.logTag, "other writeDescriptor:success");
                        }
                    }
                }

            }
        } else {
            LogUtils.w(this.logTag, "OTHER_UUIDS is null");
        }
    }

    /**
     * Only the primary characteristic path resets on failure: a missing service or characteristic,
     * a missing CCCD or a refused descriptor write all call resetConnection.
     */
    public final void enableNotify() {
        if (characteristicUuid == null) {
            this.enableOtherNotify();
        } else {
            if (gatt == null) {
                //未连接设备
                LogUtils.w(this.logTag, "gatt is null");
            } else {
                BluetoothGattService gattService = gatt.getService(serviceUuid);
                if (gattService == null) {
                    resetConnection();
                    LogUtils.e(this.logTag, "gattService is null");
                } else {
                    BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(characteristicUuid);
                    if (characteristic == null) {
                        LogUtils.e(this.logTag, "characteristic is null");
                        this.resetConnection();
                    } else {
                        boolean result = false;
                        BluetoothGattDescriptor descriptor = this.getDescriptorFor(characteristic, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            result = gatt.writeDescriptor(descriptor);
                        }

                        if (!result) {
                            LogUtils.e(this.logTag, "writeDescriptor:failed");
                            this.resetConnection();
                        } else {
                            LogUtils.i(this.logTag, "writeDescriptor:success");
                        }
                    }
                }
            }
        }
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * Returns null when no handle exists; otherwise returns what the stack has discovered so far.
     */
    public List<BluetoothGattService> getDiscoveredServices() {
        if (gatt == null) {
            LogUtils.w(logTag, "getDiscoveredServices  mBluetoothGatt is null ");
            return null;
        } else {
            return gatt.getServices();
        }
    }

    /**
     * Teardown runs in a fixed order: disconnect, refreshGatt, then close. Exceptions are caught
     * so that gatt is always nulled. The listener hears onConnect(false) only when the state
     * actually changes, so repeated calls report it once.
     */
    public void close() {
        if (gatt != null) {
            try {
                gatt.disconnect();
                refreshGatt();
                gatt.close();
            }catch (Exception e){
                e.printStackTrace();
            }
            gatt = null;
        } else {
            LogUtils.i(logTag, "justClose -- gatt is null");
        }
        if (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
            connectionState = BluetoothProfile.STATE_DISCONNECTED;
            if (connectListener != null) {
                connectListener.onConnect(false, null);
            }
        }
    }

    /**
     * With the adapter nulled, connect and readRssi only log until initialize runs again; all
     * action listeners are dropped too.
     */
    public void release() {
        this.bluetoothAdapter = null;
        this.forgetDevice();
        actionListeners.clear();
    }

    /**
     * Each call posts its own retry on the main looper after 1000 ms, and the runnable reads
     * deviceAddress and autoReconnect when it runs. If several retries are queued, connect's state
     * guard ignores the later ones once one is connecting.
     */
    public void scheduleReconnect() {
        if (TextUtils.isEmpty(this.deviceAddress) || !this.autoReconnect) {
            LogUtils.i(this.logTag, "reConnect : mDevice is null");
        } else {
            LogUtils.i(this.logTag, "reConnect : " + this.deviceAddress);
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BleGattClient.this.connect(BleGattClient.this.deviceAddress, autoReconnect);
                }
            }, 1000L);
        }
    }

    // 以写特征当前的值再次写入
    public boolean writeCharacteristicRequest() {
        if (gatt == null) {
            return false;
        }
        BluetoothGattService basicService = gatt.getService(serviceUuid);
        if (basicService == null) {
            LogUtils.e(logTag, "service not found!");
            resetConnection();
            return false;
        }
        BluetoothGattCharacteristic writeChar = basicService.getCharacteristic(writeCharacteristicUuid);
        if (writeChar == null) {
            resetConnection();
            LogUtils.e(logTag, "READ_WRITE Copntrol Point charateristic not found!");
            return false;
        }

        boolean writeValue = gatt.writeCharacteristic(writeChar);
        LogUtils.i(logTag, "readCharacteristic=" + writeChar.getUuid() + "，readValue  :  " + writeValue);
        return writeValue;
    }

    /**
     * Requires an adapter, a handle and the CONNECTED state; the result arrives in
     * onReadRemoteRssi and goes to rssiListener.
     */
    public void readRssi() {
        if (bluetoothAdapter != null && gatt != null) {
            if (getConnectionState() != BluetoothGatt.STATE_CONNECTED) {
                LogUtils.w(logTag, "readRssi -- Bluetooth is not connected.");
            } else {
                gatt.readRemoteRssi();
            }
        } else {
            LogUtils.w(logTag, "readRssi -- BluetoothAdapter not initialized or unspecified address.");
        }
    }

    //通过反射调用 BluetoothGatt 的 refresh 方法
    public final void refreshGatt() {
        try {
            Method localMethod = gatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                boolean bool = ((Boolean) localMethod.invoke(gatt)).booleanValue();
                LogUtils.e(logTag, "回收蓝牙" + bool);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    public void clearActionListeners() {
        this.actionListeners.clear();
    }

    /**
     * Runs the full notify setup again, including the resets enableNotify performs on failure.
     */
    public void retryEnableNotify() {
        enableNotify();
    }
}
