/*
 * Sleep entry: integer duration and sleepState default to 0, and time defaults to empty.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class SleepDailyModel : Serializable {

    /**
     * duration : 1
     * sleepState : 1
     * time : string
     */

    var duration: Int = 0
    var sleepState: Int = 0
    var time: String = ""

}
