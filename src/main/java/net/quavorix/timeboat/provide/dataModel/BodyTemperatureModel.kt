/*
 * Serializable body-temperature reading; the reading is a Float, while the average and id are Ints
 * and month is a String.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/**
 * 体温
 */
class BodyTemperatureModel : Serializable {
    var averageBodyTemperature = 0
    var bodyTemperature: Float = 0f
    var id = 0
    var deviceTime = ""
    var date = ""
    var month = ""
}
