package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/** One bucket of the step statistics: id is the hour, weekday (1 = Monday), day of month or month; date its day. */
class TotalStepModel : Serializable {
    var id = 0
    var date = ""
    var month = 0
    var step = 0
    var distance = 0
    var calorie = 0
}
