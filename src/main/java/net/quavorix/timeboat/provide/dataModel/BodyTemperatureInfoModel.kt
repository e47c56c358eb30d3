/*
 * Serializable summary holding one integer average body temperature, defaulting to zero.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class BodyTemperatureInfoModel : Serializable {
    var averageBodyTemperature = 0
}
