/*
 * Serializable summary holding one integer average blood oxygen, defaulting to zero.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class BloodOxygenInfoModel : Serializable {
    var averageBloodOxygen = 0
}
