package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/** Sleep minutes per stage averaged over count nights; totalSleep leaves out the awake minutes. */
open class SleepMonitorInfoModel : Serializable {
    var deepSleep = 0
    var lightSleep = 0
    var eyeMovement = 0
    var soberSleep = 0
    var totalSleep = 0
    var count = 0
}
