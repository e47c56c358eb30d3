/*
 * Pairs body-temperature readings with a summary object; both default to empty, non-null
 * instances.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class BodyTemperatureBean : Serializable {
    var list = arrayListOf<BodyTemperatureModel>()
    var info = BodyTemperatureInfoModel()
}
