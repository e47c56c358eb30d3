/*
 * Bundles per-day health, activity and sleep upload records into one serializable object; each
 * list may be null.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class UploadSummaryData : Serializable{
    var dailyHealth: List<UploadHealthData>? = null
    var dailyActivity: List<UploadRealTimeData>? = null
    var dailySleep: List<UploadSleepData>? = null
}
