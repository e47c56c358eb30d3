/*
 * Maps one watch or backend record onto a LitePal row and stores it without making duplicates.
 * parseFromDetailBean fills the fields from a record synced off the watch; the three
 * parseFromUpload methods fill them from backend data and share fromBackend for user, watch, date
 * and the sync and upload stamps. Static helpers turn null text into "", derive sample spacing,
 * totals and averages from the comma-separated series, and convert between epoch seconds and the
 * text times. saveOrUpdateDailyOrSleep or saveOrUpdateSport then writes the row, matched on fields
 * the parse set, so a parse (and, for a watch record, the caller's user and watch) must come
 * first.
 */
package net.quavorix.timeboat.data.bean;

import android.text.TextUtils;

import com.fenvevel.blalable.Utils;
import com.fenvevel.blalable.blebean.SportDetailBean;
import com.fenvevel.blalable.timeboat.SportConfig;
import com.imlaidian.utilslibrary.utils.DateUtil;

import net.quavorix.timeboat.managerUtlis.SettingInfoManager;
import net.quavorix.timeboat.provide.dataModel.UploadDailyData;
import net.quavorix.timeboat.provide.dataModel.UploadHealthData;
import net.quavorix.timeboat.provide.dataModel.UploadSleepData;
import net.quavorix.timeboat.provide.dataModel.UploadSportData;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One stored record of a watch (table SportBean): the day's activity and health series (sportType 0),
 * the night's sleep (999), or a workout (any other type; 101..103 are the phone's GPS workouts).
 * sportDate is "yyyy-MM-dd"; times are "yyyy-MM-dd HH:mm:ss", the zero time meaning unset. A record whose
 * uploadTime is the zero time still waits for the upload. The *Data series are comma-separated samples
 * spread evenly over the day; the *Interval fields give their spacing in minutes.
 */
public class SportBean extends LitePalSupport implements Serializable {
    /**
     * The zero time marks startTime, endTime, syncTime and uploadTime as unset; plusSeconds also
     * returns it when its start gives no usable time.
     */
    public static final String DEFAULT_TIME = "0000-00-00 00:00:00";
    /**
     * 1440 minutes; interval divides it by the sample count, so each series is taken to cover
     * exactly one day.
     */
    private static final int MINUTES_OF_DAY = 24 * 60;

    private int id;
    private String userId = "";
    private String watchId = "";
    private int productId;
    private int productType;
    private int sportType;
    private String sportDate = "";
    /**
     * The column default repeats the field's zero time, so a stored row and a fresh bean agree on
     * what unset looks like.
     */
    @Column(defaultValue = "0000-00-00 00:00:00")
    private String syncTime = DEFAULT_TIME;
    @Column(defaultValue = "0000-00-00 00:00:00")
    private String uploadTime = DEFAULT_TIME;
    private int year;
    private int month;
    private int day;
    private int week;
    private int weekday;
    private int step;
    private int distance;
    private int calories;
    /**
     * A whole number: the average of the measured samples for a pulled day, the backend's avgHeart
     * for a pulled workout, the watch's own value otherwise.
     */
    private int heartrate;
    /**
     * Its unit follows sportType, as the endTime steps below show; a pulled day leaves it
     * untouched.
     */
    private int actTime;
    @Column(defaultValue = "0000-00-00 00:00:00")
    private String startTime = DEFAULT_TIME;
    @Column(defaultValue = "0000-00-00 00:00:00")
    private String endTime = DEFAULT_TIME;
    /**
     * Series columns default to an empty string like the fields, which interval, sum and average
     * all read as no samples and turn into 0.
     */
    @Column(defaultValue = "")
    private String stepData = "";
    @Column(defaultValue = "")
    private String distanceData = "";
    @Column(defaultValue = "")
    private String calorieData = "";
    @Column(defaultValue = "")
    private String heartrateData = "";
    @Column(defaultValue = "")
    private String temperatureData = "";
    @Column(defaultValue = "")
    private String bloodOxygenData = "";
    @Column(defaultValue = "")
    private String bloodPressureData = "";
    @Column(defaultValue = "")
    private String sleepData = "";
    @Column(defaultValue = "")
    private String gpsData = "";
    @Column(defaultValue = "")
    private String lapsData = "";
    @Column(defaultValue = "")
    private String lapsGpsData = "";
    /**
     * Minutes between samples, filled by interval(); 0 means the matching series is empty.
     */
    private int bloodOxygenInterval;
    private int bloodPressureInterval;
    private int distanceInterval;
    /**
     * Not derived from samples: a pulled workout with a GPS track sets it to 1.
     */
    private int gpsInterval;
    private int bloodOxygen;
    private int bloodPressure;
    private int sleepDeep;
    private int sleepLight;
    private int sleepSober;

    // Sums of a grouped query (DbSportManager); never stored.
    @Column(ignore = true)
    private int sumStep;
    @Column(ignore = true)
    private double sumDistance;
    @Column(ignore = true)
    private double sumCalories;
    @Column(ignore = true)
    private int sumActTime;
    /**
     * Number of rows folded into the sums above; like them it stays 0 unless a caller sets it.
     */
    @Column(ignore = true)
    private int count;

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

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public String getSportDate() {
        return sportDate;
    }

    public void setSportDate(String sportDate) {
        this.sportDate = sportDate;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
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

    public int getActTime() {
        return actTime;
    }

    public void setActTime(int actTime) {
        this.actTime = actTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getHeartrateData() {
        return heartrateData;
    }

    public void setHeartrateData(String heartrateData) {
        this.heartrateData = heartrateData;
    }

    public String getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(String temperatureData) {
        this.temperatureData = temperatureData;
    }

    public String getBloodOxygenData() {
        return bloodOxygenData;
    }

    public void setBloodOxygenData(String bloodOxygenData) {
        this.bloodOxygenData = bloodOxygenData;
    }

    public String getBloodPressureData() {
        return bloodPressureData;
    }

    public void setBloodPressureData(String bloodPressureData) {
        this.bloodPressureData = bloodPressureData;
    }

    public String getSleepData() {
        return sleepData;
    }

    public void setSleepData(String sleepData) {
        this.sleepData = sleepData;
    }

    public String getGpsData() {
        return gpsData;
    }

    public void setGpsData(String gpsData) {
        this.gpsData = gpsData;
    }

    public String getLapsData() {
        return lapsData;
    }

    public void setLapsData(String lapsData) {
        this.lapsData = lapsData;
    }

    public String getLapsGpsData() {
        return lapsGpsData;
    }

    public void setLapsGpsData(String lapsGpsData) {
        this.lapsGpsData = lapsGpsData;
    }

    public int getBloodOxygenInterval() {
        return bloodOxygenInterval;
    }

    public void setBloodOxygenInterval(int bloodOxygenInterval) {
        this.bloodOxygenInterval = bloodOxygenInterval;
    }

    public int getBloodPressureInterval() {
        return bloodPressureInterval;
    }

    public void setBloodPressureInterval(int bloodPressureInterval) {
        this.bloodPressureInterval = bloodPressureInterval;
    }

    public int getDistanceInterval() {
        return distanceInterval;
    }

    public void setDistanceInterval(int distanceInterval) {
        this.distanceInterval = distanceInterval;
    }

    public int getGpsInterval() {
        return gpsInterval;
    }

    public void setGpsInterval(int gpsInterval) {
        this.gpsInterval = gpsInterval;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(int bloodPressure) {
        this.bloodPressure = bloodPressure;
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

    public int getSumStep() {
        return sumStep;
    }

    public void setSumStep(int sumStep) {
        this.sumStep = sumStep;
    }

    public double getSumDistance() {
        return sumDistance;
    }

    public void setSumDistance(double sumDistance) {
        this.sumDistance = sumDistance;
    }

    public double getSumCalories() {
        return sumCalories;
    }

    public void setSumCalories(double sumCalories) {
        this.sumCalories = sumCalories;
    }

    public int getSumActTime() {
        return sumActTime;
    }

    public void setSumActTime(int sumActTime) {
        this.sumActTime = sumActTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Takes a record synced from the watch (daily, sleep or workout); the caller adds user, watch and product. */
    public void parseFromDetailBean(SportDetailBean bean) {
        // A null bean changes nothing, so the caller keeps a bean with its defaults or earlier
        // values.
        if (bean == null) {
            return;
        }
        sportType = bean.getSportType();
        // text() turns every missing string into "", so the interval calls further down never see
        // null.
        sportDate = text(bean.getSportDate());
        year = bean.getYear();
        month = bean.getMonth();
        day = bean.getDay();
        week = bean.getWeek();
        weekday = bean.getWeekday();
        actTime = bean.getActTime();
        step = bean.getStep();
        distance = bean.getDistance();
        calories = bean.getCalories();
        heartrate = bean.getHeartrate();
        bloodOxygen = bean.getBloodOxygen();
        bloodPressure = bean.getBloodPressure();
        sleepDeep = bean.getSleepDeep();
        sleepLight = bean.getSleepLight();
        sleepSober = bean.getSleepSober();
        stepData = text(bean.getStepData());
        distanceData = text(bean.getDistanceData());
        calorieData = text(bean.getCalorieData());
        heartrateData = text(bean.getHeartrateData());
        temperatureData = text(bean.getTemperatureData());
        bloodOxygenData = text(bean.getBloodOxygenData());
        bloodPressureData = text(bean.getBloodPressureData());
        sleepData = text(bean.getSleepData());
        // Spacing is derived only after the series are stored; e.g. 48 SpO2 samples give 1440 / 48
        // = 30 minutes. Heart rate and temperature have no spacing field.
        distanceInterval = interval(distanceData);
        bloodOxygenInterval = interval(bloodOxygenData);
        bloodPressureInterval = interval(bloodPressureData);
        // Without a start time both times stay at the zero time. syncTime and uploadTime are not
        // touched here, so a fresh bean keeps the zero upload time that marks it as waiting.
        if (!TextUtils.isEmpty(bean.getStartTime())) {
            // startTime is set first because plusSeconds reads it; the long factor keeps
            // minutes-to-seconds from overflowing int, e.g. a night of 480 minutes ends 28800 s,
            // eight hours, after its start.
            startTime = bean.getStartTime();
            // a workout lasts actTime seconds, a night actTime minutes
            endTime = plusSeconds(startTime, sportType == SportConfig.SportType.SLEEP ? actTime * 60L : actTime);
        }
    }

    /** A day pulled from the backend, with the health series uploaded for the same watch and day (type 1 HR, 2 temp, 3 SpO2, 4 BP). */
    public void parseFromUploadDailyData(UploadDailyData data, List<UploadHealthData> healths) {
        // data is dereferenced at once, so it must not be null; a null healths list just leaves
        // every health series empty.
        sportType = SportConfig.SportType.DAILY;
        // fromBackend runs before the series, so date, user, watch and stamps come from
        // generateTime and the signed-in account.
        fromBackend(data.getDeviceId(), data.getProductId(), data.getProductType(), data.getGenerateTime());
        stepData = text(data.getStepData());
        distanceData = text(data.getDistanceData());
        calorieData = text(data.getCalData());
        // Totals are recomputed from the samples, e.g. "100,250,0" gives 350; an empty series
        // gives 0, since toInt("") falls back to 0.
        step = sum(stepData);
        distance = sum(distanceData);
        calories = sum(calorieData);
        distanceInterval = interval(distanceData);
        if (healths != null) {
            for (UploadHealthData health : healths) {
                String value = text(health.getSensorValue());
                // Types other than 1 to 4 are skipped, and a later entry of the same type
                // overwrites an earlier one. Temperature gets no average and heart rate no
                // spacing.
                switch (health.getType()) {
                    case 1:
                        heartrateData = value;
                        // Zero samples are left out, so "70,0,80" averages to 75.
                        heartrate = average(value);
                        break;
                    case 2:
                        temperatureData = value;
                        break;
                    case 3:
                        bloodOxygenData = value;
                        bloodOxygen = average(value);
                        bloodOxygenInterval = interval(value);
                        break;
                    case 4:
                        bloodPressureData = value;
                        bloodPressure = average(value);
                        bloodPressureInterval = interval(value);
                        break;
                }
            }
        }
    }

    /** A night pulled from the backend; its date is that of its start, as the watch gives it. */
    public void parseFromUploadSleepData(UploadSleepData data) {
        sportType = SportConfig.SportType.SLEEP;
        // The night's date and its start below come from the same generateTime seconds.
        fromBackend(data.getDeviceId(), data.getProductId(), data.getProductType(), data.getGenerateTime());
        actTime = data.getActTime();
        sleepDeep = data.getDeepSleep();
        sleepLight = data.getLightSleep();
        sleepSober = data.getSober();
        sleepData = text(data.getSleepData());
        // endTime adds actTime minutes to this start, so the start must be set before it.
        startTime = format("yyyy-MM-dd HH:mm:ss", data.getGenerateTime());
        endTime = plusSeconds(startTime, actTime * 60L);
    }

    /**
     * A workout pulled from the backend. The upload code of the phone's GPS workouts is that of the watch's
     * run/walk/ride, so a workout with a GPS track comes back as the outdoor type.
     */
    public void parseFromUploadSportData(UploadSportData data) {
        // The upload code is mapped to a type first; the checks below replace it only when a GPS
        // track is present and the code equals one of the outdoor upload codes.
        int code = data.getSportType();
        sportType = SportConfig.getSportTypeFromUpload(code);
        if (!TextUtils.isEmpty(data.getGpsData())) {
            if (code == SportConfig.getUploadSportType(SportConfig.SportType.OUTDOOR_RUN)) {
                sportType = SportConfig.SportType.OUTDOOR_RUN;
            } else if (code == SportConfig.getUploadSportType(SportConfig.SportType.OUTDOOR_WALK)) {
                sportType = SportConfig.SportType.OUTDOOR_WALK;
            } else if (code == SportConfig.getUploadSportType(SportConfig.SportType.OUTDOOR_RIDE)) {
                sportType = SportConfig.SportType.OUTDOOR_RIDE;
            }
        }
        // The date is taken from the start, so a workout that runs past midnight stays on the day
        // it began.
        fromBackend(data.getDeviceId(), data.getProductId(), data.getProductType(), data.getStartTime());
        startTime = format("yyyy-MM-dd HH:mm:ss", data.getStartTime());
        // A positive end time is used as sent; otherwise the end is the start plus actTime
        // seconds, and it stays the zero time when the start reads as 0.
        endTime = data.getEndTime() > 0 ? format("yyyy-MM-dd HH:mm:ss", data.getEndTime())
                : plusSeconds(startTime, data.getActTime());
        actTime = (int) data.getActTime();
        step = data.getStep();
        calories = data.getCal();
        distance = data.getDistance();
        heartrate = data.getAvgHeart();
        gpsData = text(data.getGpsData());
        heartrateData = text(data.getHeartData());
        lapsGpsData = text(data.getGpsCircle());
        lapsData = text(data.getCircleTime());
        // Without a track, gpsInterval keeps whatever value it already had.
        if (!gpsData.isEmpty()) {
            gpsInterval = 1;
        }
    }

    /** Stores a day or a night: one row per user, watch, date and type (a row kept before sign-in joins the user). */
    public boolean saveOrUpdateDailyOrSleep() {
        // LitePal updates the rows that match and inserts a new one when none does. The userId =
        // '' branch lets a row stored while signed out match, so it takes the signed-in user
        // instead of a second row being added.
        return saveOrUpdate("(userId = ? or userId = '') and watchId = ? and sportDate = ? and sportType = ?",
                userId, watchId, sportDate, String.valueOf(sportType));
    }

    /** Stores a workout: one row per user, watch, start time and type. */
    public boolean saveOrUpdateSport() {
        // startTime is part of the match, so two workouts of one type on one day stay two rows,
        // while syncing the same workout again updates its row.
        return saveOrUpdate("(userId = ? or userId = '') and watchId = ? and sportDate = ? and startTime = ? and sportType = ?",
                userId, watchId, sportDate, startTime, String.valueOf(sportType));
    }

    public String toStringSleep() {
        return "SportBean{sleep " + sportDate + ", start=" + startTime + ", actTime=" + actTime + ", deep=" + sleepDeep
                + ", light=" + sleepLight + ", sober=" + sleepSober + ", syncTime=" + syncTime + "}";
    }

    /**
     * Pairs each average with its spacing and raw series, e.g. bloodOxygen=97 every 30 min [..].
     */
    public String toStringBloodOxygenAndPressure() {
        return "SportBean{daily " + sportDate + ", bloodOxygen=" + bloodOxygen + " every " + bloodOxygenInterval
                + " min [" + bloodOxygenData + "], bloodPressure=" + bloodPressure + " every " + bloodPressureInterval
                + " min [" + bloodPressureData + "]}";
    }

    @Override
    public String toString() {
        // Omits every series and health value; the two methods above print those.
        return "SportBean{id=" + id + ", userId=" + userId + ", watchId=" + watchId + ", sportType=" + sportType
                + ", sportDate=" + sportDate + ", startTime=" + startTime + ", actTime=" + actTime + ", step=" + step
                + ", distance=" + distance + ", calories=" + calories + ", syncTime=" + syncTime
                + ", uploadTime=" + uploadTime + "}";
    }

    /**
     * The common part of a pulled record: the signed-in user, the watch, the date of time (seconds), and
     * sync/upload times of now, as the record is already on the backend.
     */
    private void fromBackend(String deviceId, String pId, String pType, long timeSeconds) {
        // Empty when nobody is signed in, and such a row is exactly what the userId = '' branch of
        // the save methods matches later.
        userId = SettingInfoManager.Companion.getInstance().getUserId();
        watchId = text(deviceId);
        productId = toInt(pId);
        productType = toInt(pType);
        // The fixed slices 0-4, 5-7 and 8-10 read year, month and day, which holds for the
        // four-digit years this pattern prints.
        sportDate = format("yyyy-MM-dd", timeSeconds);
        year = Integer.parseInt(sportDate.substring(0, 4));
        month = Integer.parseInt(sportDate.substring(5, 7));
        day = Integer.parseInt(sportDate.substring(8, 10));
        week = Utils.getWeekOfYear(year, month, day);
        weekday = Utils.getDayOfWeek(year, month, day);
        // A non-zero uploadTime is what marks the row as no longer waiting for the upload.
        String now = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        syncTime = now;
        uploadTime = now;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Any runtime failure, from a null string or from non-numeric text alike, gives 0 instead of
     * an exception.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Epoch seconds are scaled to milliseconds and shown in the device's default time zone;
     * Locale.US keeps the digits ASCII. A new formatter per call means none is shared between
     * threads.
     */
    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(seconds * 1000));
    }

    /**
     * When DateUtil reads the start as 0 seconds the result is DEFAULT_TIME rather than a time
     * counted from the epoch.
     */
    private static String plusSeconds(String time, long seconds) {
        long start = DateUtil.getSecondFromTime(time);
        return start == 0 ? DEFAULT_TIME : format("yyyy-MM-dd HH:mm:ss", start + seconds);
    }

    /** Minutes between the samples of a day's series (0 for none). */
    private static int interval(String csv) {
        // Without this check "" would split into one empty sample and give a spacing of 1440.
        if (csv.isEmpty()) {
            return 0;
        }
        // split drops trailing empty fields; e.g. 96 samples give 15 minutes, and more than 1440
        // samples would give 0, raised to 1.
        return Math.max(1, MINUTES_OF_DAY / csv.split(",").length);
    }

    /**
     * An empty series splits into one empty field, which toInt turns into 0, so the total is 0.
     */
    private static int sum(String csv) {
        int sum = 0;
        for (String v : csv.split(",")) {
            sum += toInt(v);
        }
        return sum;
    }

    /** The average of the measured (non-zero) samples; a "low,high"-style series averages the same way. */
    private static int average(String csv) {
        int sum = 0, count = 0;
        for (String v : csv.split(",")) {
            int value = toInt(v);
            if (value > 0) {
                sum += value;
                count++;
            }
        }
        // Integer division truncates, e.g. "97,0,98" gives 195 / 2 = 97; with no positive sample
        // the result is 0 instead of a division by zero.
        return count == 0 ? 0 : sum / count;
    }
}
