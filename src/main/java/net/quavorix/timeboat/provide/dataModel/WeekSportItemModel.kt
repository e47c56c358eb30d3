/*
 * Serializable one-day sport entry stored in a week's dayList, defaulting to zeros.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class WeekSportItemModel : Serializable {

    var id=0

    /**
     * 当天数据
     */
    //消耗能量
    var calorie = 0
    //使用时间
    var useTime = 0

}
