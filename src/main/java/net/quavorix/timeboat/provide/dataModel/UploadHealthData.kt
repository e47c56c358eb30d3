/*
 * Serializable upload record for one health reading, whose kind is given as an int. It can be
 * filled from a SportBean or from a single measured value. Both parse methods turn the product ids
 * into strings, store generateTime in seconds and stamp the current time zone.
 */
package net.quavorix.timeboat.provide.dataModel

import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import java.io.Serializable
import net.quavorix.timeboat.data.bean.SportBean

class UploadHealthData : Serializable{
    /**
     * 数据类型	type	int	     1=心率 2=体温  3=脉氧 4=血压
     * 检测时间	generateTime	发生时间（秒）
     * 数据	sensorValue
     */
    var type = 0
    var generateTime : Long = 0L
    var sensorValue = ""
    var deviceId = ""
    var productId = ""
    var productType = ""
    var timezone = ""

    fun parseFromSportBean(type: Int, sport : SportBean){
        deviceId = sport.watchId
        productId = sport.productId.toString()
        productType = sport.productType.toString()
        this.type = type
        // A type outside 1 to 4 leaves sensorValue unchanged, which is empty on a fresh object.
        when(type){
            1->{sensorValue = sport.heartrateData}
            2->{sensorValue = sport.temperatureData}
            3->{sensorValue = sport.bloodOxygenData}
            4->{sensorValue = sport.bloodPressureData}
        }
        generateTime = DateUtil.getSecondFromDate(sport.sportDate)
        timezone =  SystemTool.getTimeZone()
    }

    fun parseFromMeasureBean(watchId : String,pId : Int,pType:Int,type: Int, value : String, time : Long){
        deviceId = watchId
        this.productId = pId.toString()
        this.productType = pType.toString()
        this.type = type
        sensorValue = value
        // time is taken as milliseconds. Integer division drops the remainder, so 1500 becomes 1.
        generateTime = (time/1000)
        timezone =  SystemTool.getTimeZone()
    }

}
