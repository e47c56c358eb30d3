/*
 * Groups a SleepMonitorInfoModel with four SleepDailyModel lists, all created non-null and empty
 * by default.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class SleepDailyListBean : Serializable {
    var info: SleepMonitorInfoModel = SleepMonitorInfoModel()
    var list: ArrayList<SleepDailyModel> = ArrayList()
    var deepSleep: ArrayList<SleepDailyModel> = ArrayList()
    var lightSleep: ArrayList<SleepDailyModel> = ArrayList()
    var soberSleep: ArrayList<SleepDailyModel> = ArrayList()
}
