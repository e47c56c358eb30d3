/*
 * Mutable record filled through its setters and read back through the getters. It does no parsing,
 * checking or conversion. Every value comes back exactly as it was set, and unset numbers stay 0
 * and unset strings stay null. getTimeString builds a text time from the six separate date and
 * time ints. toString prints a short subset of fields for logging.
 */
package com.fenvevel.blalable.blebean;

import java.util.Locale;

/**
 * One synced record: the day's activity and health data (sportType 0), a workout, or the night's
 * sleep (sportType 999). The *Data strings are comma-separated samples; the *MeasureData strings
 * are "yyyy-MM-dd HH:mm:ss&value" items joined by commas.
 */
public class SportDetailBean {
    /**
     * Decides how the rest of the record is read. The bean itself never checks it against which
     * fields are filled.
     */
    private int sportType;
    /**
     * Year through second are kept as plain ints and are only combined in getTimeString. Nothing
     * here checks their ranges.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    /**
     * Stored as given. Nothing in this class derives week or weekday from year, month and day, so
     * they can disagree if set from different sources.
     */
    private int week;
    private int weekday;
    /**
     * Stored and returned as set. The class gives it no meaning of its own.
     */
    private int sportIndex;
    /**
     * Units of actTime, step, distance and calories are whatever the setter received. No
     * conversion happens here.
     */
    private int actTime;
    private int step;
    private int distance;
    private int calories;
    /**
     * Each measurement comes as a value plus its max and min, all plain ints. The bean does not
     * check that min <= value <= max.
     */
    private int heartrate;
    private int heartrateMax;
    private int heartrateMin;
    /**
     * A single int with max and min, stored as given.
     */
    private int bloodPressure;
    private int bloodPressureMax;
    private int bloodPressureMin;
    /**
     * Same value/max/min pattern as heart rate.
     */
    private int bloodOxygen;
    private int bloodOxygenMax;
    private int bloodOxygenMin;
    /**
     * An int like the others. Any scaling of the raw value is left to the code that sets and reads
     * it.
     */
    private int temperature;
    private int temperatureMax;
    private int temperatureMin;
    /**
     * Sleep totals are filled for the sleep record. The three parts are separate ints and are
     * never summed here.
     */
    private int sleepDeep;
    private int sleepLight;
    private int sleepSober;
    /**
     * Independent of year, month and day. Changing those does not update sportDate, and
     * getTimeString does not read it.
     */
    private String sportDate;
    /**
     * Also independent of the six time ints. Only toString and its own getter read it.
     */
    private String startTime;
    /**
     * Stored as the raw joined string. Splitting into samples is left to the reader, and null
     * means it was never set.
     */
    private String heartrateData;
    /**
     * Kept as one string. The bean does not check the item format described for the class.
     */
    private String heartrateMeasureData;
    private String bloodPressureData;
    private String bloodPressureMeasureData;
    private String bloodOxygenData;
    private String bloodOxygenMeasureData;
    private String temperatureData;
    private String temperatureMeasureData;
    /**
     * Raw string like the other *Data fields, null until set.
     */
    private String sleepData;
    /**
     * Step, distance and calorie series are stored separately from the step, distance and calories
     * totals, and the two are never cross-checked.
     */
    private String stepData;
    private String distanceData;
    private String calorieData;

    /**
     * Returns the stored value with no default mapping. A bean never given a type reports 0.
     */
    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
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

    public int getSecond() {
        return second;
    }

    /**
     * Seconds are kept with no range check. A value of 75 is printed as "75" by getTimeString.
     */
    public void setSecond(int second) {
        this.second = second;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public int getSportIndex() {
        return sportIndex;
    }

    public void setSportIndex(int sportIndex) {
        this.sportIndex = sportIndex;
    }

    public int getActTime() {
        return actTime;
    }

    public void setActTime(int actTime) {
        this.actTime = actTime;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public int getHeartrateMax() {
        return heartrateMax;
    }

    public void setHeartrateMax(int heartrateMax) {
        this.heartrateMax = heartrateMax;
    }

    public int getHeartrateMin() {
        return heartrateMin;
    }

    public void setHeartrateMin(int heartrateMin) {
        this.heartrateMin = heartrateMin;
    }

    public int getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(int bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public int getBloodPressureMax() {
        return bloodPressureMax;
    }

    public void setBloodPressureMax(int bloodPressureMax) {
        this.bloodPressureMax = bloodPressureMax;
    }

    public int getBloodPressureMin() {
        return bloodPressureMin;
    }

    public void setBloodPressureMin(int bloodPressureMin) {
        this.bloodPressureMin = bloodPressureMin;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getBloodOxygenMax() {
        return bloodOxygenMax;
    }

    public void setBloodOxygenMax(int bloodOxygenMax) {
        this.bloodOxygenMax = bloodOxygenMax;
    }

    public int getBloodOxygenMin() {
        return bloodOxygenMin;
    }

    public void setBloodOxygenMin(int bloodOxygenMin) {
        this.bloodOxygenMin = bloodOxygenMin;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public int getSleepDeep() {
        return sleepDeep;
    }

    public void setSleepDeep(int sleepDeep) {
        this.sleepDeep = sleepDeep;
    }

    public int getSleepLight() {
        return sleepLight;
    }

    public void setSleepLight(int sleepLight) {
        this.sleepLight = sleepLight;
    }

    public int getSleepSober() {
        return sleepSober;
    }

    public void setSleepSober(int sleepSober) {
        this.sleepSober = sleepSober;
    }

    public String getSportDate() {
        return sportDate;
    }

    public void setSportDate(String sportDate) {
        this.sportDate = sportDate;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Accepts any text, including null, without checking its format.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getHeartrateData() {
        return heartrateData;
    }

    public void setHeartrateData(String heartrateData) {
        this.heartrateData = heartrateData;
    }

    public String getHeartrateMeasureData() {
        return heartrateMeasureData;
    }

    /**
     * Accepts the whole joined string at once. There is no method to append a single item.
     */
    public void setHeartrateMeasureData(String heartrateMeasureData) {
        this.heartrateMeasureData = heartrateMeasureData;
    }

    public String getBloodPressureData() {
        return bloodPressureData;
    }

    public void setBloodPressureData(String bloodPressureData) {
        this.bloodPressureData = bloodPressureData;
    }

    public String getBloodPressureMeasureData() {
        return bloodPressureMeasureData;
    }

    public void setBloodPressureMeasureData(String bloodPressureMeasureData) {
        this.bloodPressureMeasureData = bloodPressureMeasureData;
    }

    public String getBloodOxygenData() {
        return bloodOxygenData;
    }

    public void setBloodOxygenData(String bloodOxygenData) {
        this.bloodOxygenData = bloodOxygenData;
    }

    public String getBloodOxygenMeasureData() {
        return bloodOxygenMeasureData;
    }

    public void setBloodOxygenMeasureData(String bloodOxygenMeasureData) {
        this.bloodOxygenMeasureData = bloodOxygenMeasureData;
    }

    public String getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(String temperatureData) {
        this.temperatureData = temperatureData;
    }

    public String getTemperatureMeasureData() {
        return temperatureMeasureData;
    }

    public void setTemperatureMeasureData(String temperatureMeasureData) {
        this.temperatureMeasureData = temperatureMeasureData;
    }

    public String getSleepData() {
        return sleepData;
    }

    public void setSleepData(String sleepData) {
        this.sleepData = sleepData;
    }

    public String getStepData() {
        return stepData;
    }

    public void setStepData(String stepData) {
        this.stepData = stepData;
    }

    public String getDistanceData() {
        return distanceData;
    }

    public void setDistanceData(String distanceData) {
        this.distanceData = distanceData;
    }

    public String getCalorieData() {
        return calorieData;
    }

    public void setCalorieData(String calorieData) {
        this.calorieData = calorieData;
    }

    /** The record's date and time, "yyyy-MM-dd HH:mm:ss". */
    public String getTimeString() {
        // Zero-pads each part: month 3, day 7 and hour 9 become "03", "07" and "09". A bean with
        // no setters called gives "0000-00-00 00:00:00", and a negative part prints with its minus
        // sign.
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    @Override
    public String toString() {
        // Blood pressure, oxygen, temperature and all sample strings are left out. Unset strings
        // print as "null".
        return "SportDetailBean{sportType=" + sportType + ", sportDate=" + sportDate + ", startTime=" + startTime
                + ", actTime=" + actTime + ", step=" + step + ", distance=" + distance + ", calories=" + calories
                + ", heartrate=" + heartrate + ", sleepDeep=" + sleepDeep + ", sleepLight=" + sleepLight + ", sleepSober=" + sleepSober + "}";
    }
}
