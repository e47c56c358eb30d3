/*
 * Sends locally collected sport, daily, sleep and health records to a repository and pulls them
 * back into local storage, and also pushes single measurement and real-time readings. On the push
 * path, pushSport sends each non-empty list and counts an empty one as success. Only when every
 * category succeeds are the source SportBean rows stamped with an upload time. On the pull path,
 * four categories are fetched at once, health rows are attached to daily rows by device and
 * generation time, and everything is saved; full success records the pull end time and posts an
 * event. The summary pull copies onto a MeasureRealBean only readings newer than its per-type sync
 * times, then saves it and posts an event.
 */
package net.quavorix.timeboat.provide.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.viewStatus.VmState
import com.wellevo.library.common.utils.LogUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.DateUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import net.quavorix.timeboat.data.bean.MeasureRealBean
import net.quavorix.timeboat.data.bean.SportBean
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.provide.dataModel.UploadDailyData
import net.quavorix.timeboat.provide.dataModel.UploadHealthData
import net.quavorix.timeboat.provide.dataModel.UploadRealTimeData
import net.quavorix.timeboat.provide.dataModel.UploadSleepData
import net.quavorix.timeboat.provide.dataModel.UploadSportData
import net.quavorix.timeboat.provide.dataModel.UploadSummaryData
import net.quavorix.timeboat.provide.event.MeasurePullEvent
import net.quavorix.timeboat.provide.event.SportPullEvent
import net.quavorix.timeboat.ui.repository.SportDataRepository
import net.quavorix.timeboat.ui.utils.MmkvUtils
import org.greenrobot.eventbus.EventBus

class SportUploadViewModel : ScanBleViewModel() {
    private var TAG = "SportUploadViewModel"
    /**
     * Created on first use and then shared by every push and pull method in this view model.
     */
    internal val sportDataRepository by lazy {
        SportDataRepository()
    }
    /**
     * State target handed to launchVmRequest by both single-record pushes, pushMeasureData and
     * pushRealTimeData.
     */
    var pushData = MutableLiveData<VmState<Any>>()
    /**
     * State target handed to launchVmRequest by pullMeasureHealthData, carrying the summary
     * response.
     */
    var pullSummaryData = MutableLiveData<VmState<UploadSummaryData>>()

    /**
     * 推送数据
     */

    fun pushSportData(
        uploadSportData: List<UploadSportData>,
        uploadDailyData: List<UploadDailyData>,
        uploadSleepData: List<UploadSleepData>,
        uploadHealthData: List<UploadHealthData>,
        resources: List<SportBean>
    ) {
        launchOnUI {
            // False as soon as any non-empty category fails, even if the others were accepted.
            val result =
                pushSport(uploadSportData, uploadDailyData, uploadSleepData, uploadHealthData)
            if (result) {
//                写入数据库
                LogUtils.e(TAG, "pushSportData success")
                val currentDate = DateUtil.getCurrentDate()
                // Because && binds tighter than ||, a row is skipped when it is sportType 0 dated
                // today, or when its syncTime is the all-zero timestamp; for example a sportType 1
                // row dated today is still stamped unless its syncTime is all zeros.
                for (sportBean in resources) {
//                    睡眠数据在运动中，且下载日期等于当前时，无需重新标记
                    if (sportBean.sportType == 0 && TextUtils.equals(
                            currentDate,
                            sportBean.sportDate
                        ) || TextUtils.equals(
                            sportBean.syncTime,
                            "0000-00-00 00:00:00"
                        )
                    ) {
                        continue
                    }
                    // The upload timestamp is written back to the same row, matched by its id.
                    sportBean.uploadTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")
                    sportBean.saveOrUpdate("id = ?", sportBean.id.toString())
                }
            } else {
                // Nothing is stamped here, so none of the resources get a new uploadTime from this
                // call.
                LogUtils.e(TAG, "pushSportData failed")
            }
        }
    }

    /**
     * Each async is awaited right after it starts, so the four requests run one after another, not
     * in parallel. For example, with empty sport and sleep lists, daily succeeding and health
     * failing, the result is false.
     */
    private suspend fun pushSport(
        uploadSportData: List<UploadSportData>,
        uploadDailyData: List<UploadDailyData>,
        uploadSleepData: List<UploadSleepData>,
        uploadHealthData: List<UploadHealthData>
    ): Boolean {
        return coroutineScope {
            val pushSport = if (uploadSportData.isEmpty()) {
                true
            } else {
                async {
                    sportDataRepository.pushSportData(uploadSportData)
                }.await().isSuccess
            }

            val pushDaily = if (uploadDailyData.isEmpty()) {
                true
            } else {
                async {
                    sportDataRepository.pushDailyData(uploadDailyData)
                }.await().isSuccess
            }

            val pushSleep = if (uploadSleepData.isEmpty()) {
                true
            } else {
                async {
                    sportDataRepository.pushSleepData(uploadSleepData)
                }.await().isSuccess
            }

            val pushHealth = if (uploadHealthData.isEmpty()) {
                true
            } else {
                async {
                    sportDataRepository.pushHealthData(uploadHealthData)
                }.await().isSuccess
            }

            // All four flags must be true; a skipped category contributes true.
            pushSport && pushDaily && pushSleep && pushHealth

        }

    }

    /**
     * The single record is wrapped in a one-element list for the repository.
     */
    fun pushMeasureData(data: UploadHealthData) {
        launchVmRequest({
            sportDataRepository.pushMeasureData(mutableListOf(data))
        }, pushData)
    }

    fun pushRealTimeData(data: UploadRealTimeData) {
        launchVmRequest({
            sportDataRepository.pushRealTimeData(mutableListOf(data))
        }, pushData)
    }

    /**
     * 拉取数据
     */
    fun pullSportData(startTime: Long, endTime: Long) {
        launchOnUI {
            // The bounds are divided to seconds, e.g. 1,700,000,000,000 ms becomes 1,700,000,000,
            // while endTime itself stays in milliseconds.
            val pullSport = pullSport(startTime / 1000, endTime / 1000)
            if (pullSport) {
//                记录拉取结束时间
                MmkvUtils.savePullSportTime(SettingInfoManager.getInstance().userId, endTime)
                EventBus.getDefault().post(SportPullEvent())
            }

        }

    }

    private suspend fun pullSport(
        startTime: Long,
        endTime: Long
    ): Boolean {
        // All four requests start before any await, so they run concurrently; if one throws,
        // coroutineScope cancels the others and rethrows.
        return coroutineScope {
            val sportData =
                async {
                    sportDataRepository.pullSportData(startTime, endTime)
                }

            val dailyData =
                async {
                    sportDataRepository.pullDailyData(startTime, endTime)
                }

            val sleepData =
                async {
                    sportDataRepository.pullSleepData(startTime, endTime)
                }

            val healthData =
                async {
                    sportDataRepository.pullHealthData(startTime, endTime)
                }

            val sportDataModel = sportData.await()
            val dailyDataModel = dailyData.await()
            val sleepDataModel = sleepData.await()
            val healthDataModel = healthData.await()
            // A null payload is treated as an empty list, so the categories that did return data
            // are still saved.
            val sportDataValue = sportDataModel.data ?: mutableListOf()
            val dailyDataValue = dailyDataModel.data ?: mutableListOf()
            val sleepDataValue = sleepDataModel.data ?: mutableListOf()
            val healthDataValue = healthDataModel.data ?: mutableListOf()

            if (dailyDataValue.isNotEmpty()) {
                // For each daily row, the health rows with the same deviceId and equal
                // generateTime are collected; a daily row for device A at time T takes health rows
                // (A,T) and ignores (A,T2) or (B,T). This costs daily × health comparisons.
                for (data in dailyDataValue) {
                    val sportBean = SportBean()
                    val heartrateList = mutableListOf<UploadHealthData>()
                    for (health in healthDataValue) {
                        if (TextUtils.equals(
                                data.deviceId,
                                health.deviceId
                            ) && data.generateTime == health.generateTime
                        ) {
                            heartrateList.add(health)
                        }
                    }
                    sportBean.parseFromUploadDailyData(data, heartrateList)
                    sportBean.saveOrUpdateDailyOrSleep()
                }
            }

            if (sleepDataValue.isNotEmpty()) {
                for (data in sleepDataValue) {
                    val sportBean = SportBean()
                    sportBean.parseFromUploadSleepData(data)
                    sportBean.saveOrUpdateDailyOrSleep()
                }
            }

            // Sport rows go through saveOrUpdateSport, unlike daily and sleep rows, which share
            // saveOrUpdateDailyOrSleep.
            if (sportDataValue.isNotEmpty()) {
                for (data in sportDataValue) {
                    val sportBean = SportBean()
                    sportBean.parseFromUploadSportData(data)
                    sportBean.saveOrUpdateSport()
                }
            }

            // Rows from successful categories have already been saved even when this evaluates to
            // false.
            sportDataModel.isSuccess && dailyDataModel.isSuccess && sleepDataModel.isSuccess && healthDataModel.isSuccess

        }

    }

    fun pullMeasureHealthData(measureRealBean: MeasureRealBean) {
        launchVmRequest({
            pullMeasureHealth(measureRealBean)
        }, pullSummaryData)
    }

    /**
     * Returns the repository response unchanged, whatever updates were applied to measureRealBean.
     */
    private suspend fun pullMeasureHealth(measureRealBean: MeasureRealBean): HttpResponseModel<UploadSummaryData> {
        val summaryDataModel = sportDataRepository.pullDailySummaryData()

        if (summaryDataModel.isSuccess) {
            var isHasData = false
            val dailyList = summaryDataModel.data.dailyActivity
            if (dailyList != null) {
                // syncSportTime is not advanced in this loop, so every matching row newer than it
                // overwrites step, distance and calories, and the last such row in list order
                // wins.
                for (data in dailyList) {
                    if (TextUtils.equals(
                            data.deviceId,
                            measureRealBean.watchId
                        ) && data.generateTime > measureRealBean.syncSportTime
                    ) {
                        measureRealBean.step = data.step
                        measureRealBean.distance = data.distance
                        measureRealBean.calories = data.cal
                        isHasData = true
                    }
                }
            }
            val healthList = summaryDataModel.data.dailyHealth
            if (healthList != null) {
                // Each reading type is compared with its own sync time, which is then advanced. A
                // later row of the same type must therefore be newer than the one just taken: with
                // syncHRTime 100 and heart-rate rows at 150 then 120, 150 is kept and 120 is
                // ignored.
                for (data in healthList) {
                    if (TextUtils.equals(
                            data.deviceId,
                            measureRealBean.watchId
                        ) && !TextUtils.isEmpty(data.sensorValue)
                    ) {
                        if (data.type == 1 && data.generateTime > measureRealBean.syncHRTime) {
                            measureRealBean.heartrate = data.sensorValue.toInt()
                            measureRealBean.syncHRTime = data.generateTime
                            isHasData = true
                        } else if (data.type == 2 && data.generateTime > measureRealBean.syncTempTime) {
                            measureRealBean.temp = data.sensorValue.toInt()
                            measureRealBean.syncTempTime = data.generateTime
                            isHasData = true
                        } else if (data.type == 3 && data.generateTime > measureRealBean.syncBOxTime) {
                            measureRealBean.bloodOxygen = data.sensorValue.toInt()
                            measureRealBean.syncBOxTime = data.generateTime
                            isHasData = true
                        } else if (data.type == 4 && data.generateTime > measureRealBean.syncBPTime) {
                            // The first part is stored as low and the second as high, and
                            // bloodPressure takes the high value; "80,120" gives L 80, H 120 and
                            // bloodPressure 120, and an empty part such as ",120" yields 0 for
                            // low.
                            if (data.sensorValue.contains(",")) {
                                val split = data.sensorValue.split(",".toRegex())
                                measureRealBean.bloodPressureL =
                                    if (TextUtils.isEmpty(split[0])) 0 else {
                                        split[0].toInt()
                                    }
                                measureRealBean.bloodPressureH =
                                    if (TextUtils.isEmpty(split[1])) 0 else {
                                        split[1].toInt()
                                    }
                                measureRealBean.bloodPressure = measureRealBean.bloodPressureH
                            } else {
                                // A value without a comma is read as a single number. If parsing
                                // fails, the trace is printed and bloodPressure keeps its old
                                // value, yet syncBPTime still advances below.
                                try {
                                    measureRealBean.bloodPressure = data.sensorValue.toInt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                            measureRealBean.syncBPTime = data.generateTime
                            isHasData = true
                        }
                    }
                }
            }

            // The bean is saved, keyed by watchId and sportDate, and the event is posted only when
            // at least one field changed.
            if (isHasData) {
                measureRealBean.saveOrUpdate(
                    "watchId = ? and sportDate = ?",
                    measureRealBean.watchId,
                    measureRealBean.sportDate
                )
//                首页数据刷新
                EventBus.getDefault().post(MeasurePullEvent(measureRealBean))
            }
        }
        return summaryDataModel
    }


}
