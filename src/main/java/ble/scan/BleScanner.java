/*
 * Runs a Bluetooth LE scan through BluetoothLeScanner and passes each named result that matches a
 * name filter to up to two listeners. initialize checks availability and, only when Bluetooth is
 * usable, takes the adapter and calls initScanner, which builds the scan settings, the empty
 * filter list and the result callback. setServiceFilters, startScan and stopScan rely on those
 * objects. The scanning flag is the class's own record of a running scan: startScan sets it and
 * notifies start, and stopScan clears it and notifies stop.
 */
package ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.wellevo.library.common.bluetooth.CommonManager;
import com.wellevo.library.common.itf.OnBleScanListener;
import com.wellevo.library.common.itf.OnBleScanRecordListener;
import com.wellevo.library.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleScanner
{
    public String tag = "do";                                    //打印视别
    public BluetoothAdapter bluetoothAdapter;                    //适配器对象
    public OnBleScanListener mScanListener;                      //扫描监听
    public OnBleScanRecordListener mScanRecordListener;          //扫描监听
    public Context context;

    /**
     * Set by startScan and cleared by stopScan, resetScanning, or a null scanner in startScan;
     * failures reported to onScanFailed leave it true.
     */
    public boolean scanning;                                     //是否扫描

    public BluetoothLeScanner leScanner;                         //扫描器

    public ScanFilter.Builder filterBuilder;                     //扫描过滤器构造

    public ScanSettings scanSettings;                            //扫描设置
    public List<ScanFilter> scanFilters;                         //过滤

    public ScanCallback scanCallback;

    public BluetoothAdapter.LeScanCallback leScanCallback;

    public UUID[] serviceUuids;

    public boolean bleAvailable;

    public String filterName;
    /**
     * When false, startScan uses the plain startScan overload and ignores both scanSettings and
     * scanFilters.
     */
    public boolean useSettings = true;

    // 初始化扫描器
    public final void initScanner()
    {
        //获取当前手机系统版本号
        int version = Build.VERSION.SDK_INT;

        //扫描过滤器
        this.scanFilters = new ArrayList<>();
        this.filterBuilder = new ScanFilter.Builder();

        ScanSettings.Builder builder = new ScanSettings.Builder();

        //设置高功耗模式
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);

        //android 6.0添加设置回调类型、匹配模式等
        if (version >= 23)
        {
            //设置蓝牙LE扫描滤波器硬件匹配的匹配模式
            builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
            //设置蓝牙LE扫描的回调类型
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }

        scanSettings = builder.build();

        //初始化扫描回调
        scanCallback = new ScanCallback()
        {
            @Override
            public void onBatchScanResults(List<ScanResult> results)
            {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode)
            {
                super.onScanFailed(errorCode);

                // Failures are only logged; scanning and the listeners are not updated here, so a
                // later startScan returns early until stopScan or resetScanning runs.
                LogUtils.e(tag, "onScanFailed errorCode = " + errorCode);
            }

            //扫描结果回调
            @Override
            public void onScanResult(int callbackType, ScanResult result)
            {
                super.onScanResult(callbackType, result);

                // Results without a device name are dropped before the filter; the rest go on with
                // the raw advertising bytes from their scan record.
                if (result == null || result.getDevice() == null || TextUtils.isEmpty(result.getDevice().getName())){
                    return;
                }

                if(TextUtils.isEmpty(filterName)){
                    forwardResult(BleScanner.this, result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
                }else{
                    if(!TextUtils.isEmpty(result.getDevice().getName()) && result.getDevice().getName().contains(filterName)){
                        forwardResult(BleScanner.this, result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
                    }
                }
            }
        };
    }

    /**
     * 分发回调
     * @param device
     * @param rssi
     * @param scanRecord
     */
    public final void dispatchScanResult(BluetoothDevice device, int rssi, byte[] scanRecord){

        if(mScanListener != null){
            mScanListener.scanResult(device, rssi);
        }

        if(mScanRecordListener != null){
            mScanRecordListener.scanResult(device, rssi, scanRecord);
        }
    }

    //扫描初始化操作
    public void initialize(Context context)
    {
        LogUtils.i(tag, "initialization");
        this.context = context;

        bleAvailable = CommonManager.getInstance().isBluetoothAvailable();

        LogUtils.i(tag, "isBleAvailable = " + bleAvailable);

        // When Bluetooth is unavailable, initScanner is skipped, so scanFilters and the callback
        // stay unset; setServiceFilters checks bleAvailable for this reason.
        if(!bleAvailable){
            return;
        }

        this.bluetoothAdapter = CommonManager.getInstance().getBluetoothAdapter();

        initScanner();
    }

    /**
     * 设置监听对象
     * @param listener
     */
    public void setScanListener(OnBleScanListener listener, String filterName)
    {
        // Both setters write the same filterName, so the latest call sets the filter for both
        // listeners.
        this.filterName = filterName;
        mScanListener = listener;
    }

    /**
     * 设置监听对象
     * @param listener
     */
    public void setScanRecordListener(OnBleScanRecordListener listener, String filterName)
    {
        this.filterName = filterName;
        mScanRecordListener = listener;
    }

    /**
     * 是否使用 ScanSettings
     * @param is
     */
    public void setUseSettings(boolean is){
        useSettings = is;
    }

    //设置UUID过滤器列表
    public void setServiceFilters(String[] serviceNames)
    {
        if(!bleAvailable) return;

        ScanFilter scanFilter ;
        // Clearing first makes each call replace the previous list; an empty array leaves no
        // filters, so startScan then scans without them.
        scanFilters.clear();

        //请使用带有其他过滤设置的startScan(List，ScanSettings，ScanCallback)函数
        for (String name : serviceNames)
        {
            filterBuilder.setServiceUuid(ParcelUuid.fromString("FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF"));
            // The builder is shared, and setServiceUuid replaces the earlier value, so each built
            // filter carries only the UUID that getServiceUUID returns for that name;
            // ParcelUuid.fromString throws IllegalArgumentException if that string is not in UUID
            // form.
            filterBuilder.setServiceUuid(ParcelUuid.fromString(CommonManager.getInstance().getServiceUUID(name)));

            scanFilter = filterBuilder.build();
            scanFilters.add(scanFilter);
        }
    }

    //停止扫描
    public void stop()
    {
        stopScan();
    }

    //停止扫描
    public void stopScan()
    {
        LogUtils.i(tag, "stopScan --> mScanning = " + scanning);
        if (!scanning){
            return;
        }

        // BluetoothLeScanner.stopScan can throw, for example once the adapter is turned off; the
        // exception is printed, and the flag and listeners are still reset.
        try{
            leScanner.stopScan(scanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        scanning = false;

        if (mScanListener != null){
            mScanListener.stop();
        }

        if (mScanRecordListener != null){
            mScanRecordListener.stop();
        }
    }

    public boolean isScanning(){
        return scanning;
    }

    public void resetScanning(){
        scanning = false;
    }

    //扫描
    public void startScan()
    {
        LogUtils.i(tag, "startScan --> mScanning = " + scanning);

        if (scanning) {
            return;
        }

        // The flag is set before the scanner lookup and reset when getBluetoothLeScanner returns
        // null, which happens while Bluetooth is off.
        scanning = true;

        //获取扫描器对象
        leScanner = bluetoothAdapter.getBluetoothLeScanner();

        if (leScanner == null) {
            scanning = false;
            return;
        }

        //开始扫描
        if (scanFilters.size() > 0 && useSettings){
            leScanner.startScan(scanFilters, scanSettings, scanCallback);
        }else if(useSettings){
            leScanner.startScan(null, scanSettings, scanCallback);
        } else{
            leScanner.startScan(scanCallback);
        }

        // Listeners hear start as soon as the scan is requested; a later failure reaches only
        // onScanFailed.
        if (scanning) {
            if (mScanListener != null){
                mScanListener.start();
            }

            if (mScanRecordListener != null){
                mScanRecordListener.start();
            }
        }
    }

    /**
     * Static entry points that ScanCallbackForwarder uses to reach this scanner's dispatch and
     * filter.
     */
    public static void forwardResult(BleScanner scanner, final BluetoothDevice device, int rssi, final byte[] scanRecord){
        scanner.dispatchScanResult(device, rssi, scanRecord);
    }

    public static String getTag(BleScanner scanner){
        return scanner.tag;
    }

    public static String getFilterName(BleScanner scanner){
        return scanner.filterName;
    }
}
