/*
 * Integer and byte constants for the BLE work state, the scan state and command status codes, with
 * nameFormState turning a work state into a log name.
 */
package com.fenvevel.blalable.bluetooth;

public class BleState {
    //当前BLE功能状态
    public final static int IDLE                 = 0;//空闲，不做任何BLE操作
    public final static int ON_READ              = 1;//正在读取其它BLE信息
    public final static int ON_WRITE             = 2;//正在写BLE数据
    public final static int CONNECTED_MTU_SUC    = 3;//连接成功并设置MTU
    public final static int TRANSFERRING         = 4;

    //搜索状态
    public final static int SCAN_START           = 1;//开始搜索
    public final static int SCAN_STOP            = 2;//停止搜索
    public final static int SCAN_DEVICE          = 3;//搜索到设备

    /**
     * Static but not final, so these status codes can be reassigned at run time.
     */
    public static byte CMD_STATUS_SUCCESS = 0;
    public static byte CMD_STATUS_ERROR_PKG_ORDER = 1;//包序错误
    public static byte CMD_STATUS_ERROR_CRC = 2;//CRC错误

    public static String nameFormState(int state) {
        switch (state) {
            case IDLE:
                return "IDLE";
            case ON_READ:
                return "ON_READ";
            case ON_WRITE:
                return "ON_WRITE";
            case CONNECTED_MTU_SUC:
                return "CONNECTED_MTU_SUC";
            case TRANSFERRING:
                return "TRANSFERRING";
        }
        // Any value outside 0..4 gives "UNKNOW " with a trailing space.
        return "UNKNOW ";
    }
}
