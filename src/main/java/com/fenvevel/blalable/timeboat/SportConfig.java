/*
 * Holds the local sport and health type codes and two switch tables that convert sport types to
 * and from the numbering used for upload. getUploadSportType maps local types to upload codes and
 * getSportTypeFromUpload maps them back, each falling back to running for anything it does not
 * list. The tables are not exact inverses: the OUTDOOR_* types share codes with RUN, WALK and RIDE
 * and come back as those types.
 */
package com.fenvevel.blalable.timeboat;

public class SportConfig {

    public static final String DEFAULT_DATE = "0000-00-00 00:00:00";

    /**
     * Local sport codes: 0 is daily activity, 999 is sleep, 1 to 28 are sport modes with the later
     * numbers assigned out of order, and 101 to 103 are outdoor modes.
     */
    public static class SportType{
        public static final int DAILY = 0;//日常活动模式
        public static final int SLEEP = 999;//睡眠

        //运动模式的值从1开始
        public static final int RUN = 1;//跑步
        public static final int RIDE = 2;//骑行
        public static final int SKIPPING = 3;//跳绳
        public static final int SWIM = 4;//游泳
        public static final int BADMINTON = 5;//羽毛球
        public static final int PINGPONG = 6;//乒乓球
        public static final int TENNIS = 7;//网球
        public static final int WALK = 8;//散步
        public static final int BASKETBALL = 9;//篮球
        public static final int FOOTBALL = 10;//足球
        public static final int BASEBALL = 11;//棒球
        public static final int VOLLEYBALL = 12;//排球
        public static final int CRICKET = 13;//板球
        public static final int RUGBY = 14;//橄榄球
        public static final int HOCKEY = 15;//曲棍球
        public static final int YOGA = 16;//瑜伽
        public static final int IDRUN = 17;//室内跑步
        public static final int JUMPINGJACK = 18;//开合跳-
        public static final int FREETRAINING = 19;//自由式训练
        public static final int SPINNING = 20;//动感单车
        public static final int CLIMBING = 21;//攀岩
        public static final int SITUP =22;//仰卧起坐
        public static final int IDRUN2 = 26;//室内跑步的另外定义
        public static final int IDWALK = 24;//室内散步
        public static final int RUN2 = 25;//新跑步
        public static final int WALK2 = 27;//新散步
        public static final int RIDE2 = 28;//新骑行
        public static final int DUMBBELL = 23;//哑铃-平板支撑

        /**
         * These sit outside the 1 to 28 range; on upload they share the codes of RUN, WALK and
         * RIDE.
         */
        public static final int OUTDOOR_RUN = 101;
        public static final int OUTDOOR_WALK = 102;
        public static final int OUTDOOR_RIDE = 103;
    }

    /**
     * Codes for health data kinds: 0 for real-time data and 1 to 4 for single measured values.
     */
    public static class HealthType{
        public static final int REALTIME = 0;
        public static final int HEARTRATE = 1;//心率
        public static final int TEMPERATURE = 2;//体温
        public static final int BLOODOX = 3;//血氧
        public static final int BLOODPRESSURE = 4;//血压
    }

    //获取上传后台的运动类型

    public static int getUploadSportType(int type) {
        int sportType = 2;
        switch (type) {
            case SportType.RUN:
                sportType = 2;
                break;
            case SportType.RIDE:
                sportType = 7;
                break;
            case SportType.SKIPPING:
                sportType = 9;
                break;
            case SportType.BADMINTON:
                sportType = 5;
                break;
            case SportType.WALK:
                sportType = 1;
                break;
            case SportType.BASKETBALL:
                sportType = 6;
                break;
            case SportType.FOOTBALL:
                sportType = 8;
                break;
            case SportType.SWIM:
                sportType = 11;
                break;
            case SportType.IDRUN:
                sportType = 3;
                break;
            case SportType.CLIMBING:
                sportType = 4;
                break;
            case SportType.SITUP:
                sportType = 10;
                break;
            case SportType.IDRUN2:
                sportType = 15;
                break;
            case SportType.IDWALK:
                sportType = 13;
                break;
            // RUN and OUTDOOR_RUN both give 2, WALK and OUTDOOR_WALK give 1, and RIDE and
            // OUTDOOR_RIDE give 7, while RUN2, WALK2 and RIDE2 get their own codes 14, 16 and 17.
            case SportType.OUTDOOR_RUN:
                sportType = 2;
                break;
            case SportType.OUTDOOR_WALK:
                sportType = 1;
                break;
            case SportType.OUTDOOR_RIDE:
                sportType = 7;
                break;
            case SportType.RUN2:
                sportType = 14;
                break;
            case SportType.WALK2:
                sportType = 16;
                break;
            case SportType.RIDE2:
                sportType = 17;
                break;
            case SportType.DUMBBELL:
                sportType = 12;
                break;
        }
        return sportType;
    }

    /**
     * Starts at RUN, so code 2 and any unknown code, e.g. 0 or 18, give RUN. Codes 1 and 7 return
     * WALK and RIDE, never an OUTDOOR_* type, so OUTDOOR_RUN sent up and read back becomes RUN.
     */
    public static int getSportTypeFromUpload(int upload) {
        int sportType = SportType.RUN;
        switch (upload) {
            case 1:
                sportType = SportType.WALK;
                break;
            case 3:
                sportType = SportType.IDRUN;
                break;
            case 4:
                sportType = SportType.CLIMBING;
                break;
            case 5:
                sportType = SportType.BADMINTON;
                break;
            case 6:
                sportType = SportType.BASKETBALL;
                break;
            case 7:
                sportType = SportType.RIDE;
                break;
            case 8:
                sportType = SportType.FOOTBALL;
                break;
            case 9:
                sportType = SportType.SKIPPING;
                break;
            case 10:
                sportType = SportType.SITUP;
                break;
            case 11:
                sportType = SportType.SWIM;
                break;
            case 12:
                sportType = SportType.DUMBBELL;
                break;
            case 13:
                sportType = SportType.IDWALK;
                break;
            // Codes 14 to 17 map back to RUN2, IDRUN2, WALK2 and RIDE2, which round-trip exactly
            // through getUploadSportType.
            case 14:
                sportType = SportType.RUN2;
                break;
            case 15:
                sportType = SportType.IDRUN2;
                break;
            case 16:
                sportType = SportType.WALK2;
                break;
            case 17:
                sportType = SportType.RIDE2;
                break;
        }
        return sportType;
    }
}
