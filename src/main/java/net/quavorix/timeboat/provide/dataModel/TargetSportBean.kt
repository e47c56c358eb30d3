/*
 * Sport targets as three integers, all supplied through the sole constructor, which replaces the 0
 * starting values.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class TargetSportBean : Serializable {
    var ropeSkipping = 0// 跳绳
    var sitUp = 0// 仰卧起坐
    var sportTime = 0 //运动时间
    constructor( ropeSkipping: Int,  sitUp: Int,  sportTime: Int) {
        this.ropeSkipping = ropeSkipping
        this.sitUp = sitUp
        this.sportTime = sportTime
    }

}
