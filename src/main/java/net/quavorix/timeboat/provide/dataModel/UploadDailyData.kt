/*
 * Serializable upload record for the daily step, calorie and distance series. parseFromSportBean
 * copies these series from a SportBean, converts its date to seconds, and stamps the device's
 * current time zone.
 */
package net.quavorix.timeboat.provide.dataModel

import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import java.io.Serializable
import net.quavorix.timeboat.data.bean.SportBean

class UploadDailyData : Serializable{
    var generateTime : Long = 0L
    var stepData = ""
    var calData = ""
    var distanceData = ""
    var deviceId = ""
    var productId = ""
    var productType = ""
    var timezone = ""

    fun parseFromSportBean(sport : SportBean){
        stepData = sport.stepData
        calData = sport.calorieData
        distanceData = sport.distanceData

        // generateTime comes from the bean's sportDate, not from the moment of upload, while
        // timezone is read at parse time.
        generateTime = DateUtil.getSecondFromDate(sport.sportDate)
        deviceId = sport.watchId
        productId = sport.productId.toString()
        productType = sport.productType.toString()
        timezone =  SystemTool.getTimeZone()
    }


}
