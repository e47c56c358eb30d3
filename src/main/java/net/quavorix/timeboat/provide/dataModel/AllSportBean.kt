package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/** Workouts of a week, month or year: info holds the totals and the per-day (per-month) buckets, list the totals per sport type. */
class AllSportBean : Serializable {
    var info = WeekSportInfoModel()
    var list = arrayListOf<AllSportTypeDataInfoModel>()
}
