/*
 * Daily targets as four integers; the only constructor requires all four, so the 0 starting values
 * are always replaced.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class TargetDailyBean : Serializable {
    var cal = 0//	目标卡路里
    var distance = 0//	目标距离
    var step = 0//	目标步数
    var stand = 0//	目标站立
    constructor( cal: Int,  distance: Int,  step: Int,  stand: Int) {
        this.cal = cal
        this.distance = distance
        this.step = step
        this.stand = stand
    }

}
