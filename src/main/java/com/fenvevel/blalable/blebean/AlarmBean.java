/*
 * Holds one alarm's settings and packs its weekday pattern and on/off flag into two bytes through
 * getRepeatValue. The other members are plain get/set accessors. Before getRepeatValue is called,
 * repeatWeek must be set to a 7-character string of 0/1. That call may also overwrite repeat as a
 * side effect.
 */
package com.fenvevel.blalable.blebean;

import android.text.TextUtils;
import android.util.Log;

import com.fenvevel.blalable.Utils;

public class AlarmBean {

    private int alarmType;
    private int alarmIndex;
    private boolean isOpen;

    private boolean isRepeat;   //是否周期
    private int repeat; // 1 - 1100000，2 - 0011111，3 - 1111111，其它 - 自定义
    private String repeatWeek;//周期，7位0/1字符串
    private int hour;
    private int minute;
    private String msg;

    /**
     * Builds two bit strings and passes each to Utils.bitToByte. Byte 0 is a three-bit repeat code
     * followed by the first day flag, which makes 4 characters. Byte 1 is the remaining six day
     * flags, an "any day set" bit and the open bit, which makes 8 characters. charAt(0) throws if
     * repeatWeek is empty, and the method throws if repeatWeek is null.
     */
    public byte[] getRepeatValue(){
        byte[] values = new byte[2];
        // Only these three patterns overwrite repeat; any other pattern keeps whatever repeat was
        // last given to setRepeat(int).
        if (TextUtils.equals("1100000", repeatWeek)){
            repeat = 1;
        }else if (TextUtils.equals("0011111", repeatWeek)){
            repeat = 2;
        }else if (TextUtils.equals("1111111", repeatWeek)){
            repeat = 3;
        }

        String byte0 = "";

        // Example: repeatWeek "0011111" sets repeat to 2, so byte0 becomes "010"+"0" = "0100" and
        // byte1 becomes "011111"+"1"+"1" when open.
        if (repeat == 1){
            byte0 = "100";
        }else if (repeat == 2 ){
            byte0 = "010";
        }else if (repeat == 3){
            byte0 = "001";
        }else {
            byte0 = "000";
        }

        byte0 += repeatWeek.charAt(0);
        values[0] = Utils.bitToByte(byte0);
        // For a 7-character week, substring(1) yields 6 flags, and the two appended bits bring it
        // to 8.
        String byte1 = repeatWeek.substring(1);

        //2 bit - 0-不启用每个周期/日期参数，1-启用每个周期/日期参数
        byte1+= TextUtils.equals("0000000", repeatWeek) ? "0" : "1";

        //1-开启闹钟，0-关闭闹钟
        byte1 += isOpen ? "1" : "0";
        values[1] = Utils.bitToByte(byte1);

        Log.i("getRepeatValue", byte0 + " -- " + byte1 + ", repeat=" + repeat + ", repeatWeek=" + repeatWeek);
        return values;

    }
    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getAlarmIndex() {
        return alarmIndex;
    }

    public void setAlarmIndex(int alarmIndex) {
        this.alarmIndex = alarmIndex;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getRepeatWeek() {
        return repeatWeek;
    }

    public void setRepeatWeek(String repeatWeek) {
        this.repeatWeek = repeatWeek;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "AlarmBean{" +
                "alarmType=" + alarmType +
                ", alarmIndex=" + alarmIndex +
                ", isOpen=" + isOpen +
                ", isRepeat=" + isRepeat +
                ", repeat=" + repeat +
                ", repeatWeek='" + repeatWeek + '\'' +
                ", hour=" + hour +
                ", minute=" + minute +
                ", msg='" + msg + '\'' +
                '}';
    }
}
