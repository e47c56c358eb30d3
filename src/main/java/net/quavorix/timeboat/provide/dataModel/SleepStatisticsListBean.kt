/*
 * Pairs a SleepMonitorInfoModel with a SleepStatisticsModel list, both created non-null by
 * default.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class SleepStatisticsListBean : Serializable {
    var info: SleepMonitorInfoModel = SleepMonitorInfoModel()
    var list: ArrayList<SleepStatisticsModel> = ArrayList()
}
