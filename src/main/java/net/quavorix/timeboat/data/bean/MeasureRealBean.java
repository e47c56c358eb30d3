/*
 * Holds one restored measurement record that LitePal stores as a table row, because the class
 * extends LitePalSupport and inherits its save and query methods. A record is tied to a user id, a
 * watch id and two product numbers. It carries five groups of readings: steps with distance and
 * calories, heart rate, blood pressure, blood oxygen and temperature. Each group has a long sync
 * time, one or more int values and one or more String data columns, all reached only through plain
 * getters and setters. The @Column defaults shape the table LitePal creates; they are not applied
 * to the fields of an object built in Java.
 */
package net.quavorix.timeboat.data.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * * 数据还原  Bean
 **/

public class MeasureRealBean extends LitePalSupport {

    /**
     * LitePal treats a field named id as the generated primary key and fills it in when the record
     * is first saved; until then it reads 0.
     */
    private int id;//主键自增
    /**
     * The owner keys have no column default, so a new object holds null in both until the setters
     * run; the bean itself never checks them.
     */
    private String userId;
    private String watchId;
    //产品相关信息
    private int productId;
    private int productType;

    //计步
    @Column(defaultValue = "0000-00-00 00:00:00")
    private String sportDate;//yyyy-MM-dd HH:mm:ss
    private long syncSportTime;
    /**
     * The int totals default to 0 in the table. Each paired String column keeps whatever text the
     * caller sets, with no format check here.
     */
    @Column(defaultValue = "0")
    private int step;
    @Column(defaultValue = "")
    private String stepData;
    @Column(defaultValue = "0")
    private int distance;
    @Column(defaultValue = "")
    private String distanceData;
    @Column(defaultValue = "0")
    private int calories;
    @Column(defaultValue = "")
    private String calorieData;

    //心率
    private long syncHRTime;
    @Column(defaultValue = "0")
    private int heartrate;
    @Column(defaultValue = "")
    private String heartrateData;

    //血压
    private long syncBPTime;
    /**
     * Blood pressure keeps three separate ints. Nothing in this class derives bloodPressure from
     * bloodPressureL and bloodPressureH or the reverse, so callers must set each one they need.
     */
    @Column(defaultValue = "0")
    private int bloodPressure;
    @Column(defaultValue = "0")
    private int bloodPressureL;
    @Column(defaultValue = "0")
    private int bloodPressureH;
    /**
     * This is the only data String in the blood pressure group; the bean keeps no separate text
     * for the low and high values.
     */
    @Column(defaultValue = "")
    private String hbloodPressureData;

    //血氧
    private long syncBOxTime;
    @Column(defaultValue = "0")
    private int bloodOxygen;
    @Column(defaultValue = "")
    private String bloodOxygenData;

    //体温
    private long syncTempTime;
    @Column(defaultValue = "0")
    private int temp;
    @Column(defaultValue = "")
    private String tempData;

    /**
     * Builds an empty record in which every field holds its Java default: 0 for numbers and null
     * for Strings such as sportDate. The table defaults declared above are not applied here.
     */
    public MeasureRealBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Returns the stored text as is; the class does not parse or validate the yyyy-MM-dd HH:mm:ss
     * form noted on the field.
     */
    public String getSportDate() {
        return sportDate;
    }

    public void setSportDate(String sportDate) {
        this.sportDate = sportDate;
    }

    public long getSyncSportTime() {
        return syncSportTime;
    }

    public void setSyncSportTime(long syncSportTime) {
        this.syncSportTime = syncSportTime;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getStepData() {
        return stepData;
    }

    public void setStepData(String stepData) {
        this.stepData = stepData;
    }


    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDistanceData() {
        return distanceData;
    }

    public void setDistanceData(String distanceData) {
        this.distanceData = distanceData;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public String getCalorieData() {
        return calorieData;
    }

    public void setCalorieData(String calorieData) {
        this.calorieData = calorieData;
    }

    public long getSyncHRTime() {
        return syncHRTime;
    }

    public void setSyncHRTime(long syncHRTime) {
        this.syncHRTime = syncHRTime;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public String getHeartrateData() {
        return heartrateData;
    }

    public void setHeartrateData(String heartrateData) {
        this.heartrateData = heartrateData;
    }

    public long getSyncBPTime() {
        return syncBPTime;
    }

    public void setSyncBPTime(long syncBPTime) {
        this.syncBPTime = syncBPTime;
    }

    public int getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(int bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public int getBloodPressureL() {
        return bloodPressureL;
    }

    public void setBloodPressureL(int bloodPressureL) {
        this.bloodPressureL = bloodPressureL;
    }

    public int getBloodPressureH() {
        return bloodPressureH;
    }

    public void setBloodPressureH(int bloodPressureH) {
        this.bloodPressureH = bloodPressureH;
    }

    public String getHbloodPressureData() {
        return hbloodPressureData;
    }

    public void setHbloodPressureData(String hbloodPressureData) {
        this.hbloodPressureData = hbloodPressureData;
    }

    public long getSyncBOxTime() {
        return syncBOxTime;
    }

    public void setSyncBOxTime(long syncBOxTime) {
        this.syncBOxTime = syncBOxTime;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public String getBloodOxygenData() {
        return bloodOxygenData;
    }

    public void setBloodOxygenData(String bloodOxygenData) {
        this.bloodOxygenData = bloodOxygenData;
    }

    public long getSyncTempTime() {
        return syncTempTime;
    }

    public void setSyncTempTime(long syncTempTime) {
        this.syncTempTime = syncTempTime;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getTempData() {
        return tempData;
    }

    public void setTempData(String tempData) {
        this.tempData = tempData;
    }

    /**
     * Builds a one-line dump of all fields for logging. String fields and the five sync times are
     * wrapped in single quotes, while sportDate and the int values are not, and a null String
     * prints as the word null. A new object's dump therefore starts with MeasureRealBean{id=0,
     * userId='null', watchId='null', productId=0.
     */
    @Override
    public String toString() {
        return "MeasureRealBean{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", watchId='" + watchId + '\'' +
                ", productId=" + productId +
                ", productType=" + productType +
                ", sportDate=" + sportDate +
                ", syncSportTime='" + syncSportTime + '\'' +
                ", step=" + step +
                ", stepData='" + stepData + '\'' +
                ", distance=" + distance +
                ", distanceData='" + distanceData + '\'' +
                ", calories=" + calories +
                ", calorieData='" + calorieData + '\'' +
                ", syncHRTime='" + syncHRTime + '\'' +
                ", heartrate=" + heartrate +
                ", heartrateData='" + heartrateData + '\'' +
                ", syncBPTime='" + syncBPTime + '\'' +
                ", bloodPressure=" + bloodPressure +
                ", bloodPressureL=" + bloodPressureL +
                ", bloodPressureH=" + bloodPressureH +
                ", hbloodPressureData='" + hbloodPressureData + '\'' +
                ", syncBOxTime='" + syncBOxTime + '\'' +
                ", bloodOxygen=" + bloodOxygen +
                ", bloodOxygenData='" + bloodOxygenData + '\'' +
                ", syncTempTime='" + syncTempTime + '\'' +
                ", temp=" + temp +
                ", tempData='" + tempData + '\'' +
                '}';
    }
}
