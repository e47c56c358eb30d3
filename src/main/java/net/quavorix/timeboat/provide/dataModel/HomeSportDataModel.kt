package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/** Today on the home page: steps, distance (m) and calories, and today's workouts (count, seconds, calories). */
class HomeSportDataModel : Serializable {
    var date = ""
    var step = 0
    var distance = 0
    var calorie = 0
    var sportCount = 0
    var sportTime = 0
    var sportCalorie = 0
}
