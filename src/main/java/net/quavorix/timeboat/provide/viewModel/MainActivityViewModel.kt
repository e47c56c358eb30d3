/*
 * Backs the main screen: it sets up notifications and crash reporting, requests device config,
 * weather cities, weather and the app version through repositories into LiveData holders, and
 * drives a periodic location poll. The poll runs on a java.util.Timer thread but hands each
 * getLatLng call to the Handler made in initSDK, so initSDK must first run on a Looper thread for
 * any location to be requested; releaseSdk stops the poll.
 */
package net.quavorix.timeboat.provide.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.fenvevel.blalable.blebean.EventMqttPayload
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import com.tencent.bugly.crashreport.CrashReport

import java.util.Timer
import java.util.TimerTask

import net.quavorix.timeboat.data.DbManager
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.managerUtlis.LocationAddressManager
import net.quavorix.timeboat.modules.notification.NotificationHelper
import net.quavorix.timeboat.provide.dataModel.DeviceConfigModel
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean
import net.quavorix.timeboat.provide.dataModel.WeatherBean
import net.quavorix.timeboat.provide.dataModel.WeatherCityBean
import net.quavorix.timeboat.ui.repository.DeviceConfigRepository
import net.quavorix.timeboat.ui.repository.VersionRepository

import org.greenrobot.eventbus.EventBus

class MainActivityViewModel : BaseViewModel() {

    /**
     * Count of ticks in the current 3 s burst; it is reset to 0 when a burst starts and when it
     * reaches 15.
     */
    private var locationNumber = 0
    /**
     * Only the Timer held here may restart the poll: restartIfCurrent compares against it by
     * identity, and cancelLocationTimer nulls it so that tasks of a cancelled Timer do nothing.
     */
    private var mTimer: Timer? = null

    private val TAG = javaClass.simpleName
    private var mHandler: Handler? = null
    private val configRepository: DeviceConfigRepository by lazy { DeviceConfigRepository() }
    val configData = MutableLiveData<VmState<DeviceConfigModel>>()
    val weatherCityData = MutableLiveData<VmState<List<WeatherCityBean>>>()
    val weatherData = MutableLiveData<VmState<WeatherBean>>()
    var appVersionData: MutableLiveData<VmState<DeviceOtaBean>> = MutableLiveData()
    private val versionRepository: VersionRepository by lazy { VersionRepository() }
    fun initSDK(context: Context) {
        // Looper.myLooper() is null on a thread without a looper, so the !! throws there; the
        // handler ties later location calls to the thread that called this.
        mHandler = Handler(Looper.myLooper()!!)

        NotificationHelper.getInstance().setPendingIntent(true)
        DbManager.getInstance().allRemind
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
        EventBus.getDefault().post(EventMqttPayload("", 0, 0, 0, false, null))
    }

    fun releaseSdk() {
        cancelLocationTimer()
    }

    fun setLocationListener(listener: OnCommItemClickListener) {
        LocationAddressManager.getInstance().setOnItemClick(listener)
    }

    fun configData() {
        launchVmRequest({
            configRepository.configQuery()
        }, configData)
    }

    fun requestWeatherCity(location: String) {
        launchVmRequest({
            configRepository.requestWeatherCity(location, SystemTool.getLanguage(), SystemTool.getCountryCode())
        }, weatherCityData)
    }

    fun requestWeather(cityCode: String) {
        launchVmRequest({
            configRepository.requestWeather(cityCode, SystemTool.getLanguage())
        }, weatherData)
    }

    // Polls the location every 3 s; after 15 attempts waits 30 minutes before polling again.
    @Synchronized
    fun startLocationTimer(loop: Boolean) {
        // Cancelling first means each call runs on a fresh Timer, so at most one schedule is live;
        // after it, mTimer is null and the check below creates a new one.
        cancelLocationTimer()
        if (mTimer == null) {
            mTimer = Timer()
        }
        // Captured so the tasks can later tell whether they still belong to the live Timer.
        val timer = mTimer
        if (loop) {
            locationNumber = 0
            mTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    var num = locationNumber
                    // Worked example: the runs at 0, 3, ..., 42 s post 15 requests (num 0 to 14);
                    // the run at 45 s sees 15 and switches to the 30-minute wait.
                    if (num >= 15) {
                        LogUtil.i(TAG, "startLocationTimer 定位失败" + (locationNumber) + "次")
                        locationNumber = 0
                        restartIfCurrent(timer, false)
                        return
                    }
                    LogUtil.i(TAG, "startLocationTimer 定位次数: $locationNumber" + "次")

                    // Without initSDK the counter still advances and the burst still ends, but no
                    // location is requested.
                    if (mHandler != null) {
                        mHandler!!.post({
                            LocationAddressManager.getInstance().getLatLng()
                        })
                    }
                    locationNumber++
                }
            }, 0, 3000)
        } else {
            // One-shot task: after 1,800,000 ms it starts a new burst, which cancels this Timer
            // and replaces it.
            mTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    restartIfCurrent(timer, true)
                }
            }, 30 * 60 * 1000)
        }
    }

    @Synchronized
    private fun restartIfCurrent(timer: Timer?, loop: Boolean) {
        // A task from a Timer that was already replaced or cancelled is ignored, so a late tick
        // cannot restart polling after cancelLocationTimer.
        if (mTimer === timer) {
            startLocationTimer(loop)
        }
    }

    /**
     * Shares the view model's monitor with the start and restart methods, so a cancel cannot
     * interleave with a reschedule.
     */
    @Synchronized
    fun cancelLocationTimer() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }

    fun requestAppVersion(versionName: String, appType: Int) {
        launchVmRequest({
            requestAppRepository(versionName, appType)
        }, appVersionData)
    }


    private suspend fun requestAppRepository(
        versionName: String,
        appType: Int
    ): HttpResponseModel<DeviceOtaBean> {
        // The OTA check always sends fixed platform strings and 0 as the last argument; only
        // versionName and appType vary.
        val appVersion =
            versionRepository.deviceOtaV2("android", "android", versionName, appType, 0)
        // A successful response that carries data is also posted on the default EventBus; in every
        // case, failures included, the response is returned unchanged for launchVmRequest to
        // handle with appVersionData.
        if (appVersion.isSuccess()) {
            if (appVersion.data != null) {
                LogUtil.d(TAG, "requestAppRepository data: ${appVersion.data}")
                EventBus.getDefault().post(appVersion.data)
            } else {
                LogUtil.d(TAG, "requestAppRepository data null")
            }
        }
        return appVersion
    }
}
