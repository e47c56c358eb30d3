/*
 * Serializable, mutable totals for one sport type; unset numbers read as zero and unset text reads
 * as empty.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/***
 * 所有的运动数据信息
 */
class AllSportTypeDataInfoModel : Serializable {
    var totalCalorie = 0
    var totalDistance = 0
    var totalTime = 0
    var count = 0
    var sportType = 0
    var sportName = ""
    var sportIcon = ""
}
