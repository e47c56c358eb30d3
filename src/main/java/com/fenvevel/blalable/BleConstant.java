/*
 * Groups integer codes used by the BLE layer: request group categories, file types for pushed
 * files, file update states and file push steps.
 */
package com.fenvevel.blalable;

public class BleConstant {

    private static String TAG = "BleConstant";

    /**
     * Request group codes run 0 to 12, with 0 marking an unknown group.
     */
    public static class RequestGroupType {
        public static final int RGT_UNKNOWN = 0;
        public static final int RGT_INIT = 1;
        public static final int RGT_SPORT = 2;
        public static final int RGT_SETTING = 3;
        public static final int RGT_TLE = 4;
        public static final int RGT_MAP = 5;
        public static final int RGT_GPS = 6;
        public static final int RGT_TRACK = 7;
        public static final int RGT_WEATHER = 8;
        public static final int RGT_WARN_HEART = 9;
        public static final int RGT_WARN_DIST = 10;
        public static final int RGT_NOTIFY_QQ = 11;
        public static final int RGT_UPDATE = 12;
    }

    //文件类型标识
    /** 测试开发 */
    public static final int FILE_TYPE_TEST = -1;
    /** 表盘  */
    public static final int FILE_TYPE_DIAL = 1;
    /** OTA   */
    public static final int FILE_TYPE_OTA = 2;
    /** DIY表盘  */
    public static final int FILE_TYPE_DIAL_DIY = 3;
    /** 其它  */
    public static final int FILE_TYPE_OTHER = 4;

    //文件更新状态
    public static final int FILE_STATE_UPDATING = 1;
    /**
     * Together with FILE_STATE_UPDATING these form the codes 1 to 3, where 2 means success and 3
     * error.
     */
    public static final int FILE_STATE_SUC = 2;
    public static final int FILE_STATE_ERR = 3;

    //文件推送步骤
    public static final int FILE_PUSH_STEP_START = 1;
    /**
     * Push step codes 1 to 3 follow a start, write, end order.
     */
    public static final int FILE_PUSH_STEP_WRITE = 2;
    public static final int FILE_PUSH_STEP_END = 3;


}
