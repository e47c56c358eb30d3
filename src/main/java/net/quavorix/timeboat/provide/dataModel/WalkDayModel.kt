/*
 * Serializable per-day walk record holding an id and a date string.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class WalkDayModel : Serializable {

    var id=0

    // 日期
    var walkDate=""

    val walkCount=0

}
