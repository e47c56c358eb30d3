package net.quavorix.timeboat.provide.dataModel

/** One bucket of the sleep statistics: id is the weekday (1 = Monday), day of month or month; date its first day. */
class SleepStatisticsModel : SleepMonitorInfoModel() {
    var id = 0
    var date = ""
    var month = 0
}
