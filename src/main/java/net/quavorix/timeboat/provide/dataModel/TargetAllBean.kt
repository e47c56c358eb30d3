/*
 * Bundles optional daily and sport targets, each null unless passed.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class TargetAllBean(val dailyTarget: TargetDailyBean?=null,val sportTarget: TargetSportBean?=null) : Serializable {

}
