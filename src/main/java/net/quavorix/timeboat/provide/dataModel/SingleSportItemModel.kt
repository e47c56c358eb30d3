/*
 * Serializable sport entry whose integer fields default to 0 and whose date defaults to empty.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class SingleSportItemModel : Serializable {

    var actualDistance: Int = 0
    var actualUseTime: Int = 0
    var calorie: Int = 0
    var date: String = ""
    var totalStep: Int = 0

}
