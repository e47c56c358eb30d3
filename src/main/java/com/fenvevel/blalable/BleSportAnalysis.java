/*
 * Turns the byte packets a wearable sends during a history sync into SportDetailBean records and
 * hands them to a listener. syncStart opens a session by building three shared holders: one daily
 * bean (type 0), a list of workout beans and one sleep bean (type 999). Every put method returns
 * at once when no session is open; otherwise it parses one packet into those holders, and the
 * first packet carrying a header date fixes the daily or sleep date. syncEnd fills in any date
 * still missing, passes the three holders to onSportDataListener and drops them.
 * getSportDetailBean and getAlarmBeans parse bytes without touching session state.
 */
package com.fenvevel.blalable;

import android.text.TextUtils;
import android.util.Log;

import com.fenvevel.blalable.blebean.AlarmBean;
import com.fenvevel.blalable.blebean.AlarmEvent;
import com.fenvevel.blalable.blebean.SportDetailBean;
import com.fenvevel.blalable.listener.InterfaceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BleSportAnalysis {

    /**
     * Used as the log tag for every message this class writes.
     */
    private String TAG = BleSportAnalysis.class.getCanonicalName();

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile BleSportAnalysis instance;

    /**
     * Lazily creates the single shared parser; the second null check inside the lock stops two
     * racing threads from each creating one.
     */
    public static BleSportAnalysis getInstance() {
        if (instance == null) {
            synchronized (BleSportAnalysis.class) {
                if (instance == null) {
                    instance = new BleSportAnalysis();
                }
            }
        }
        return instance;
    }

    // 日常
    private SportDetailBean mDaily;
    // 精准运动
    private List<SportDetailBean> mSports;
    // 原始+统计睡眠
    private SportDetailBean mSleep;

    // 同步开始时间
    private long syncTime;
    /**
     * Supplies onSportDataListener when syncEnd delivers results; syncEnd reads it but does not
     * clear it.
     */
    private InterfaceManager interfaceManager;

    /**
     * Must run before any put method, since those methods ignore packets while the holders are
     * null.
     */
    public void syncStart(long syncTime, InterfaceManager im) {
        // Only opens a session when none is open; a second call mid-sync is ignored, keeping the
        // data parsed so far and the first syncTime.
        if (!isRelease()) {
            return;
        }
        Log.i(TAG, "syncStart");
        this.syncTime = syncTime;
        this.interfaceManager = im;
        // 日常数据格式
        mDaily = new SportDetailBean();
        mDaily.setSportType(0);
        mSports = new ArrayList<>();
        mSleep = new SportDetailBean();
        mSleep.setSportType(999);
    }

    // 同步结束
    public void syncEnd() {
        Log.i(TAG, "syncEnd");
        // Results go out only when a listener is set and all three holders exist; whether or not
        // they do, the reset below still runs.
        if (interfaceManager != null && interfaceManager.onSportDataListener != null && mDaily != null && mSports != null && mSleep != null) {
            // 日常数据缺少日期时使用同步当天
            String rightNow = Utils.getTime(syncTime);
            // Relies on Utils.getTime returning text that starts with "yyyy-MM-dd", so the year,
            // month and day sit at characters 0-3, 5-6 and 8-9.
            int year = Integer.parseInt(rightNow.substring(0, 4));
            int month = Integer.parseInt(rightNow.substring(5, 7));
            int day = Integer.parseInt(rightNow.substring(8, 10));
            if (TextUtils.isEmpty(mDaily.getSportDate())) {
                mDaily.setSportDate(rightNow);
                mDaily.setYear(year);
                mDaily.setMonth(month);
                mDaily.setDay(day);
                mDaily.setWeek(Utils.getWeekOfYear(year, month, day));
                mDaily.setWeekday(Utils.getDayOfWeek(year, month, day));
            }
            // 睡眠数据缺少日期时使用同步时间的前一天
            if (TextUtils.isEmpty(mSleep.getSportDate())) {
                // Sleep with no date of its own is filed under the day before the sync, while
                // daily data above uses the sync day itself.
                String lastDay = Utils.getTheLastDay(syncTime);
                int lastYear = Integer.parseInt(lastDay.substring(0, 4));
                int lastMonth = Integer.parseInt(lastDay.substring(5, 7));
                int lastDayInt = Integer.parseInt(lastDay.substring(8, 10));
                mSleep.setSportDate(lastDay);
                mSleep.setYear(lastYear);
                mSleep.setMonth(lastMonth);
                mSleep.setDay(lastDayInt);
                mSleep.setWeek(Utils.getWeekOfYear(lastYear, lastMonth, lastDayInt));
                mSleep.setWeekday(Utils.getDayOfWeek(lastYear, lastMonth, lastDayInt));
            }
            interfaceManager.onSportDataListener.onSport(mDaily, mSports, mSleep);
        }
        // Clearing these makes isRelease true again, so put methods go quiet and the next
        // syncStart can open a new session.
        syncTime = 0;
        mDaily = null;
        if (mSports != null) {
            // The listener received this same list object; if it kept it without copying, this
            // clear empties it too.
            mSports.clear();
            mSports = null;
        }
        mSleep = null;
    }

    /**
     * True when any holder is missing, meaning no session is open; put methods return early on
     * true, while syncStart proceeds only on true.
     */
    private boolean isRelease() {
        return mDaily == null || mSports == null || mSleep == null;
    }

    private String timeData(int time) {
        // Zero-pads values below 10, so 7 becomes "07" and 12 stays "12", giving fixed-width date
        // and time fields.
        return time < 10 ? String.format(Locale.ENGLISH, "0%d", time) : String.valueOf(time);
    }

    // 字节4~10为时间，原始数据格式（年低字节,年高字节,月,日,时,分,秒）
    private void setDate(byte[] value) {
        // Only the first dated packet of a session sets the daily date; later packets keep it even
        // if their headers differ.
        if (TextUtils.isEmpty(mDaily.getSportDate())) {
            // The header year is little-endian in bytes 4 and 5, so index 5 is passed first; the
            // offset expressions reduce to month 6, day 7, hour 8, minute 9 and second 10.
            int year = Utils.getIntFromBytes(value[6 - 1], value[6 - 2]);
            int month = value[6 + 1 - 1] & 0xFF;
            int day = value[6 + 2 - 1] & 0xFF;
            int hour = value[6 + 3 - 1] & 0xFF;
            int minut = value[6 + 4 - 1] & 0xFF;
            int second = value[6 + 5 - 1] & 0xFF;

            String str_month = timeData(month);
            String str_day = timeData(day);
            StringBuilder sb = new StringBuilder();
            sb.append(year);
            sb.append("-");
            sb.append(str_month);
            sb.append("-");
            sb.append(str_day);
            mDaily.setSportDate(sb.toString());
            mDaily.setYear(year);
            mDaily.setMonth(month);
            mDaily.setDay(day);
            mDaily.setHour(hour);
            mDaily.setMinute(minut);
            mDaily.setSecond(second);
            mDaily.setWeek(Utils.getWeekOfYear(year, month, day));
            mDaily.setWeekday(Utils.getDayOfWeek(year, month, day));
            Log.i(TAG, "setDate:" + mDaily.getTimeString());
        }
    }

    // 连续心率，起始字节11，终止字节为字符串的长度-2
    public String putHeartrateHistory(byte[] value) {
        if (isRelease()) {
            return "";
        }
        setDate(value);
        StringBuilder sb = new StringBuilder();
        int maxHeartRate = 0;
        int minHeartRate = Integer.MAX_VALUE;
        int sumHeartRate = 0;
        int heartRate = 0;
        int lastHeartRate = 0;
        int datSize = 0;
        // Samples run from byte 11 up to but not including the last two bytes; each byte is read
        // unsigned (0-255).
        for (int i = 11; i < value.length - 2; i++) {
            heartRate = (value[i] & 0xFF);
            sb.append(heartRate);
            sb.append(",");
            // 测量到实际数值数值，做额外处理
            if (heartRate > 0) {
                // Zero samples still appear in the comma list but are left out of the sum, max,
                // min and count.
                sumHeartRate += heartRate;
                maxHeartRate = Math.max(maxHeartRate, heartRate);
                minHeartRate = Math.min(minHeartRate, heartRate);
                datSize++;
                lastHeartRate = heartRate;
            }
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (datSize != 0) {
            if (minHeartRate == Integer.MAX_VALUE) {
                minHeartRate = 0;
            }
            // Integer average over non-zero samples only: samples 0,70,81,0 give sum 151, count 2,
            // average 75, max 81, min 70.
            sumHeartRate = sumHeartRate / datSize;
            mDaily.setHeartrate(sumHeartRate);
            mDaily.setHeartrateMax(maxHeartRate);
            mDaily.setHeartrateMin(minHeartRate);
        }
        // Each call replaces the stored heart-rate list and statistics instead of appending to
        // earlier packets.
        Log.i(TAG, "连续'心率'历史数据(avg:" + sumHeartRate + "):" + sb);
        mDaily.setHeartrateData(sb.toString());
        // Returns the last non-zero sample, or "0" when the packet held only zeros.
        return String.valueOf(lastHeartRate);
    }

    // 单次心率，起始字节4，终止字节为字符串的长度-2，单次8个字节:年(2),月,日,时,分,秒,心率
    public void putHeartrateMeasure(byte[] value) {
        if (isRelease()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Records are 8 bytes from byte 4: year (little-endian, 2 bytes), month, day, hour,
        // minute, second, rate. Two records need a packet of 4 + 16 + 2 = 22 bytes.
        for (int i = 4; i < value.length - 2; i += 8) {
            int year = Utils.getIntFromBytes(value[i + 1], value[i]);
            int month = value[i + 2] & 0xFF;
            int day = value[i + 3] & 0xFF;
            int hour = value[i + 4] & 0xFF;
            int minut = value[i + 5] & 0xFF;
            int second = value[i + 6] & 0xFF;
            int heartRate = value[i + 7] & 0xFF;
            // Each record becomes "yyyy-MM-dd HH:mm:ss&value", and records are joined with commas.
            sb.append(year);
            sb.append("-");
            sb.append(timeData(month));
            sb.append("-");
            sb.append(timeData(day));
            sb.append(" ");
            sb.append(timeData(hour));
            sb.append(":");
            sb.append(timeData(minut));
            sb.append(":");
            sb.append(timeData(second));
            sb.append("&");
            sb.append(heartRate);
            sb.append(",");
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        Log.i(TAG, "单次'心率'历史数据:" + sb);
        mDaily.setHeartrateMeasureData(sb.toString());
    }

    // 连续血压，起始字节11，终止字节为字符串的长度-2
    public String putBloodPressureHistory(byte[] value) {
        if (isRelease()) {
            return "";
        }
        setDate(value);
        StringBuilder sb = new StringBuilder();
        int maxBloodPressure = 0;
        int minBloodPressure = Integer.MAX_VALUE;
        int sumBloodPressure = 0;
        int bloodPressure = 0;
        int lastBloodPressure = 0;
        int datSize = 0;
        for (int i = 11; i < value.length - 2; i++) {
            bloodPressure = (value[i] & 0xFF);
            sb.append(bloodPressure);
            sb.append(",");
            // 测量到实际数值数值，做额外处理
            if (bloodPressure > 0) {
                sumBloodPressure += bloodPressure;
                maxBloodPressure = Math.max(maxBloodPressure, bloodPressure);
                minBloodPressure = Math.min(minBloodPressure, bloodPressure);
                datSize++;
                lastBloodPressure = bloodPressure;
            }
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // Here the minimum is reset outside the count check, so a packet with no non-zero sample
        // returns "0&0".
        if (minBloodPressure == Integer.MAX_VALUE) {
            minBloodPressure = 0;
        }
        if (datSize != 0) {
            sumBloodPressure = sumBloodPressure / datSize;
            mDaily.setBloodPressure(sumBloodPressure);
            mDaily.setBloodPressureMax(maxBloodPressure);
            mDaily.setBloodPressureMin(minBloodPressure);
        }
        Log.i(TAG, "连续'血压'历史数据(avg:" + sumBloodPressure + "):" + sb);
        mDaily.setBloodPressureData(sb.toString());
        // Returns "last&min" over non-zero samples: samples 110,0,125 give average 117, max 125
        // and the result "125&110".
        return lastBloodPressure + "&" + minBloodPressure;
    }

    // 单次血压，起始字节4，终止字节为字符串的长度-2，单次9个字节:年(2),月,日,时,分,秒,血压(2)
    public void putBloodPressureMeasure(byte[] value) {
        if (isRelease()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Records are 9 bytes: the same 7-byte timestamp as the heart-rate records, then a 2-byte
        // little-endian value at offsets 7 and 8.
        for (int i = 4; i < value.length - 2; i += 9) {
            int year = Utils.getIntFromBytes(value[i + 1], value[i]);
            int month = value[i + 2] & 0xFF;
            int day = value[i + 3] & 0xFF;
            int hour = value[i + 4] & 0xFF;
            int minut = value[i + 5] & 0xFF;
            int second = value[i + 6] & 0xFF;
            int pressure = Utils.getIntFromBytes(value[i + 8], value[i + 7]);
            sb.append(year);
            sb.append("-");
            sb.append(timeData(month));
            sb.append("-");
            sb.append(timeData(day));
            sb.append(" ");
            sb.append(timeData(hour));
            sb.append(":");
            sb.append(timeData(minut));
            sb.append(":");
            sb.append(timeData(second));
            sb.append("&");
            sb.append(pressure);
            sb.append(",");
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        Log.i(TAG, "单次'血压'历史数据:" + sb);
        mDaily.setBloodPressureMeasureData(sb.toString());
    }

    // 连续血氧，起始字节11，终止字节为字符串的长度-2
    public String putBloodOxygenHistory(byte[] value) {
        if (isRelease()) {
            return "";
        }
        setDate(value);
        StringBuilder sb = new StringBuilder();
        int maxBloodOxygen = 0;
        int minBloodOxygen = Integer.MAX_VALUE;
        int sumBloodOxygen = 0;
        int bloodOxygen = 0;
        int lastBloodOxygen = 0;
        int datSize = 0;
        // Same scan as the heart-rate history: unsigned bytes from 11 to length-3, with zeros kept
        // in the list but excluded from the statistics.
        for (int i = 11; i < value.length - 2; i++) {
            bloodOxygen = (value[i] & 0xFF);
            sb.append(bloodOxygen);
            sb.append(",");
            // 测量到实际数值数值，做额外处理
            if (bloodOxygen > 0) {
                sumBloodOxygen += bloodOxygen;
                maxBloodOxygen = Math.max(maxBloodOxygen, bloodOxygen);
                minBloodOxygen = Math.min(minBloodOxygen, bloodOxygen);
                datSize++;
                lastBloodOxygen = bloodOxygen;
            }
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (datSize != 0) {
            if (minBloodOxygen == Integer.MAX_VALUE) {
                minBloodOxygen = 0;
            }
            sumBloodOxygen = sumBloodOxygen / datSize;
            mDaily.setBloodOxygen(sumBloodOxygen);
            mDaily.setBloodOxygenMax(maxBloodOxygen);
            mDaily.setBloodOxygenMin(minBloodOxygen);
        }
        Log.i(TAG, "连续'血氧'历史数据(avg:" + sumBloodOxygen + "):" + sb);
        mDaily.setBloodOxygenData(sb.toString());
        return String.valueOf(lastBloodOxygen);
    }

    // 单次血氧，起始字节4，终止字节为字符串的长度-2，单次8个字节:年(2),月,日,时,分,秒,血氧
    public void putBloodOxygenMeasure(byte[] value) {
        if (isRelease()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Records are 8 bytes, laid out like the single heart-rate records with one unsigned
        // oxygen byte at offset 7.
        for (int i = 4; i < value.length - 2; i += 8) {
            int year = Utils.getIntFromBytes(value[i + 1], value[i]);
            int month = value[i + 2] & 0xFF;
            int day = value[i + 3] & 0xFF;
            int hour = value[i + 4] & 0xFF;
            int minut = value[i + 5] & 0xFF;
            int second = value[i + 6] & 0xFF;
            int spo2 = value[i + 7] & 0xFF;
            sb.append(year);
            sb.append("-");
            sb.append(timeData(month));
            sb.append("-");
            sb.append(timeData(day));
            sb.append(" ");
            sb.append(timeData(hour));
            sb.append(":");
            sb.append(timeData(minut));
            sb.append(":");
            sb.append(timeData(second));
            sb.append("&");
            sb.append(spo2);
            sb.append(",");
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        Log.i(TAG, "单次'血氧'历史数据:" + sb);
        mDaily.setBloodOxygenMeasureData(sb.toString());
    }

    // 睡眠历史详细数据，起始字节11，终止字节为字符串的长度-2
    public void putSleepDetail(byte[] value) {
        if (isRelease()) {
            return;
        }
        // The sleep holder takes its date from the first sleep packet of the session,
        // independently of the daily date.
        setSleepDate(value);
        StringBuilder sb = new StringBuilder();
        // Stores every raw byte from 11 to length-3 as an unsigned value, with no filtering or
        // statistics.
        for (int i = 11; i < value.length - 2; i++) {
            sb.append(value[i] & 0xFF);
            sb.append(",");
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        Log.i(TAG, "原始'睡眠'数据:" + sb);
        mSleep.setSleepData(sb.toString());
    }

    // 睡眠统计数据，起始字节11，总时间、深睡时间、浅睡时间、清醒时间各2byte
    public void putSleepTotal(byte[] value) {
        if (isRelease()) {
            return;
        }
        setSleepDate(value);
        // Four 2-byte little-endian values at bytes 11-12, 13-14, 15-16 and 17-18, each passed
        // high byte first; the total goes into actTime.
        int sleepAll = Utils.getIntFromBytes(value[12], value[11]);
        int sleepDeep = Utils.getIntFromBytes(value[14], value[13]);
        int sleepLight = Utils.getIntFromBytes(value[16], value[15]);
        int sleepSober = Utils.getIntFromBytes(value[18], value[17]);
        mSleep.setActTime(sleepAll);
        mSleep.setSleepDeep(sleepDeep);
        mSleep.setSleepLight(sleepLight);
        mSleep.setSleepSober(sleepSober);
        Log.i(TAG, "统计'睡眠'数据:" + sleepAll + "," + sleepDeep + "," + sleepLight + "," + sleepSober);
    }

    // 字节4~10为时间，原始数据格式（年低字节,年高字节,月,日,时,分,秒）
    private void setSleepDate(byte[] value) {
        // Uses the same header layout as setDate but fills the sleep holder, and also records the
        // full start time.
        if (TextUtils.isEmpty(mSleep.getSportDate())) {
            int year = Utils.getIntFromBytes(value[6 - 1], value[6 - 2]);
            int month = value[6 + 1 - 1] & 0xFF;
            int day = value[6 + 2 - 1] & 0xFF;
            int hour = value[6 + 3 - 1] & 0xFF;
            int minut = value[6 + 4 - 1] & 0xFF;
            int second = value[6 + 5 - 1] & 0xFF;
            StringBuilder sb = new StringBuilder();
            sb.append(year);
            sb.append("-");
            sb.append(timeData(month));
            sb.append("-");
            sb.append(timeData(day));
            mSleep.setSportDate(sb.toString());
            mSleep.setYear(year);
            mSleep.setMonth(month);
            mSleep.setDay(day);
            mSleep.setHour(hour);
            mSleep.setMinute(minut);
            mSleep.setSecond(second);
            mSleep.setWeek(Utils.getWeekOfYear(year, month, day));
            mSleep.setWeekday(Utils.getDayOfWeek(year, month, day));

            // Extends the date already built, so the start time reads "yyyy-MM-dd HH:mm:ss" with
            // the same date prefix.
            sb.append(" ");
            sb.append(timeData(hour));
            sb.append(":");
            sb.append(timeData(minut));
            sb.append(":");
            sb.append(timeData(second));
            mSleep.setStartTime(sb.toString());
            Log.i(TAG, "setSleepDate:" + mSleep.getTimeString());
        }
    }

    // 连续体温，起始字节11，终止字节为字符串的长度-2
    public String putTemperatureHistory(byte[] value) {
        if (isRelease()) {
            return "";
        }
        setDate(value);
        StringBuilder sb = new StringBuilder();
        int maxTemperature = 0;
        int minTemperature = Integer.MAX_VALUE;
        int sumTemperature = 0;
        int temperature = 0;
        int lastTemperature = 0;
        int datSize = 0;
        // Same per-byte scan as the other history parsers, so each temperature sample here is a
        // single unsigned byte.
        for (int i = 11; i < value.length - 2; i++) {
            temperature = (value[i] & 0xFF);
            sb.append(temperature);
            sb.append(",");
            // 测量到实际数值数值，做额外处理
            if (temperature > 0) {
                sumTemperature += temperature;
                maxTemperature = Math.max(maxTemperature, temperature);
                minTemperature = Math.min(minTemperature, temperature);
                datSize++;
                lastTemperature = temperature;
            }
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (datSize != 0) {
            if (minTemperature == Integer.MAX_VALUE) {
                minTemperature = 0;
            }
            sumTemperature = sumTemperature / datSize;
            mDaily.setTemperature(sumTemperature);
            mDaily.setTemperatureMax(maxTemperature);
            mDaily.setTemperatureMin(minTemperature);
        }
        Log.i(TAG, "连续'体温'历史数据(avg:" + sumTemperature + "):" + sb);
        mDaily.setTemperatureData(sb.toString());
        return String.valueOf(lastTemperature);
    }

    // 单次体温，起始字节4，终止字节为字符串的长度-2，单次9个字节:年(2),月,日,时,分,秒,体温(2)
    public void putTemperatureMeasure(byte[] value) {
        if (isRelease()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Records are 9 bytes, with the temperature as a 2-byte little-endian value at offsets 7
        // and 8.
        for (int i = 4; i < value.length - 2; i += 9) {
            int year = Utils.getIntFromBytes(value[i + 1], value[i]);
            int month = value[i + 2] & 0xFF;
            int day = value[i + 3] & 0xFF;
            int hour = value[i + 4] & 0xFF;
            int minut = value[i + 5] & 0xFF;
            int second = value[i + 6] & 0xFF;
            int temperature = Utils.getIntFromBytes(value[i + 8], value[i + 7]);
            sb.append(year);
            sb.append("-");
            sb.append(timeData(month));
            sb.append("-");
            sb.append(timeData(day));
            sb.append(" ");
            sb.append(timeData(hour));
            sb.append(":");
            sb.append(timeData(minut));
            sb.append(":");
            sb.append(timeData(second));
            sb.append("&");
            sb.append(temperature);
            sb.append(",");
        }
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(sb.charAt(sb.length() - 1)))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        Log.i(TAG, "单次'体温'历史数据:" + sb);
        mDaily.setTemperatureMeasureData(sb.toString());
    }

    // 日常,起始字节11，终止字节为字符串的长度-2，单次12个字节 4步数,4距离,4卡路里
    public void putSportDaily(byte[] value) {
        if (isRelease()) {
            return;
        }
        // Unlike the other parsers, daily packets accumulate: the lists and totals start from what
        // earlier packets in the session stored.
        setDate(value);
        StringBuilder stepSB = new StringBuilder();
        // A comma is added after non-empty earlier data so that new values continue the list:
        // "10,20" plus a record with 5 becomes "10,20,5".
        stepSB.append(TextUtils.isEmpty(mDaily.getStepData()) ? "" : mDaily.getStepData() + ",");
        StringBuilder distanceSB = new StringBuilder();
        distanceSB.append(TextUtils.isEmpty(mDaily.getDistanceData()) ? "" : mDaily.getDistanceData() + ",");
        StringBuilder calorieSB = new StringBuilder();
        calorieSB.append(TextUtils.isEmpty(mDaily.getCalorieData()) ? "" : mDaily.getCalorieData() + ",");
        // Running totals carry over, so with an earlier step total of 30, a packet adding 5 leaves
        // 35.
        int step = mDaily.getStep();
        int distance = mDaily.getDistance();
        int calorie = mDaily.getCalories();
        // Records are 12 bytes from byte 11: steps, distance and calories, each a 4-byte
        // little-endian int passed highest byte first.
        for (int i = 11; i < value.length - 2; i += 12) {
            int s = Utils.getIntFromBytes(
                    value[i + 3], value[i + 2],
                    value[i + 1], value[i]);
            int d = Utils.getIntFromBytes(
                    value[i + 7], value[i + 6],
                    value[i + 5], value[i + 4]);
            int c = Utils.getIntFromBytes(
                    value[i + 11], value[i + 10],
                    value[i + 9], value[i + 8]);
            // 超出规定值，舍弃
            if (s > 100000) {
                s = 0;
            }
            if (d > 100000) {
                d = 0;
            }
            if (c > 10000) {
                c = 0;
            }
            stepSB.append(s);
            stepSB.append(",");
            distanceSB.append(d);
            distanceSB.append(",");
            calorieSB.append(c);
            calorieSB.append(",");
            step += s;
            distance += d;
            calorie += c;
        }
        Log.i(TAG, "日常'步数,距离,卡路里'总数据:" + step + "，" + distance + "，" + calorie);
        mDaily.setStep(step);
        mDaily.setDistance(distance);
        mDaily.setCalories(calorie);
        // 去掉最后一个','
        if (TextUtils.equals(",", String.valueOf(stepSB.charAt(stepSB.length() - 1)))) {
            stepSB.deleteCharAt(stepSB.length() - 1);
        }
        if (TextUtils.equals(",", String.valueOf(distanceSB.charAt(distanceSB.length() - 1)))) {
            distanceSB.deleteCharAt(distanceSB.length() - 1);
        }
        if (TextUtils.equals(",", String.valueOf(calorieSB.charAt(calorieSB.length() - 1)))) {
            calorieSB.deleteCharAt(calorieSB.length() - 1);
        }
        Log.i(TAG, "日常'步数'历史数据:" + stepSB);
        Log.i(TAG, "日常'距离'历史数据:" + distanceSB);
        Log.i(TAG, "日常'卡路里'历史数据:" + calorieSB);
        mDaily.setStepData(stepSB.toString());
        mDaily.setDistanceData(distanceSB.toString());
        mDaily.setCalorieData(calorieSB.toString());
    }

    // 精准运动，起始字节4，终止字节为字符串的长度-2，单次26个字节(见下方)
    public void putSportData(byte[] value) {
        if (isRelease()) {
            return;
        }
        // Each 26-byte record from byte 4 becomes one workout bean, and the list grows across
        // packets for the whole session.
        for (int i = 4; i < value.length - 2; i += 26) {
            SportDetailBean sportBean = getSportDetailBean(value, i);
            Log.i(TAG, "当前'运动':" + sportBean.getSportDate() + ", " + sportBean.getStartTime() + ", " + sportBean.getSportType());
            mSports.add(sportBean);
        }
        Log.i(TAG, "当天'运动'个数:" + mSports.size());
    }

    // 单条运动：年(2),月,日,时,分,秒,序号,类型,时长(4),步数(4),距离(4),卡路里(4),心率
    public SportDetailBean getSportDetailBean(byte[] value, int i) {
        // Reads one workout record starting at offset i without checking the session, so it can be
        // called on its own.
        SportDetailBean spb = new SportDetailBean();
        int year = Utils.getIntFromBytes(value[i + 1], value[i]);
        int month = value[i + 2] & 0xFF;
        int day = value[i + 3] & 0xFF;
        int hour = value[i + 4] & 0xFF;
        int minut = value[i + 5] & 0xFF;
        int second = value[i + 6] & 0xFF;
        int sportIndex = value[i + 7] & 0xFF;
        int sportType = value[i + 8] & 0xFF;
        // Duration, steps, distance and calories are 4-byte little-endian ints at offsets 9-12,
        // 13-16, 17-20 and 21-24.
        int useTime = Utils.getIntFromBytes(
                value[i + 12], value[i + 11],
                value[i + 10], value[i + 9]);
        int countStep = Utils.getIntFromBytes(
                value[i + 16], value[i + 15],
                value[i + 14], value[i + 13]);
        int distance = Utils.getIntFromBytes(
                value[i + 20], value[i + 19],
                value[i + 18], value[i + 17]);
        int calorie = Utils.getIntFromBytes(
                value[i + 24], value[i + 23],
                value[i + 22], value[i + 21]);
        // 心率
        int heartrateAvg = value[i + 25] & 0xFF;

        spb.setYear(year);
        spb.setMonth(month);
        spb.setDay(day);
        spb.setHour(hour);
        spb.setMinute(minut);
        spb.setSecond(second);
        spb.setWeek(Utils.getWeekOfYear(year, month, day));
        spb.setWeekday(Utils.getDayOfWeek(year, month, day));

        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("-");
        sb.append(timeData(month));
        sb.append("-");
        sb.append(timeData(day));
        // The bean keeps the date alone as sportDate; the same builder is then extended into the
        // full start time.
        spb.setSportDate(sb.toString());

        sb.append(" ");
        sb.append(timeData(hour));
        sb.append(":");
        sb.append(timeData(minut));
        sb.append(":");
        sb.append(timeData(second));
        spb.setStartTime(sb.toString());
        spb.setSportIndex(sportIndex);
        spb.setSportType(sportType);
        spb.setActTime(useTime);
        spb.setStep(countStep);
        spb.setDistance(distance);
        spb.setCalories(calorie);

        spb.setHeartrate(heartrateAvg);
        Log.i(TAG, "当前'运动':" + spb.getSportDate() + ", " + spb.getStartTime() + ", " + spb.getSportType());
        return spb;
    }

    public AlarmEvent getAlarmBeans(byte[] value) {
        // Works on the packet alone and does not use session state.
        List<AlarmBean> abs = new ArrayList<>();
        // The event type stays 4 unless a trailing short block supplies a non-zero one.
        byte eventType = 4;
        int index = 1;
        // Records are 6 bytes from byte 4: i moves past the record first, so the record spans i-6
        // to i-1. With length 20, records at 4 and 10 are read, then i becomes 22 > 20 and byte 16
        // gives the event type. With length 18, the loop ends after two records and the type stays
        // 4.
        for (int i = 4; i < value.length - 2; ) {
            i += 6;
            // 剩余不足一条闹钟时，首字节为事件类型
            if (i > value.length) {
                byte et = value[i - 6];
                if (et != 0) {
                    eventType = et;
                }
                break;
            }
            AlarmBean ab = new AlarmBean();
            byte type = value[i - 6];
            // Builds a bit string from bytes at offsets 2 and 3; the lookups below read up to
            // index 15, so it needs at least 16 characters.
            String low = Utils.intToBinaryString(value[i - 4])
                    + Utils.intToBinaryString(value[i - 3]);
            byte hour = value[i - 2];
            byte minute = value[i - 1];
            ab.setAlarmType(type);
            ab.setAlarmIndex(index++);
            // Character 15 set means the alarm is on.
            ab.setOpen(TextUtils.equals("1", "" + low.charAt(15)));
            ab.setRepeat(TextUtils.equals("1", "" + low.charAt(14)));
            // Characters 4, 5 and 6 are checked in that order; the first '1' gives repeat mode 1,
            // 2 or 3, and none gives 0.
            int rept = 0;
            if (TextUtils.equals("1", "" + low.charAt(4))) {
                rept = 1;
            } else if (TextUtils.equals("1", "" + low.charAt(5))) {
                rept = 2;
            } else if (TextUtils.equals("1", "" + low.charAt(6))) {
                rept = 3;
            }
            ab.setRepeat(rept);
            // The seven characters at indices 7-13 are kept as the weekday repeat mask.
            ab.setRepeatWeek(low.substring(7, 14));
            ab.setHour(hour);
            ab.setMinute(minute);
            Log.i(TAG, "getAlarmBeans:" + ab.toString());
            abs.add(ab);
        }
        return new AlarmEvent(eventType, abs);
    }
}
