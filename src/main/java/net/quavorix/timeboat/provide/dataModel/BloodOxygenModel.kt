/*
 * Serializable blood-oxygen reading; numbers default to zero, and text fields, dates included,
 * default to empty strings.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/**
 * 血氧
 */
class BloodOxygenModel : Serializable {
    var averageBloodOxygen = 0
    var bloodOxygen = 0
    var id = 0
    var month = 0
    var deviceTime = ""
    var date = ""
}
