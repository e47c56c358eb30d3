/*
 * Serializable upload record for a real-time step, distance and calorie snapshot, filled in one
 * call to parseFromRealTime.
 */
package net.quavorix.timeboat.provide.dataModel

import com.imlaidian.utilslibrary.utils.SystemTool
import java.io.Serializable

class UploadRealTimeData : Serializable{
    var generateTime : Long = 0L
    var step = 0
    var distance  = 0
    var cal = 0
    var productId = ""
    var productType = ""
    var deviceId = ""
    var timezone = ""

    fun parseFromRealTime(step:Int,distance:Int,cal:Int,watchId:String,pId:Int,pType:Int,time : Long){
        this.step = step
        this.distance = distance
        this.cal = cal
        this.deviceId = watchId
        this.productId = pId.toString()
        this.productType = pType.toString()
        // Converts milliseconds to whole seconds by truncating division, so 59999 becomes 59.
        generateTime = time / 1000
        timezone = SystemTool.getTimeZone()
    }
}
