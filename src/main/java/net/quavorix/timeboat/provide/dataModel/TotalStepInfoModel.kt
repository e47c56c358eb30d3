package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/** Totals of the period, and the average steps of the days that have steps. */
class TotalStepInfoModel : Serializable {
    var totalStep = 0
    var totalDistance = 0
    var totalCalorie = 0
    var averageStep = 0
}
