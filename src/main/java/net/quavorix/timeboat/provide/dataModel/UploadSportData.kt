/*
 * Serializable upload record for one workout, copied from a SportBean by parseFromSportBean. The
 * sport type is mapped through SportConfig, and start and end times are parsed to seconds only
 * when they are set. Device, product and time zone fields are stamped like those in the other
 * upload records.
 */
package net.quavorix.timeboat.provide.dataModel

import android.text.TextUtils
import com.fenvevel.blalable.timeboat.SportConfig
import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import java.io.Serializable
import net.quavorix.timeboat.data.bean.SportBean

class UploadSportData : Serializable{
    var step = 0
    var cal = 0
    var maxFrequency = 0
    var avgFrequency = 0
    var distance = 0
    var avgSpeed = 0
    var maxSpeed = 0
    var actTime : Long = 0L
    var startTime : Long = 0L
    var endTime : Long = 0L
    var maxPace = 0
    var avgPace = 0
    var gpsData = ""
    var heartData = ""
    var paceData = ""
    var avgStride = 0
    var heartRangeData = ""
    var sportType = 0
    var productId = ""
    var deviceId = ""
    var avgHeart = 0
    var gpsCircle = ""
    var circleTime = ""
    var productType = ""
    var timezone = ""


    fun parseFromSportBean(sport : SportBean){
        // The bean's sportType is translated by SportConfig.getUploadSportType before it is
        // stored.
        sportType = SportConfig.getUploadSportType(sport.sportType)
        actTime = sport.actTime.toLong()
        // An empty string or the all-zero text "0000-00-00 00:00:00" skips parsing, leaving
        // startTime at 0 or at any earlier value. endTime below follows the same rule.
        if(sport.startTime.isNotEmpty()&& !TextUtils.equals("0000-00-00 00:00:00", sport.startTime)) {
            startTime = DateUtil.getSecondFromTime(sport.startTime)
        }
        if (sport.endTime.isNotEmpty()&& !TextUtils.equals("0000-00-00 00:00:00", sport.endTime)){
            endTime = DateUtil.getSecondFromTime(sport.endTime)
        }
        step = sport.step
        cal = sport.calories
        distance = sport.distance
        // avgHeart takes the bean's heartrate. Lap GPS data and lap times map to gpsCircle and
        // circleTime.
        avgHeart = sport.heartrate
        gpsData = sport.gpsData
        heartData = sport.heartrateData
        productId = sport.productId.toString()
        productType = sport.productType.toString()
        deviceId = sport.watchId
        gpsCircle = sport.lapsGpsData
        circleTime = sport.lapsData
        timezone = SystemTool.getTimeZone()
    }
}
