/*
 * Pairs blood-oxygen readings with a summary object; both default to empty, non-null instances.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class BloodOxygenBean : Serializable {
    var list = arrayListOf<BloodOxygenModel>()
    var info = BloodOxygenInfoModel()
}
