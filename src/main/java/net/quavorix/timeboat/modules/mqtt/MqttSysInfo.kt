/*
 * Plain holder for two integer levels, an update phone string, a default phone string and an
 * update timestamp, with a toString that lists every field for logging.
 */
package net.quavorix.timeboat.modules.mqtt

class MqttSysInfo {

    var xlLevel = 0
    var xyLevel = 0

    var updatePhone = ""
    var defaultPhone = ""

    var updateTime = 0L

    constructor(xlLevel: Int, xyLevel: Int, updatePhone: String, defaultPhone: String, updateTime: Long) {
        this.xlLevel = xlLevel
        this.xyLevel = xyLevel
        this.updatePhone = updatePhone
        this.defaultPhone = defaultPhone
        this.updateTime = updateTime
    }

    /**
     * The defaults are levels 0, empty phone strings and time 0.
     */
    constructor() {

    }

    override fun toString(): String {
        return "MqttSysInfo(xlLevel=$xlLevel, xyLevel=$xyLevel, updatePhone=$updatePhone, defaultPhone=$defaultPhone, updateTime=$updateTime)"
    }

}
