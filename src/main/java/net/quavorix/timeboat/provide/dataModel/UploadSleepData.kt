/*
 * Serializable upload record for one sleep session, copied from a SportBean by parseFromSportBean.
 * generateTime holds seconds taken from the bean's startTime, and timezone is the device's current
 * time zone.
 */
package net.quavorix.timeboat.provide.dataModel

import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import java.io.Serializable
import net.quavorix.timeboat.data.bean.SportBean

class UploadSleepData : Serializable{
    var actTime = 0
    var deepSleep = 0
    var lightSleep = 0
    var eyeMovement = 0
    var sober = 0
    var sleepData = ""
    var generateTime : Long = 0L
    var productId = ""
    var productType = ""
    var deviceId = ""
    var timezone = ""

    fun parseFromSportBean(sport : SportBean){
        deviceId = sport.watchId
        productId = sport.productId.toString()
        productType = sport.productType.toString()
        actTime = sport.actTime
        deepSleep = sport.sleepDeep
        lightSleep = sport.sleepLight
        sober = sport.sleepSober
        // Unlike the daily and health records, the timestamp is parsed from startTime with
        // getSecondFromTime, not from sportDate.
        generateTime = DateUtil.getSecondFromTime(sport.startTime)
        sleepData = sport.sleepData
        timezone = SystemTool.getTimeZone()
    }
}
