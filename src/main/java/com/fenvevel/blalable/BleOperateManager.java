/*
 * Serves as a single shared entry point that turns app requests into byte commands and hands them
 * to a BleManager for delivery to a connected watch. Most methods build one frame, either a fixed
 * legacy frame or one from CommandType1, and queue it. protocolVersion and productType decide
 * which frame is used, and both are overwritten when setDeviceType reports what the connected
 * device is. Dial transfer is driven in chunks: sendTimeBoatDial loads the list, a main-looper
 * Handler sends one chunk at a time, and each device acknowledgement posts the next message until
 * the list is done.
 */
package com.fenvevel.blalable;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fenvevel.blalable.blebean.AlarmBean;
import com.fenvevel.blalable.blebean.DeviceInfoBean;
import com.fenvevel.blalable.blebean.EventMqttPayload;
import com.fenvevel.blalable.listener.OnMeasureDataListener;
import com.fenvevel.blalable.listener.OnNotifyDataListener;
import com.fenvevel.blalable.listener.OnSportDataListener;
import com.fenvevel.blalable.timeboat.CommandType;
import com.fenvevel.blalable.timeboat.CommandType1;
import com.fenvevel.blalable.timeboat.OnTimeBoatSyncQrcodeListener;
import com.wellevo.library.common.utils.Byte2HexUtil;
import com.wellevo.library.common.utils.ClassCRC;
import com.inuker.bluetooth.library.utils.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BleOperateManager {
    private static final String TAG = "BleOperateManager";

    /**
     * Lazily created by getInstance with double-checked locking; volatile makes the constructed
     * object visible to other threads before they skip the lock.
     */
    private static volatile BleOperateManager bleOperateManager;
    /**
     * Null until init runs; the delegating methods below test it first and do nothing when it is
     * missing.
     */
    private BleManager bleManager;
    private Context mContext;
    //蓝牙自动连接
    private final boolean autoConnect = true;

    /**
     * Holds whatever the caller last passed to setSerialNumber and starts as the literal
     * "default"; nothing in this class reads it.
     */
    private String serialNumber = "default";

    /**
     * Like the other wrappers that delegate to bleManager, this returns a neutral value before
     * init: an empty string here, and false, 0 or null in the methods that return those types.
     */
    public String getDeviceAddress(){
        if (null == bleManager){
            return "";
        }
        return bleManager.getDeviceAddress();
    }

    public String getDeviceName(){
        if (null == bleManager){
            return "";
        }
        return bleManager.getDeviceName();
    }

    /**
     * protocolVersion
     * 0:使用CommandType指令
     * 其他:使用CommandType1指令
     */
    private int protocolVersion = 1;

    /**
     * The first check avoids locking once the instance exists; the second, under the class lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static BleOperateManager getInstance() {
        if (null == bleOperateManager) {
            synchronized (BleOperateManager.class) {
                if (null == bleOperateManager) {
                    bleOperateManager = new BleOperateManager();
                }
            }
        }
        return bleOperateManager;
    }

    /**
     * Must run before any command method, because each of them returns early while bleManager is
     * null. Each call builds and initialises a new BleManager and replaces the previous reference.
     */
    public void init(Context mContext) {
        this.mContext = mContext;
        bleManager = new BleManager();
        bleManager.init(mContext);
    }

    /**
     * Reconnects to the address the current BleManager already holds rather than taking one from
     * the caller.
     */
    public void startCommand() {
        if (null == bleManager) {
            return;
        }
        connect(bleManager.getDeviceAddress());

    }

    public void onDestroy() {
        if (null == bleManager) {
            return;
        }
        bleManager.onDestroy();
    }

    public void scanDevice(boolean enable) {
        if (null == bleManager) {
            return;
        }
        bleManager.scanDevice(enable);
    }

    public void connect(String address) {
        if (null == bleManager) {
            return;
        }
        bleManager.connect(address);
    }

    public boolean isConnecting() {
        if (null == bleManager) {
            return false;
        }
        return bleManager.isConnecting();
    }

    public boolean isConnected() {
        if (null == bleManager) {
            return false;
        }
        return bleManager.isConnected();
    }

    public void disconnect() {
        if (null == bleManager) {
            return;
        }
        bleManager.disconnect();
    }

    public void unBindDevice(){
        if (null == bleManager){
            return;
        }
        bleManager.unBindDevice();
    }

    /**
     * 配对
     *
     * @param address
     */
    public void bondDevice(String address) {
        if (null == bleManager) {
            return;
        }
        // The second argument is true only when setDeviceType has stored a productType of exactly
        // 8; before that productType is 0, so it is false.
        bleManager.bondDevice(address, productType == 8);
    }

    /**
     * 解除配对
     */
    public void unBondDevice() {
        if (null == bleManager) {
            return;
        }
        bleManager.unBondDevice();
    }

    public int getMtuSize() {
        if (null == bleManager) {
            return 0;
        }
        return bleManager.getMtuSize();
    }

    public void setOnMeasureDataListener(OnMeasureDataListener listener) {
        if (null == bleManager) {
            return;
        }
        bleManager.setOnMeasureDataListener(listener);
    }

    public void setOnSportDataListener(OnSportDataListener listener) {
        if (null == bleManager) {
            return;
        }
        bleManager.setOnSportDataListener(listener);
    }

    public BluetoothDevice getBluetoothDevice() {
        if (null == bleManager) {
            return null;
        }
        // Resolves the address currently held by bleManager to a BluetoothDevice through
        // getRemoveDevice, so both null guards apply.
        return getRemoveDevice(bleManager.getDeviceAddress());
    }

    public BluetoothDevice getRemoveDevice(String address) {
        if (null == bleManager) {
            return null;
        }
        return bleManager.getRemoteDevice(address);
    }

    public void readValue() {
        if (null == bleManager) {
            return;
        }
        bleManager.readValue();
    }

    /**
     * 同步时间
     */
    public void syncDeviceTime() {
        if (null == bleManager) {
            return;
        }
        byte[] data;
        // protocolVersion starts at 1, so the CommandType1 builder is used until setDeviceType
        // stores 0.
        if (protocolVersion == 0){
            data = CommandType.buildSyncTimeCommand((byte) 0x01);
        }else {
            data = CommandType1.buildSyncTimeCommand();
        }
        //将需要下发的指令添加到队列
        bleManager.writeDataToDevice(data);
    }

    //获取设备信息
    public void getDeviceInfo() {
        if (null == bleManager) {
            return;
        }
        // Always uses the CommandType1 builder, whatever protocolVersion is.
        byte[] data = CommandType1.buildDeviceInfo();
        //将需要下发的指令添加到队列
        bleManager.writeDataToDevice(data);
    }

    //同步设备数据
    public void syncDataByDay(long timestamp) {
        if (null == bleManager) {
            return;
        }
        byte[] data = CommandType1.syncDataByDay(timestamp);
        // bleManager is told the timestamp before the request frame is queued, so it already has
        // the day being synced when replies arrive.
        bleManager.syncDataByDay(timestamp);
        //将需要下发的指令添加到队列
        bleManager.writeDataToDevice(data,300 * 1000);
    }

    //获取设备固件版本
    public void getDeviceVersionData() {
        if (null == bleManager) {
            return;
        }
        // The same fixed two-byte frame is sent whatever protocolVersion is.
        byte[] data = new byte[]{(byte) 0xaa, (byte) 0x57};
        bleManager.writeDataToDevice(data);
    }

    //找手机
    public void findPhoneStop() {
        if (null == bleManager) {
            return;
        }
        // The legacy frame is built first and replaced when protocolVersion is not 0. The legacy
        // frames in this method and the two find-device methods are identical except for the final
        // byte.
        byte[] data = new byte[]{(byte) 0xaa, (byte) 0x38, (byte) 0x01, (byte) 0x00, (byte) 0xf0, (byte) 0xf0, (byte) 0xf0, (byte) 0xf0, (byte) 0x00};
        if (protocolVersion != 0){
            data = CommandType1.findPhone(false);
        }
        //将需要下发的指令添加到队列
        bleManager.writeDataToDevice(data);
    }

    //开启找设备
    public void findDeviceStart() {
        if (null == bleManager) {
            return;
        }
        byte[] data = new byte[]{(byte) 0xaa, (byte) 0x38, (byte) 0x01, (byte) 0x00, (byte) 0xf0, (byte) 0xf0, (byte) 0xf0, (byte) 0xf0, (byte) 0x01};
        if (protocolVersion != 0){
            data = CommandType1.findDevice(true);
        }
        //将需要下发的指令添加到队列
        bleManager.writeDataToDeviceNoWaiter(data);
    }

    //关闭找设备
    public void findDeviceStop() {
        if (null == bleManager) {
            return;
        }
        byte[] data = new byte[]{(byte) 0xaa, (byte) 0x38, (byte) 0x01, (byte) 0x00, (byte) 0xf0, (byte) 0xf0, (byte) 0xf0, (byte) 0xf0, (byte) 0x00};
        if (protocolVersion != 0){
            data = CommandType1.findDevice(false);
        }
        //将需要下发的指令添加到队列
        bleManager.writeDataToDeviceNoWaiter(data);
    }

    /*********************************************************************************************************************************/
    //闹钟

    /**
     * 读取闹钟
     */
    public void readAlarm() {
        if (null == bleManager) {
            return;
        }
        // Legacy three-byte read frame, replaced by the CommandType1 alarm request when
        // protocolVersion is not 0.
        byte[] data = new byte[]{(byte) 0x00,(byte) 0x07,(byte) 0x00};
        if (protocolVersion != 0){
            data = CommandType1.syncAlarm();
        }
        //将需要下发的指令添加到队列
        bleManager.writeDataToDevice(data);
    }

    /**
     * 添加闹钟
     */
    public void addAlarm(AlarmBean alarmBean) {
        if (null == bleManager) {
            return;
        }
        // Under protocol 0 nothing is sent and no error is reported; the same silent skip applies
        // to update, delete, weather and the other CommandType1-only settings below. alarmBean
        // must be non-null, since its getters are called directly.
        if (protocolVersion != 0){
            byte[] data = CommandType1.addAlarm(alarmBean.getAlarmType(),alarmBean.getAlarmIndex(),alarmBean.getRepeatValue(),alarmBean.getHour(),alarmBean.getMinute());
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    /**
     * 修改闹钟
     */
    public void updateAlarm(AlarmBean alarmBean) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.updateAlarm(alarmBean.getAlarmType(),alarmBean.getAlarmIndex(),alarmBean.getRepeatValue(),alarmBean.getHour(),alarmBean.getMinute());
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    /**
     * 删除闹钟
     */
    public void deleteAlarm(AlarmBean alarmBean) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.deleteAlarm(alarmBean.getAlarmType(),alarmBean.getAlarmIndex());
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    /*********************************************************************************************************************************/
    //同步天气

    /**
     * 同步天气
     *
     * @param weatherList
     */
    public void syncWeather(List<Integer> weatherList) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.buildSyncWeatherCommand(weatherList);
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }
    /*********************************************************************************************************************************/
    //同步信息

    /**
     * 发送消息，内容截取为最多200字节
     */
    public void sendMessage(int msgType, String title, String msg) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            try {
                // String concatenation turns a null title or msg into the text "null" instead of
                // failing.
                String content = title+":"+msg;
                byte[] msgs = content.getBytes(StandardCharsets.UTF_8);
                // The limit counts UTF-8 bytes, not characters. For example, 150 characters of 3
                // bytes each give 450 bytes, and only the first 200 are kept, so the cut can land
                // inside a character.
                if (msgs.length > 200){
                    msgs = Arrays.copyOfRange(msgs,0,200);
                }
                Log.i(TAG, "sendMessage msgs=" + Utils.formatBtArrayToString(msgs).toUpperCase());
                byte[] data = CommandType1.sendMessage(msgType,msgs);
                //将需要下发的指令添加到队列
                bleManager.writeDataToDeviceNoWaiter(data);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
    /*********************************************************************************************************************************/

    public void syncDialCustom(){
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.buildSyncDialCustomCommand();
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }
    /*********************************************************************************************************************************/
    //SetHandLightData 设置抬腕亮屏

    /**
     * SetHandLightData 设置抬腕亮屏
     *
     * @param open
     * @param time
     */
    public void setHandLightData(int open,int time) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.setHandLightData(open,time);
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    /**
     * SetHandLightData 获取抬腕亮屏
     */
    public void getHandLightData() {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.getHandLightData();
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    public void setCommRemindData(
        int remindType,
        int open,
        int startHour,
        int startMinute,
        int endHour,
        int endMinute,
        int interval
    ) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.setCommRemindData(remindType, open, startHour, startMinute, endHour, endMinute, interval);
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }
    /*********************************************************************************************************************************/
    //getLangData 获取系统语言

    public void getDeviceLanguage(){
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.getDeviceLanguage();
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    public void setDeviceLanguage(int language){
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.setDeviceLanguage(language);
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    /*********************************************************************************************************************************/
    //Audiopairing 音频配对

    public void readAudioPairing() {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.readAudioPairing();
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    public void setAudioPairing(boolean open) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.setAudioPairing(open);
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }
    /*********************************************************************************************************************************/
    //目标设置

    public void getUserTarget() {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.getUserTarget();
            //将需要下发的指令添加到队列
            bleManager.writeDataToDeviceNoWaiter(data);
        }
    }

    public void setUserTarget(
        int stepTarget,
        int heightCm,
        int weightKg,
        int distance,
        int calories,
        int sleepHour,
        int sleepMinute
    ) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.setUserTarget(stepTarget, heightCm, weightKg,distance,calories,sleepHour,sleepMinute);
            //将需要下发的指令添加到队列
            bleManager.writeDataToDeviceNoWaiter(data);
        }
    }

    /*********************************************************************************************************************************/
    //Contact 联系人

    public void setContact(
        int index,
        String name,
        String tel
    ) {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            List<Integer> phoneList = new ArrayList<>();
            // With no braces, this condition guards the whole for loop, so a null or empty tel
            // leaves phoneList empty and a frame is still sent.
            if(!TextUtils.isEmpty(tel))
            for (int i=0;i<tel.length();i++){
                try {
                    // Each character is parsed on its own as a digit. A character that is not a
                    // digit throws, the exception is printed, and that character is dropped, so
                    // "1-2a3" becomes [1, 2, 3].
                    phoneList.add(Integer.parseInt(tel.charAt(i)+""));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            byte[] data = CommandType1.setContact(index,name,phoneList);
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    public void getContact() {
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            byte[] data = CommandType1.getContact();
            //将需要下发的指令添加到队列
            bleManager.writeDataToDevice(data);
        }
    }

    /*********************************************************************************************************************************/
    //推送文件
    public void filePush(int dialDrawId, byte[] dialPackage){
        if (null == bleManager) {
            return;
        }
        if (protocolVersion != 0){
            // The start frame carries the package length and a CRC32 over the whole package. A
            // dialDrawId of -1 is sent as 1 in this frame, while writeFileToDevice still receives
            // the original -1. dialPackage must be non-null.
            byte[] startData = CommandType1.filePushStart(dialDrawId == -1 ? 1 : dialDrawId,dialPackage.length,ClassCRC.getTimeboatCRC32(dialPackage));
            byte[] endData = CommandType1.filePushEnd();
            //将需要下发的指令添加到队列
            bleManager.writeFileToDevice(dialDrawId,startData,dialPackage,endData);
        }
    }
    /*********************************************************************************************************************************/

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * productType, productSubType, the version strings and supportFunctions stay 0 or null until a
     * setDeviceType overload runs.
     */
    private int productType;
    private int productSubType;
    private String deviceVersion;
    private String deviceVersionTxt;
    //支持功能
    private String supportFunctions;

    /**
     * The parameter order differs from the longer overload: protocolVersion comes second, and
     * subVersion comes before mainVersion. productSubType is left unchanged, yet the posted
     * DeviceInfoBean carries 0 as the subtype and an empty function string.
     */
    public void setDeviceType(
            int productType,
            int protocolVersion,
            int subVersion,
            int mainVersion
    ) {
        this.productType = productType;
        // From here on, every method that branches on protocolVersion chooses its frame builder
        // from this value.
        this.protocolVersion = protocolVersion;
        // Only the low 8 bits of subVersion survive the byte cast.
        String version = ByteUtils.byteToString(new byte[]{(byte) subVersion});

        this.deviceVersion = mainVersion + "."+version;
        // Needs the sub-version text to have at least two characters. If byteToString gave "23"
        // with mainVersion 1, deviceVersion would be "1.23" and deviceVersionTxt "1.2.3".
        this.deviceVersionTxt = mainVersion + "."+version.charAt(0) + "."+version.charAt(1);
        this.supportFunctions = "";
        Log.i(TAG, "productType:" + productType + ", protocolVersion:" + protocolVersion + ", deviceVersion:" + this.deviceVersion + "("+this.deviceVersionTxt+")" + ", supportFunctions:" + supportFunctions);

        EventBus.getDefault().post(new DeviceInfoBean(productType, 0, protocolVersion, deviceVersion, supportFunctions));

    }

    public void setDeviceType(
            int productType,
            int productSubType,
            int protocolVersion,
            int mainVersion,
            int subVersion,
            byte function1,
            byte function2,
            byte function3,
            byte function4
    ) {
        this.productType = productType;
        this.productSubType = productSubType;
        this.protocolVersion = protocolVersion;
        String version = ByteUtils.byteToString(new byte[]{(byte) subVersion});

        this.deviceVersion = mainVersion + "."+version;
        this.deviceVersionTxt = mainVersion + "."+version.charAt(0) + "."+version.charAt(1);
        // The four function bytes are converted to binary text and joined in order, function1
        // first, into one flag string that getSupportFunctions returns.
        this.supportFunctions = Utils.intToBinaryString(function1) +
                Utils.intToBinaryString(function2) +
                Utils.intToBinaryString(function3) +
                Utils.intToBinaryString(function4);
        Log.i(TAG, "productType:" + productType + ", productSubType:" + productSubType + ", protocolVersion:" + protocolVersion + ", deviceVersion:" + this.deviceVersion + "("+this.deviceVersionTxt+")" + ", supportFunctions:" + supportFunctions);

        EventBus.getDefault().post(new DeviceInfoBean(productType, productSubType, protocolVersion, deviceVersion, supportFunctions));

        // Only this overload also posts an EventMqttPayload carrying the current device address;
        // the address is "" if init has not run.
        EventBus.getDefault().post(new EventMqttPayload(getDeviceAddress(),1,0, 0, true, true));

    }

    public String getSupportFunctions() {
        return supportFunctions;
    }

    /**
     * Compares bleName for exact, case-sensitive equality with a fixed set of advertised names and
     * returns a code from 1 to 7. Any other name, including null, returns 0. The result is only
     * returned and is not stored in the productType field.
     */
    public int getProductTypeForName(String bleName) {
        Log.i(TAG, "getProductTypeForName bleName:" + bleName);
        int productType;
        if (TextUtils.equals("S8", bleName) || TextUtils.equals("A8 Watch", bleName)){
            productType = 1;
        }else if (TextUtils.equals("XS8", bleName) || TextUtils.equals("A9 Watch", bleName) || TextUtils.equals("A8W Watch", bleName)){
            productType = 2;
        }else if (TextUtils.equals("A10", bleName)|| TextUtils.equals("8088A", bleName)){
            productType = 3;
        } else if (TextUtils.equals("Q98", bleName)|| TextUtils.equals("Q98 Plus", bleName)){
            productType = 4;
        } else if (TextUtils.equals("A159", bleName)){
            productType = 5;
        } else if (TextUtils.equals("D20S", bleName)){
            productType = 6;
        }else if (TextUtils.equals("W8 UItrA+", bleName)){
            productType = 7;
        }else {
            productType = 0;
        }
        return productType;
    }

    public int getProductType() {
        return productType;
    }

    public int getProductSubType() {
        return productSubType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public String getDeviceVersionTxt() {
        Log.i(TAG, "getDeviceVersionTxt deviceVersionTxt:" + deviceVersionTxt);
        // Returns "" while deviceVersionTxt is null or empty, that is, before setDeviceType runs;
        // otherwise it adds a "v" prefix, for example "v1.2.3".
        if (TextUtils.isEmpty(deviceVersionTxt)) {
            return "";
        }
        return "v" + deviceVersionTxt;
    }

    public Float getDeviceVersion() {
        Log.i(TAG, "getDeviceVersion deviceVersion:" + deviceVersion);
        // Parses deviceVersion, such as "1.23" to 1.23. Before setDeviceType runs, the field is
        // null and Float.valueOf throws instead of returning.
        return Float.valueOf(deviceVersion);
    }

    //长坐提醒
    public void getLongSitData(OnNotifyDataListener listener){
    }

    public void sendStartResourceFile(OnNotifyDataListener listener) {
        if (null == bleManager) {
            return;
        }
        // Fixed two-byte frame with no protocol or product branch, sent through writeWatchFaceData
        // so the listener receives the device's reply.
        byte[] data = new byte[]{(byte) 0x00,(byte) 0x00};
        //将需要下发的指令添加到队列
        bleManager.writeWatchFaceData(data, listener);
    }

    public void sendEndResourceFile(OnNotifyDataListener listener) {
        if (null == bleManager) {
            return;
        }

        byte[] data = new byte[]{(byte) 0x02,(byte) 0x00};
        // These dial methods branch on productType >= 3 rather than on protocolVersion, so the
        // frame depends on what the last setDeviceType stored.
        if (productType >= 3){
            data = CommandType1.buildEndDial();
        }
        //将需要下发的指令添加到队列
        bleManager.writeWatchFaceData(data, listener);
    }

    public void sendTimeBoatStartDial(int dialType, int dialSize,OnNotifyDataListener listener) {
        if (null == bleManager) {
            return;
        }

        // The legacy frame carries only dialType cut to one byte; dialSize is used only on the
        // productType >= 3 path.
        byte[] data = new byte[]{(byte) 0x03,(byte) dialType};
        if (productType >= 3){
            data = CommandType1.buildStartDial(dialType,dialSize);
        }
        //将需要下发的指令添加到队列
        bleManager.writeWatchFaceData(data, listener);
    }

    public void sendTimeBoatEndDial(OnNotifyDataListener listener) {
        if (null == bleManager) {
            return;
        }
        byte[] data = new byte[]{(byte) 0x05,(byte) 0x00};
        if (productType >= 3){
            data = CommandType1.buildEndDial();
        }
        //将需要下发的指令添加到队列
        bleManager.writeWatchFaceData(data, listener);
        // The listener is released after the end frame is queued, so later chunk callbacks and
        // handler messages report to no one.
        if (null != onTimeBoatSyncQrcodeListener){
            onTimeBoatSyncQrcodeListener = null;
        }
    }

    /**
     * onTimeBoatSyncQrcodeListener, timeBoatSize and timeDialList hold the state of one chunked
     * dial transfer and are shared by sendTimeBoatDial, the handler and the acknowledgement
     * callback.
     */
    private OnTimeBoatSyncQrcodeListener onTimeBoatSyncQrcodeListener;
    /**
     * Index of the next chunk to send. After each send it equals the number of chunks sent so far,
     * which is reported as progress.
     */
    private int timeBoatSize = 0;

    /**
     * Starting a new transfer resets the index and copies the caller's chunks into timeDialList,
     * so later changes to the caller's list do not affect it. The first chunk goes out about 10 ms
     * later from the main looper, and every later chunk waits for a device acknowledgement.
     */
    public void sendTimeBoatDial(List<byte[]> list,OnTimeBoatSyncQrcodeListener onSyncQrcodeListener) {
        onTimeBoatSyncQrcodeListener = onSyncQrcodeListener;
        timeBoatSize = 0;
        timeDialList.clear();
        timeDialList.addAll(list);

        handler.sendEmptyMessageDelayed(1, 10);
    }

    /**
     * 表盘结束
     */
    public void sendDialFinish() {
        // Clearing the list and removing pending what == 1 messages stops further chunks. The
        // listener then receives -2, -2.
        timeDialList.clear();
        handler.removeMessages(1);
        if (null != onTimeBoatSyncQrcodeListener) {
            onTimeBoatSyncQrcodeListener.onSyncStatus(-2,-2);
        }
    }

    private List<byte[]> timeDialList = new ArrayList<>();

    /**
     * Bound to the main looper, so chunk sends and the final status callback run on the main
     * thread whichever thread posted the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // With 3 chunks, the messages send chunks 0, 1 and 2 as timeBoatSize goes 1, 2, 3.
                // The fourth message finds 3 not below 3 and reports onSyncStatus(3, 3).
                if (timeBoatSize < timeDialList.size()) {
                    byte[] data = timeDialList.get(timeBoatSize);
                    timeBoatSize++;
                    sendToItemDial(data);
                } else {
                    Log.e(TAG, "------已经发完了");
                    if (null != onTimeBoatSyncQrcodeListener) {
                        onTimeBoatSyncQrcodeListener.onSyncStatus(timeDialList.size(),timeDialList.size());
                    }
                }
            }
        }
    };

    //数据发送
    private void sendToItemDial(byte[] data) {
        if (null == bleManager) {
            return;
        }
        // A new listener is attached to every chunk. The first reply byte is tested against the
        // CommandType header first and then against the CommandType1 header, and the reply must be
        // non-empty because data[0] is read without a check.
        bleManager.writeWatchFaceData(data, new OnNotifyDataListener() {
            @Override
            public void onNotifyData(byte[] data) {
                if (CommandType.isHeader(data[0])) {
                    if (data.length == 12) {
                        // A 12-byte reply with byte 8 equal to 0x04 or 0x01, byte 9 equal to 0x01
                        // and byte 11 equal to 0 counts as success. It reports progress as (total,
                        // sent) and posts what == 1 so the handler sends the next chunk.
                        if ((data[8] == 0x04 || data[8] == 0x01) && data[9] == 0x01 && data[11] == 0) {
                            if (null != onTimeBoatSyncQrcodeListener) {
                                onTimeBoatSyncQrcodeListener.onSyncStatus(timeDialList.size(),timeBoatSize);
                            }
                            handler.sendEmptyMessage(1);
                        }
                    }
                    if (data.length == 12) {
                        // The same 12-byte layout with byte 9 equal to 0x02 reports -1, -1 and
                        // posts no message, so the transfer stops there.
                        if ((data[8] == 0x04 || data[8] == 0x01) && data[9] == 0x02 && data[11] == 0) {
                            if (null != onTimeBoatSyncQrcodeListener) {
                                onTimeBoatSyncQrcodeListener.onSyncStatus(-1,-1);
                            }
                        }
                    }
                    //发送结束后同步失败
                    if (data.length == 10) {
                        // A 10-byte reply with byte 2 equal to 0x02, byte 8 equal to 0x05 or 0x02
                        // and byte 9 equal to 0x02 also reports -1, -1 without sending more.
                        if (data[2] == 0x02) {
                            if ((data[8] == 0x05 || data[8] == 0x02) && data[9] == 0x02) {
                                if (null != onTimeBoatSyncQrcodeListener) {
                                    onTimeBoatSyncQrcodeListener.onSyncStatus(-1,-1);
                                }
                            }
                        }
                    }
                }else if (CommandType1.isHeader(data[0])){
                    // For replies with the CommandType1 header, the length is not checked: bytes 1
                    // and 2 alone decide, so such a reply needs at least three bytes. A match
                    // reports progress and moves on to the next chunk.
                    if (data[1] == 0x0a && data[2] == 0x02) {
                        if (null != onTimeBoatSyncQrcodeListener) {
                            onTimeBoatSyncQrcodeListener.onSyncStatus(timeDialList.size(),timeBoatSize);
                        }
                        handler.sendEmptyMessage(1);
                    }
                }

            }
        });
    }

    public String getTestCrc(String testData){
        // Spaces are removed before hex decoding, so "01 02" and "0102" give the same bytes. The
        // CRC32 int is then turned into bytes and back into a hex string for comparison.
        byte[] bytes = Byte2HexUtil.hexStringToBytes(testData.replaceAll(" ", ""));
        return Byte2HexUtil.byte2Hex(Byte2HexUtil.intToBytes(ClassCRC.getTimeboatCRC32(bytes)));
    }
}
