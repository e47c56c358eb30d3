/*
 * Tracks one outdoor workout and saves it as a SportBean. sportStart clears every buffer and
 * counter and stamps the start time. calculateData is called once per tick with the metres covered
 * in that tick, and each call counts as one second. refreshLocationData stores the step count and
 * appends GPS points, marking a lap point when the whole-kilometre total reaches the next lap.
 * sportStop turns the accumulated fields into comma-joined strings and saves the bean, and it
 * needs sportStart to have run first because startTime is dereferenced with !!.
 */
package net.quavorix.timeboat.modules.sport

import android.location.Location
import com.fenvevel.blalable.Utils
import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.LogUtil
import net.quavorix.timeboat.data.bean.SportBean
import net.quavorix.timeboat.ui.utils.NumberUtils

class OutdoorSportManager {
    private val TAG = "OutdoorSportManager"
    private var stepCountReal = 0
    private var distanceTotal = 0.0 //总距离，单位米
    private var timeTotal = 0 // 总时间
    private var timeValid = 0 // 活动时间
    private var mSport: SportBean? = null
    private var sportType = 0 //运动模式
    private var startTime: String? = null
    private val gpsData = StringBuilder()
    private val gpsTimeData = StringBuilder()
    private val lapsData = StringBuilder()
    private val lapsGpsData = StringBuilder()
    private val distanceData = StringBuilder()
    /**
     * Starts at 1 and moves up by one for each kilometre mark recorded.
     */
    private var laps = 1 // 下一个要记录的整公里数

    /**
     * 运动开始
     */
    fun sportStart(type: Int) {
        gpsData.clear()
        gpsTimeData.clear()
        lapsData.clear()
        lapsGpsData.clear()
        distanceData.clear()
        timeTotal = 0
        timeValid = 0
        stepCountReal = 0
        distanceTotal = 0.0
        laps = 1
        sportType = type
        startTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * @param distance 距离
     * @return 距离(千米)、时长、平均配速、实时配速
     */
    fun calculateData(distance: Float): Array<String> {
        // timeTotal counts every tick, while timeValid counts only ticks with movement and feeds
        // the average pace.
        timeTotal++
        if (distance != 0f) {
            timeValid++
        }
        distanceTotal += distance.toDouble()
        distanceData.append(distance).append(",")
        val distanceStr = NumberUtils.keepPrecision(distanceTotal * 0.001, 2).toString() // 千米
        // For example, 3725 ticks split into 1 h, 2 min and 5 s, shown as "01:02:05".
        val hour = timeTotal / 3600
        var temp = timeTotal % 3600
        val minute = temp / 60
        temp %= 60
        val second = temp
        // 时间维护
        val time = showStringTime(hour) + ":" + showStringTime(minute) + ":" + showStringTime(second)
        var paceAvg = "0\'00\""
        if (distanceTotal != 0.0) {
            // The average pace is moving seconds per kilometre, truncated: 300 s over 1000 m gives
            // 300, shown as 5'00".
            val timeForSpeedAvg = (timeValid * 1000.0 / distanceTotal).toInt()
            paceAvg = "" + timeForSpeedAvg / 60 + "\'" + showStringTime(timeForSpeedAvg % 60) + "\""
        }
        var paceReal = "0\'00\""
        if (distance != 0f) {
            // The live pace comes from this tick alone: 2.5 m gives 400 s/km, shown as 6'40".
            val timeForSpeedReal = (1000.0 / distance).toInt()
            paceReal = "" + timeForSpeedReal / 60 + "\'" + showStringTime(timeForSpeedReal % 60) + "\""
        }
        return arrayOf(distanceStr, time, paceAvg, paceReal)
    }

    private fun showStringTime(time: Int): String {
        // Pads single digits, so 5 becomes "05".
        return if (time < 10) {
            String.format("0%d", time)
        } else time.toString()
    }

    /**
     * @param location 经纬度
     */
    fun refreshLocationData(location: Location?, stepCount: Int) {
        // The step count updates even when location is null.
        stepCountReal = stepCount
        if (location == null) return
        // The mark is checked only when a location arrives. With 2050 m and laps 2 it records the
        // point and elapsed ticks, then laps becomes 3.
        if (distanceTotal.toInt() / 1000 == laps) { // 整公里
            laps++
            lapsGpsData.append(location.latitude).append(",").append(location.longitude).append(",")
            lapsData.append(timeTotal).append(",")
        }
        gpsData.append(location.latitude).append(",").append(location.longitude).append(",")
    }

    fun getGpsData(): String {
        return gpsData.toString()
    }

    /**
     * 运动停止
     */
    fun sportStop() {
        LogUtil.i(TAG, "startTime：$startTime, sportType：$sportType, 总时间：$timeTotal, lapsData：$lapsData, lapsGpsData：$lapsGpsData")
        mSport = SportBean()
        mSport!!.sportType = sportType
        mSport!!.startTime = startTime
        // startTime uses "yyyy-MM-dd HH:mm:ss", so fixed offsets give the date, year, month and
        // day.
        mSport!!.sportDate = startTime!!.substring(0, 10)
        val year = startTime!!.substring(0, 4).toInt()
        val month = startTime!!.substring(5, 7).toInt()
        val day = startTime!!.substring(8, 10).toInt()
        mSport!!.year = year
        mSport!!.month = month
        mSport!!.day = day
        mSport!!.week = Utils.getWeekOfYear(year, month, day)
        mSport!!.weekday = Utils.getDayOfWeek(year, month, day)
        mSport!!.endTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")
        mSport!!.step = stepCountReal
        mSport!!.distance = distanceTotal.toInt()
        // Computed from metres, truncated to Int, so 1000 m gives 49284.
        mSport!!.calories = (distanceTotal * 60 * 0.8214F).toInt() // 每公里科路里
        mSport!!.actTime = timeTotal

        // 每秒距离集合
        var distanceTime = distanceData.toString()
        // Drops the trailing comma, and an empty buffer stays empty.
        if (distanceTime.length > 0 && distanceTime.endsWith(",")) {
            distanceTime = distanceTime.substring(0, distanceTime.lastIndexOf(","))
        }
        mSport!!.distanceData = distanceTime
        // An interval of 1 matches one distance entry per calculateData tick.
        mSport!!.distanceInterval = 1

        // gps集合
        var gpsTime = gpsData.toString()
        if (gpsTime.length > 0 && gpsTime.endsWith(",")) {
            gpsTime = gpsTime.substring(0, gpsTime.lastIndexOf(","))
        }
        mSport!!.gpsData = gpsTime
        // gpsData holds flattened latitude,longitude pairs, one pair per location call.
        mSport!!.gpsInterval = 1

        // 公里的时间集合
        var lapsTime = lapsData.toString()
        if (lapsTime.length > 0 && lapsTime.endsWith(",")) {
            lapsTime = lapsTime.substring(0, lapsTime.lastIndexOf(","))
        }
        mSport!!.lapsData = lapsTime

        // 每公里的gps集合
        var lapsGpsTime = lapsGpsData.toString()
        if (lapsGpsTime.length > 0 && lapsGpsTime.endsWith(",")) {
            lapsGpsTime = lapsGpsTime.substring(0, lapsGpsTime.lastIndexOf(","))
        }
        mSport!!.lapsGpsData = lapsGpsTime
        // Each stop builds a new bean from the current totals and saves it.
        mSport!!.save()
    }
}
