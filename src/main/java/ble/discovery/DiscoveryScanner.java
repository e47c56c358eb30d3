/*
 * Runs classic Bluetooth discovery through the adapter and turns the system's discovery broadcasts
 * into calls on up to two listeners. initialize must run first: it stores the context, looks up
 * the adapter and registers the receiver, but it returns early without doing either of the last
 * two when Bluetooth is unavailable. startScan and stopScan drive the adapter. The receiver
 * reports start and stop, replays bonded devices when discovery starts, and forwards each found
 * device that passes the shared name filter.
 */
package ble.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.itf.OnBleScanListener;
import com.wellevo.library.common.itf.OnBleScanRecordListener;
import com.wellevo.library.common.utils.LogUtils;

import java.util.Set;

public class DiscoveryScanner
{
    public Context context;

    public String tag = "do";                       //打印视别

    public BluetoothAdapter adapter;

    /**
     * Set by initialize; when false, initialize leaves adapter unset and never registers the
     * receiver.
     */
    public boolean available;                                //ble是否可用

    public OnBleScanListener scanListener;                         //扫描监听
    public OnBleScanRecordListener recordListener;           //扫描回调监听

    /**
     * Substring filter shared by both listener setters, so the most recent setter call decides it
     * for both listeners; null or empty lets every named device through.
     */
    public String filterName;

    public DiscoveryScanner()
    {

    }

    public void release()
    {
        
    }


    //初始化
    public void initialize(Context context)
    {
        LogUtils.i(tag, "initialization");
        this.context = context;

        available = CommonManager.getInstance().isBluetoothAvailable();

        LogUtils.i(tag, "isBleAvailable = " + available);
        if(!available){
            return;
        }

        this.adapter = CommonManager.getInstance().getBluetoothAdapter();

        registerReceiver();
    }

    /**
     * 设置监听对象
     * @param listener
     */
    public void setScanListener(OnBleScanListener listener, String filterName)
    {
        this.filterName = filterName;
        scanListener = listener;
    }

    public void setScanRecordListener(OnBleScanRecordListener listener, String filterName)
    {
        this.filterName = filterName;
        recordListener = listener;
    }

    //停止扫描并注销广播
    public void stop()
    {
        stopScan();
        // Call only after an initialize that registered the receiver, because
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        unregisterReceiver();
    }

    //停止扫描
    public void stopScan()
    {
        boolean scanning = isScanning();
        LogUtils.i(tag, "startScan --> isScanning = " + scanning);
        // isScanning is false when adapter is null, so this guard also keeps cancelDiscovery off a
        // null adapter.
        if (!scanning){
            return;
        }

        this.adapter.cancelDiscovery();
    }

    //扫描
    public void startScan()
    {
        boolean scanning = isScanning();

        LogUtils.i(tag, "startScan --> isScanning = " + scanning);
        // Skips the call when discovery is already running or initialize found no adapter; the
        // listeners' start callbacks come later from the DISCOVERY_STARTED broadcast, not from
        // here.
        if (scanning || adapter == null) {
            return;
        }

        adapter.startDiscovery();
    }

    public boolean isScanning(){
        return adapter != null && adapter.isDiscovering();
    }

    public Set<BluetoothDevice> getBondedDevices(){
        // Returns null rather than an empty set when there is no adapter, so callers such as the
        // receiver must check for null.
        if (null != adapter) {
            return adapter.getBondedDevices();
        } else {
            Log.e(tag, "mBtScanManager is null !!!");
        }

        return null;
    }

    /**
     * 分发回调
     * @param device
     * @param rssi
     * @param scanRecord
     */
    public final void dispatchScanResult(BluetoothDevice device, int rssi, byte[] scanRecord){

        // Each listener is optional; when both are set, both receive the same device and rssi, and
        // only the record listener sees scanRecord, which is null for every result this class
        // forwards.
        if(scanListener != null){
            scanListener.scanResult(device, rssi);
        }

        if(recordListener != null){
            recordListener.scanResult(device, rssi, scanRecord);
        }
    }


    /**
     * 注册
     */
    public final void registerReceiver()
    {
        LogUtils.i(tag, "registerReceiver");

        IntentFilter filter = new IntentFilter();                                           //创建过滤器对象

        // These three actions match the three branches of the receiver below.
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);

        //执行注册
        context.registerReceiver(receiver, new IntentFilter(filter));
    }

    public final void unregisterReceiver(){
        LogUtils.i(tag, "unRegisterReceiver");

        context.unregisterReceiver(receiver);
    }

    /**
     * 广播接收器对象
     */
    public BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            //获取动作
            String action = intent.getAction();
            LogUtils.d(tag, "action=" + action);

            // Unnamed devices are dropped before filtering, so a device is forwarded only if it
            // reports a name, and with a filter set that name must contain filterName, e.g.
            // filterName "BP" passes "BP-01" but drops "Scale".
            if (TextUtils.equals(action, BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice disDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (disDevice != null && !TextUtils.isEmpty(disDevice.getName())) {
                    LogUtils.d(tag, "onScanResult -- device = " + disDevice.getName() + "：" + disDevice.getAddress());

                    // Bonded devices get rssi 0 instead of the broadcast value; for others
                    // EXTRA_RSSI is read as a short, and Bundle.getShort yields 0 when the extra
                    // is absent.
                    int rssi = (disDevice.getBondState() == BluetoothDevice.BOND_BONDED)? 0 : intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);

                    if(TextUtils.isEmpty(filterName)){
                        forwardResult(DiscoveryScanner.this, disDevice, rssi, null);
                    }else{
                        if(!TextUtils.isEmpty(disDevice.getName()) && disDevice.getName().contains(filterName)){
                            forwardResult(DiscoveryScanner.this, disDevice, rssi, null);
                        }
                    }
                }
            } else if(TextUtils.equals(action, BluetoothAdapter.ACTION_DISCOVERY_STARTED)){
                if(scanListener != null){
                    scanListener.start();
                }

                if(recordListener != null){
                    recordListener.start();
                }

                // 如果是"正在扫瞄"，将之前扫瞄列表中已绑定的设备加入列表中。
                Set<BluetoothDevice> bondedDevices = getBondedDevices();
                if (null != bondedDevices) {
                    for (BluetoothDevice b : bondedDevices) {
                        if (!TextUtils.isEmpty(filterName) && (TextUtils.isEmpty(b.getName()) || !b.getName().contains(filterName))) {
                            continue;
                        }
                        DiscoveryScanner.forwardResult(DiscoveryScanner.this, b, 0, null);
                    }
                }
            }else if(TextUtils.equals(action, BluetoothAdapter.ACTION_DISCOVERY_FINISHED)){
                // Discovery ending on its own or after stopScan both arrive here, the only place
                // the listeners' stop callbacks are called.
                if(scanListener != null){
                    scanListener.stop();
                }

                if(recordListener != null){
                    recordListener.stop();
                }
            }
        }
    };

    /**
     * Static accessors that give outside code the scanner's dispatch, listeners, tag and filter;
     * each reads the field at call time, so later setter calls are seen.
     */
    public static void forwardResult(DiscoveryScanner scanner, final BluetoothDevice device, int rssi, final byte[] scanRecord){
        scanner.dispatchScanResult(device, rssi, scanRecord);
    }

    public static OnBleScanListener getScanListener(DiscoveryScanner scanner){
        return scanner.scanListener;
    }

    public static OnBleScanRecordListener getRecordListener(DiscoveryScanner scanner){
        return scanner.recordListener;
    }

    public static String getTag(DiscoveryScanner scanner){
        return scanner.tag;
    }

    public static String getFilterName(DiscoveryScanner scanner){
        return scanner.filterName;
    }
}
