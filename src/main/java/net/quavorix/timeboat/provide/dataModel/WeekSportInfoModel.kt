/*
 * Serializable weekly sport summary with a list of day items and week totals, which are set
 * separately rather than derived from dayList.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class WeekSportInfoModel : Serializable {

    var dayList= arrayListOf<WeekSportItemModel>()

    /**
     * 周总体数据
     */

    //总能量消耗
    var totalCalorie = 0
    //本周总使用时间
    var totalTime = 0

}
