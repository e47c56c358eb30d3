/*
 * Manages a classic Bluetooth RFCOMM link to one remote device: pairing, connecting, reading
 * incoming bytes and writing outgoing ones. connect starts a ClientConnectThread that blocks on
 * the socket connect and reports the outcome as a message to a main-looper Handler. On success the
 * handler records the state, tells the connect listener and starts a CommunicationThread, which
 * owns the socket and streams. That thread reads in a loop, hands each chunk to every registered
 * action listener, and posts a disconnected message when the loop ends. initialization must run
 * before connect or bond, because it creates the handler and fetches the adapter.
 */
package com.wellevo.library.bluetooth.bt;

import ble.bond.BondHelper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.itf.OnActionBleListener;
import com.wellevo.library.common.itf.OnBleConnectListener;
import com.wellevo.library.common.itf.OnBleExceptionListener;
import com.wellevo.library.common.utils.Byte2HexUtil;
import com.wellevo.library.common.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public class BtManager {
    public String tag = BtManager.class.getSimpleName();
    public BluetoothDevice device;
    public BluetoothDevice bondDevice;
    /**
     * Default PIN set on a device before pairing; setUUID replaces it with its own argument.
     */
    public String bondPin = "0000";
    /**
     * Last state delivered through the handler, starting as disconnected; it can also hold
     * STATE_DEVICE_FAILED, which getConnectionState reports as disconnected.
     */
    public int connectionState = STATE_DEVICE_DISCONNECTED;
    public static final int STATE_DEVICE_DISCONNECTED = 0;
    public static final int STATE_DEVICE_CONNECTING = 1;
    public static final int STATE_DEVICE_CONNECTED = 2;
    public static final int STATE_DEVICE_FAILED = 4;


    public Context context;
    public UUID uuid;
    public CommunicationThread communicationThread;
    /**
     * A copy-on-write set lets listeners be added or removed while the reading thread iterates it
     * in notifyActionListeners, and adding the same listener twice keeps only one entry.
     */
    public Set<OnActionBleListener> actionListeners = new CopyOnWriteArraySet<>();
    public BluetoothAdapter bluetoothAdapter;
    public OnBleConnectListener connectListener;
    public OnBleExceptionListener exceptionListener;
    /**
     * Built on the main looper, so every state change and connect or exception callback runs on
     * the main thread.
     */
    public Handler handler;

    public BtManager() {

    }

    /**
     * Call this before any method that posts to handler; the handler turns each state message into
     * a connectionState update plus listener calls, and the adapter comes from CommonManager.
     */
    public void initialization(Context context) {
        LogUtils.i(tag, "ConnectionController Initialization");
        this.context = context;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //当前服务状态
                connectionState = msg.what;
                switch (msg.what) {
                    case STATE_DEVICE_DISCONNECTED:
                        if (connectListener != null) {
                            connectListener.onConnect(false, device);
                        }
                        break;
                    //连接成功
                    case STATE_DEVICE_CONNECTED:
                        if (connectListener != null) {
                            connectListener.onConnect(true, device);
                        }
                        // msg.obj is the connected socket sent by ClientConnectThread; the new
                        // thread takes it over and closes it when reading stops.
                        communicationThread = new CommunicationThread((BluetoothSocket) msg.obj);
                        communicationThread.start();
                        break;
                    //连接失败
                    case STATE_DEVICE_FAILED:
                        if (exceptionListener != null) {
                            // msg.obj is the exception thrown either while preparing the device in
                            // connect or during the RFCOMM connect attempt.
                            exceptionListener.onException((Exception) msg.obj);
                        }
                        break;
                }
            }
        };

        bluetoothAdapter = CommonManager.getInstance().getBluetoothAdapter();

    }

    public void setOnBleConnectListener(OnBleConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public void setOnBleExceptionListener(OnBleExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    public void setOnActionBleListener(OnActionBleListener actionListener) {
        actionListeners.add(actionListener);
    }

    public void removeActionBleListener(OnActionBleListener actionListener) {
        actionListeners.remove(actionListener);
    }

    public void removeAllListener() {
        actionListeners.clear();
    }

    public void reConnect() {
    }


    /**
     * 配对某个设备
     */
    public void bond(String address, final int bondType) {
        // Starts pairing when the device is unbonded, setting bondPin as its PIN; when it is
        // already bonded, unpairs it and retries after 3000 ms, and for any other bond state it
        // does nothing.
        if (bluetoothAdapter == null || TextUtils.isEmpty(address)) {
            LogUtils.w(tag, "BluetoothAdapter not initialized or unspecified address.");
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            LogUtils.w(tag, "Bluetooth is closed.");
            return;
        }

        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, which the
            // catch below turns into a warning.
            bondDevice = bluetoothAdapter.getRemoteDevice(address);
            if (bondDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                boolean result = BondHelper.pairDevice(bondDevice);
                BondHelper.setPairingPin(bondDevice, bondPin);
                if (result) {
                    LogUtils.d(tag, "bond: (" + address + ")配对成功...");
                }
            } else if (bondDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                LogUtils.d(tag, "bond: 取消配对...");
                BondHelper.unpairDevice(bondDevice);
                // The retry reruns every check: if the device still reads as bonded it unpairs
                // again and waits another 3 s, and if it reads BOND_NONE pairing starts.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(tag, "bondDevice: 配对状态：" + bondDevice.getBondState());
                        bond(address, bondType);
                    }
                }, 3000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.w(tag, "Device not found.  Unable to connect.");
        }
    }


    /**
     * 配对某个设备
     */
    public void bond(String address) {
        // Same pairing sequence as bond(String, int), with the delayed retry going through this
        // overload.
        if (bluetoothAdapter == null || TextUtils.isEmpty(address)) {
            LogUtils.w(tag, "BluetoothAdapter not initialized or unspecified address.");
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            LogUtils.w(tag, "Bluetooth is closed.");
            return;
        }

        try {
            bondDevice = bluetoothAdapter.getRemoteDevice(address);
            if (bondDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                boolean result = BondHelper.pairDevice(bondDevice);
                BondHelper.setPairingPin(bondDevice, bondPin);
                if (result) {
                    LogUtils.d(tag, "bond: (" + address + ")配对成功...");
                }
            } else if (bondDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                LogUtils.d(tag, "bond: 取消配对...");
                BondHelper.unpairDevice(bondDevice);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(tag, "bondDevice: 配对状态：" + bondDevice.getBondState());
                        bond(address);
                    }
                }, 3000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.w(tag, "Device not found.  Unable to connect.");
        }
    }


    /**
     * Unbond the current device.
     */
    public boolean unBond() {
        // Returns true when there is nothing to unpair (no adapter, adapter off, or bond never
        // chose a device), otherwise the result of unpairDevice, or false if that throws.
        if (bluetoothAdapter == null) {
            LogUtils.w(tag, "BluetoothAdapter not initialized.");
            return true;
        }

        if (!bluetoothAdapter.isEnabled()) {
            LogUtils.w(tag, "Bluetooth is closed.");
            return true;
        }

        if (bondDevice == null) {
            LogUtils.w(tag, "mBondDevice is null.");
            return true;
        }
        boolean result = false;
        try {
            result = BondHelper.unpairDevice(bondDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * get current Bond State
     */
    public int getBondState() {
        // Reports BOND_NONE until bond has chosen a device, then the live state of that device,
        // not of the connected one.
        return bondDevice == null ? BluetoothDevice.BOND_NONE : bondDevice.getBondState();
    }

    /**
     * Connects to the remote device over an RFCOMM socket.
     *
     * @param address The device address of the destination device.
     */
    public void connect(final String address, boolean autoConnect) {
        // uuid is set only by setUUID, so that must be called before connecting.
        if (uuid == null) {
            LogUtils.w(tag, "UUID IS NULL");
            return;
        }

        if (bluetoothAdapter == null || TextUtils.isEmpty(address)) {
            LogUtils.w(tag, "BluetoothAdapter not initialized or unspecified address.");
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            LogUtils.w(tag, "Bluetooth is closed.");
            return;
        }
        //如果正在连接 或者 已经连接就不重复操作
        if (connectionState == STATE_DEVICE_CONNECTING || connectionState == STATE_DEVICE_CONNECTED) {
            return;
        }

        // Any thread left over from an earlier link is stopped before a new attempt starts.
        stopCommunicationThread();

        try {
            device = bluetoothAdapter.getRemoteDevice(address);
            LogUtils.i(tag, "Device Bond Pin = " + bondPin);
            // Pairing is requested and the PIN set before the socket attempt; a throw here, such
            // as from a bad address, is reported as STATE_DEVICE_FAILED through the handler.
            BondHelper.pairDevice(device);
            BondHelper.setPairingPin(device, bondPin);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.w(tag, "Device not found.  Unable to connect.");
            Message msg = Message.obtain();
            msg.what = STATE_DEVICE_FAILED;
            msg.obj = e;
            handler.sendMessage(msg);
            return;
        }
        // connectionState becomes CONNECTING only when the handler processes this message, not at
        // this point.
        handler.sendEmptyMessage(STATE_DEVICE_CONNECTING);
        // The blocking socket connect runs on its own thread to keep it off the main thread.
        new ClientConnectThread(device).start();
    }


    /**
     * Disconnects an existing connection.
     */
    public void disconnect() {
        // Stopping the thread closes the socket, after which the read loop exits and posts
        // STATE_DEVICE_DISCONNECTED.
        stopCommunicationThread();
        device = null;
    }

    /**
     * get current connection State
     */
    public int getConnectionState() {
        // FAILED is folded into DISCONNECTED, so callers only ever see 0, 1 or 2.
        return connectionState == STATE_DEVICE_FAILED ? STATE_DEVICE_DISCONNECTED : connectionState;
    }


    /**
     * Returns false while no link thread exists or its output stream is not open yet, otherwise
     * the result of the write.
     */
    public boolean writeValue(byte[] value) {
        if (communicationThread != null) {
            return communicationThread.write(value);
        }
        return false;
    }


    /**
     * Terminate the connection.
     */
    public void stopCommunicationThread() {
        LogUtils.i(tag, "stopConnectedThread");
        if (communicationThread != null) {
            // Closing the socket and streams is what aborts a read blocked in run(), letting its
            // loop end.
            communicationThread.interrupt();
            communicationThread.close();
            // With the field cleared, writeValue returns false until the next link is up.
            communicationThread = null;
        }
    }


    /**
     * Called to Destroy.
     */
    public void onDestroy() {
        // The adapter is cleared first, so a read loop still running closes its socket on its next
        // pass.
        bluetoothAdapter = null;
        disconnect();
        actionListeners.clear();
    }

    public void setUUID(String uuid) {
        // The argument becomes the pairing PIN; the RFCOMM UUID is always the one CommonManager
        // returns for "1101", whatever is passed in.
        bondPin = uuid;
        this.uuid = UUID.fromString(CommonManager.getInstance().getServiceUUID("1101"));
    }

    /**
     * One-shot thread per connect call; its only output is a CONNECTED message carrying the open
     * socket or a FAILED message carrying the IOException.
     */
    public class ClientConnectThread extends Thread {

        public BluetoothDevice device;

        public ClientConnectThread(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            LogUtils.i(tag, "BEGIN BluetoothClientConnThread: " + uuid.toString());
            BluetoothSocket tmp = null;
            try {
                tmp = device.createRfcommSocketToServiceRecord(uuid);
                // 这个函数一直等返回或者超时几秒之后才能知道是否连接成功
                tmp.connect();
                LogUtils.i(tag, "Socket 连接成功: " + String.valueOf(tmp.isConnected()));
                Message msg = Message.obtain();
                msg.what = STATE_DEVICE_CONNECTED;
                msg.obj = tmp;
                handler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
                // Unable to connect; close the socket and return.
                try {
                    if (tmp != null) {
                        // On failure the handler never receives this socket, so it is closed here.
                        tmp.close();
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                    LogUtils.e(tag, "unable to close()  socket during connection failure ", e2);
                }

                Message msg = Message.obtain();
                msg.what = STATE_DEVICE_FAILED;
                msg.obj = e;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * This thread runs during a connection with a remote device.
     */


    public class CommunicationThread extends Thread {
        /**
         * The streams stay null until run() opens them, so write returns false in the short window
         * right after start.
         */
        public BluetoothSocket mSocket;
        public InputStream mInStream;
        public OutputStream mOutStream;

        public CommunicationThread(BluetoothSocket socket) {
            LogUtils.i(tag, "create BluetoothCommunicationThread");
            mSocket = socket;
        }

        public boolean write(byte[] buff) {
            LogUtils.i(tag, "writeValue = " + Byte2HexUtil.byte2Hex(buff));
            // The field is read once into a local, so a concurrent close() that nulls it cannot
            // cause a null dereference partway through.
            OutputStream out = mOutStream;
            if (out == null) return false;
            try {
                // Write to the connected OutStream.
                out.write(buff);
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.w(tag, "Exception during write", e);
                return false;
            }
            return true;
        }

        /**
         * Closes input, output and socket in that order, each in its own try so one failure does
         * not skip the rest; each field is nulled afterwards, so repeat calls from
         * stopCommunicationThread and run() do nothing.
         */
        public void close() {
            if (mInStream != null) {
                try {
                    mInStream.close();
                    LogUtils.w(tag, "mInStream.close");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.w(tag, "mOutStream.close Failed");
                }
                mInStream = null;
            }

            if (mOutStream != null) {
                try {
                    mOutStream.close();
                    LogUtils.w(tag, "mOutStream.close");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.w(tag, "mOutStream.close Failed");
                }
                mOutStream = null;
            }

            if (mSocket != null) {
                try {
                    mSocket.close();
                    LogUtils.w(tag, "mSocket.close");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.w(tag, "mSocket.close Failed");
                }
                mSocket = null;
            }
        }

        @Override
        public void run() {
            LogUtils.i(tag, "BEGIN BluetoothCommunicationThread");
            try {
                // The streams are opened on this thread; if that fails, the link is reported as
                // disconnected without any read.
                mInStream = mSocket.getInputStream();
                mOutStream = mSocket.getOutputStream();
                LogUtils.i(tag, "create mmInStream and success!");
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e(tag, "sockets not created ", e);
                close();
                handler.sendEmptyMessage(STATE_DEVICE_DISCONNECTED);
                return;
            }
            // Each read returns at most 1024 bytes, so a longer message from the device may reach
            // listeners split over several calls.
            byte[] buffer = new byte[1024];//存储自数据流的字节
            int bytes = 0;//每次接收的字节长度

            // Keep listening to the mInStream while connected
            LogUtils.i(tag, "listen to the mInStream now");
            // The loop ends when close() nulls mSocket or the socket stops reporting connected; a
            // read error or a disabled or released adapter closes the socket so the next check
            // exits.
            while (mSocket != null && mSocket.isConnected()) {
                // Read from the mInStream
                BluetoothAdapter adapter = bluetoothAdapter;
                if (adapter != null && adapter.isEnabled()) {
                    try {
                        // 每次读取的字节存储在buffer中，方法返回读取的字节数
                        if ((bytes = mInStream.read(buffer)) > 0) {
                            // Copies only the bytes read, e.g. 7 bytes read gives a 7-element
                            // array, because buffer is reused by the next read.
                            byte[] buf_data = java.util.Arrays.copyOf(buffer, bytes);
                            // Pass the received bytes to the action listeners
                            notifyActionListeners(buf_data, mSocket.getRemoteDevice().getAddress());
                        } else {
                            break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtils.e(tag, "mInStream read failed : ", e);
                        try {
                            BluetoothSocket socket = mSocket;
                            if (socket != null) socket.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // When the adapter turns off or is released, the socket is closed and the
                        // loop ends.
                        BluetoothSocket socket = mSocket;
                        if (socket != null) socket.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            // Close all resources once the connection has ended
            close();
            // Every exit from the loop reaches this point, so the handler records the
            // disconnection and calls the connect listener with false.
            handler.sendEmptyMessage(STATE_DEVICE_DISCONNECTED);
            LogUtils.i(tag, "END BluetoothCommunicationThread");
        }
    }


    /**
     * Runs on the reading thread, not the main thread, so listeners receive data off the main
     * looper; the third argument is passed as an empty string.
     */
    public final void notifyActionListeners(byte[] value, String address) {
        for (OnActionBleListener listener : actionListeners) {
            listener.action(value, address, "");
        }
    }


}
