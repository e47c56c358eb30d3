/*
 * Pairs a TotalStepModel list with a TotalStepInfoModel, both created non-null.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class TotalStepBean : Serializable {
    var list: ArrayList<TotalStepModel> = ArrayList()
    var info: TotalStepInfoModel = TotalStepInfoModel()
}
