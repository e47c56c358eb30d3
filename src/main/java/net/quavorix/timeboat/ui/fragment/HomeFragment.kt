/*
 * Drives the home tab from three sources that can overwrite each other. The first is live
 * Bluetooth readings through measureListener. The second is the day and sleep rows that reach the
 * DailyEvent and SleepEvent handlers. The third is the backend's ad list and sport summary through
 * HomePageViewModel. currentStep decides which step count is kept: live counts always replace it,
 * the day sync replaces it when not lower, and the backend summary only when higher. Live readings
 * are drawn on the main thread and also uploaded through SportUploadViewModel or posted as MQTT
 * payload events. Listeners and the EventBus registration are set in initBindView and initData and
 * cleared in onDestroyView.
 */
package net.quavorix.timeboat.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.device.ui.baseUi.baseFragment.BaseFragment
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.device.ui.viewModel.viewStatus.VmResult
import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.DeviceInfoBean
import com.fenvevel.blalable.blebean.EventConnectState
import com.fenvevel.blalable.blebean.EventMqttPayload
import com.fenvevel.blalable.blebean.SportDetailBean
import com.fenvevel.blalable.listener.OnMeasureDataListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.imlaidian.utilslibrary.utils.DateUtil
import com.realsil.sdk.support.scanner.ScannerDialogFragment
import com.wellevo.library.common.utils.LogUtils
import net.quavorix.timeboat.R
import net.quavorix.timeboat.TimeBoatApplication
import net.quavorix.timeboat.data.bean.SportBean
import net.quavorix.timeboat.databinding.FragmentHomeBinding
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.managerUtlis.BleServiceManager
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.provide.dataModel.AdInfoModel
import net.quavorix.timeboat.provide.dataModel.HomeSportDataModel
import net.quavorix.timeboat.provide.dataModel.UploadHealthData
import net.quavorix.timeboat.provide.dataModel.UploadRealTimeData
import net.quavorix.timeboat.provide.event.DailyEvent
import net.quavorix.timeboat.provide.event.SleepEvent
import net.quavorix.timeboat.provide.viewModel.HomePageViewModel
import net.quavorix.timeboat.provide.viewModel.SportUploadViewModel
import net.quavorix.timeboat.ui.activity.BloodOxDataActivity
import net.quavorix.timeboat.ui.activity.SleepPieActivity
import net.quavorix.timeboat.ui.utils.NumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home tab: today's steps, distance and calories (live from the watch, from the day sync and from the backend's
 * summary), the measurement cards the watch supports (each opens its screen where there is one), last night's sleep,
 * the ad banner, and the scan flows that find a watch to connect.
 */
class HomeFragment : BaseFragment() {
    val TAG: String = javaClass.simpleName

    val homeBinding: FragmentHomeBinding by viewBinding(CreateMethod.BIND)

    // The `by viewModels()` delegates, spelt out with their lambda classes (the *Producer classes).
    private val uploadOwner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProducer(FragmentProducer(this)))
    /**
     * Each owner lazy is shared by the store, extras and factory producers, so all three resolve
     * to this fragment. With no caller extras, the fragment's default extras are used.
     */
    private val uploadViewModel: SportUploadViewModel by createViewModelLazy(
        SportUploadViewModel::class, ViewModelStoreProducer(uploadOwner),
        CreationExtrasProducer(null, uploadOwner), ViewModelFactoryProducer(this, uploadOwner)
    )
    private val homeOwner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProducer(FragmentProducer(this)))
    private val homeViewModel: HomePageViewModel by createViewModelLazy(
        HomePageViewModel::class, ViewModelStoreProducer(homeOwner),
        CreationExtrasProducer(null, homeOwner), ViewModelFactoryProducer(this, homeOwner)
    )

    /**
     * The adapter holds this same list. The ad-list observer clears and refills it in place, then
     * calls notifyDataSetChanged.
     */
    private val bannerList = mutableListOf<AdInfoModel>()

    /** The steps shown now, so a smaller backend summary does not replace the watch's count. */
    private var currentStep = 0

    override fun getLayoutResId(): Int = R.layout.fragment_home

    override fun initBindView() {
        // Unregistered in onDestroyView, so events reach this fragment only while its view exists.
        EventBus.getDefault().register(this)
        bindClickView(homeBinding.fragHomeScancode)
        bindClickView(homeBinding.deviceStatus)
        bindClickView(homeBinding.sleepLayout)
        bindClickView(homeBinding.bloodOxLayout)
        // Sets the label from the link state now; later changes arrive as EventConnectState.
        setDeviceStatus(BleOperateManager.getInstance().isConnected)
        homeBinding.homeMeasureView.updateItems()
        homeBinding.homeMeasureView.setOnSetListener(object : OnCommItemClickListener {
            override fun onItemClick(position: Int, obj: Any?) {
                openMeasure(position)
            }
        })
        homeBinding.bannerList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        homeBinding.bannerList.adapter = BannerAdapter(bannerList, ignoreBannerClick)
        // Pull-to-refresh runs loadData() again. The spinner stops when the sport-summary request
        // completes, whether it succeeds or fails.
        homeBinding.refreshLayout.setOnRefreshListener { loadData() }
    }

    override fun initData() {
        // Only success is handled. A null or empty list leaves the banner empty, because the old
        // items are cleared first.
        homeViewModel.adListData.observe(this, AdListObserver(VmResult<List<AdInfoModel>>().apply {
            onAppSuccess = { list ->
                bannerList.clear()
                list?.let { bannerList.addAll(it) }
                homeBinding.bannerList.adapter?.notifyDataSetChanged()
            }
        }))
        homeViewModel.homeSportData.observe(this, HomeSportObserver(VmResult<HomeSportDataModel>().apply {
            onAppSuccess = { data ->
                if (data != null && data.step > currentStep) setSportDataView(data.step, data.distance, data.calorie)
            }
            onAppError = { msg, code -> LogUtils.i(TAG, "home sport: $code $msg") }
            onAppComplete = { homeBinding.refreshLayout.finishRefresh() }
        }))
        uploadViewModel.pushData.observe(this, SportPushObserver(VmResult<Any>().apply {
            onAppError = { msg, code -> LogUtils.i(TAG, "push: $code $msg") }
        }))
        // Bluetooth notifications go to a listener that discards them, and live readings go to
        // measureListener. Both are set to null in onDestroyView.
        BleServiceManager.getInstance().setNotifyInfoListen(IgnoringNotifyInfoListen())
        BleOperateManager.getInstance().setOnMeasureDataListener(measureListener)
        // Runs once when data is first set up; pull-to-refresh calls it again.
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Cleared so the Bluetooth layer stops calling into this fragment once its view is gone.
        BleOperateManager.getInstance().setOnMeasureDataListener(null)
        BleServiceManager.getInstance().setNotifyInfoListen(null)
    }

    /** Today's day and last night's sleep (database or watch sync), then the backend's banner and summary. */
    private fun loadData() {
        val now = System.currentTimeMillis()
        // Nothing here reads a result back. The DailyEvent and SleepEvent handlers below accept
        // only today's row and yesterday's sleep row.
        TimeBoatApplication.getTimeBoatApplication().getSportDaily(now, 1)
        TimeBoatApplication.getTimeBoatApplication().getSportSleep(now, 1)
        // Results come through the adListData and homeSportData observers registered in initData.
        homeViewModel.getAdList()
        homeViewModel.getSportData()
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.frag_home_scancode -> XXPermissions.with(this).permission(arrayOf(Permission.CAMERA))
                .request(ShowScanCodeDialogPermissionCallback(this))
            // Tapping the status starts the permission and scan flow only while no watch is
            // linked.
            R.id.device_status -> if (!BleOperateManager.getInstance().isConnected) requestLocation()
            R.id.sleep_layout -> openMeasure(2)
            R.id.blood_ox_layout -> openMeasure(4)
        }
    }

    /** A card's screen by its uid: 2 sleep, 4 SpO2 (heart rate, temperature and blood pressure have none). */
    private fun openMeasure(uid: Int) {
        when (uid) {
            2 -> startActivity(Intent(mContext, SleepPieActivity::class.java))
            4 -> startActivity(Intent(mContext, BloodOxDataActivity::class.java))
        }
    }

    private fun requestLocation() {
        // From Android 12 (API 31), Bluetooth scan and connect are runtime permissions of their
        // own, so they are requested together with location. Older versions ask for location only.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        XXPermissions.with(this).permission(permissions).request(ShowLocalDialogPermissionCallback(this))
    }

    /** With the location (scan) permissions granted: search for watches and connect the one picked. */
    fun verifyScanFun() {
        // The picked device's address goes straight to BleOperateManager.connect.
        ScannerDialogFragment.getInstance(null) { device ->
            BleOperateManager.getInstance().connect(device.device.address)
        }.show(childFragmentManager, ScannerDialogFragment.TAG)
    }

    /** With the camera granted. The app has no QR capture screen, so the watch is found by the Bluetooth search. */
    fun scanCode() {
        requestLocation()
    }

    fun setSportDataView(step: Int, distance: Int, kcal: Int) {
        currentStep = step
        homeBinding.totalStep.text = step.toString()
        homeBinding.walkCount.text = step.toString()
        // Divided by 1000.0, so 3456 becomes 3.456 before keepPrecision cuts it to two decimals.
        homeBinding.killoMeterCount.text = NumberUtils.keepPrecision(distance / 1000.0, 2)
        homeBinding.hotCount.text = kcal.toString()
        // With no saved target, or a target of zero or less, each bar gets 0.
        val target = SettingInfoManager.getInstance().targetBean?.dailyTarget
        homeBinding.mulProgress.stepProgress.setProgress(percent(step, target?.step), true)
        homeBinding.mulProgress.distanceProgress.setProgress(percent(distance, target?.distance), true)
        homeBinding.mulProgress.calorieProgress.setProgress(percent(kcal, target?.cal), true)
    }

    /**
     * Multiplies in Long so large values cannot overflow before the division. For example, 7500
     * steps against a target of 10000 gives 75, and 15000 gives 150, because nothing here caps the
     * result.
     */
    private fun percent(value: Int, target: Int?): Int =
        if (target == null || target <= 0) 0 else (value.toLong() * 100 / target).toInt()

    private fun setDeviceStatus(connected: Boolean) {
        homeBinding.deviceStatus.setText(if (connected) R.string.device_connected else R.string.device_disconnected)
    }

    /**
     * Splits minutes into whole hours and the rest. For example, 455 becomes "7 <hour> 35
     * <minute>" using the unit strings.
     */
    private fun sleepText(minutes: Int): String =
        "${minutes / 60} ${getString(R.string.unit_hour)} ${minutes % 60} ${getString(R.string.unit_minute)}"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventConnectState) {
        setDeviceStatus(event.isConnect)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceInfoBean) {
        // The measurement cards are rebuilt whenever device info arrives.
        homeBinding.homeMeasureView.updateItems()
    }

    /** Today's synced day (a sync of another day, for another screen, is not shown here). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DailyEvent) {
        val daily: SportBean = event.daily
        // Compares date strings from DateUtil; a row for any other day returns before the view is
        // touched.
        if (daily.sportDate != DateUtil.getCurrentDate()) return
        // Using >= lets an equal step count still refresh distance and calories. A heart rate or
        // SpO2 of zero or less leaves its card unchanged.
        if (daily.step >= currentStep) setSportDataView(daily.step, daily.distance, daily.calories)
        if (daily.heartrate > 0) onMeasureHeart(daily.heartrate)
        if (daily.bloodOxygen > 0) onMeasureSpo2(daily.bloodOxygen)
    }

    /** Last night's sleep (stored under yesterday's date). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SleepEvent) {
        val sleep: SportBean = event.sleep
        // Yesterday is taken as now minus 24 hours and passed through getTimeStampYMD; a sleep row
        // with any other date is ignored.
        if (sleep.sportDate != DateUtil.getTimeStampYMD(System.currentTimeMillis() - 24L * 60 * 60 * 1000)) return
        // actTime is treated as the total in minutes, like the light and deep parts shown next to
        // it.
        val total = sleep.actTime
        homeBinding.homeMeasureView.updateSleep(sleepText(total), sleepText(sleep.sleepLight), sleepText(sleep.sleepDeep))
        homeBinding.sleepTime.text = sleepText(total)
        homeBinding.deepSleepTime.text = sleepText(sleep.sleepDeep)
        homeBinding.shallowSleepTime.text = sleepText(sleep.sleepLight)
    }

    /** Live values from the watch (they come off the Bluetooth thread): shown, and sent to the backend and MQTT. */
    private val measureListener = object : OnMeasureDataListener {
        override fun onRealMeasureData(type: Int, data: String) {
            // Raw real-time text only goes out as an MQTT payload event; it is neither drawn nor
            // uploaded.
            EventBus.getDefault().post(EventMqttPayload(BleOperateManager.getInstance().deviceAddress,
                EventMqttPayload.type_measure_realtime, type, 0, false, data))
        }

        override fun onMeasureHeart(heart: Int, timestamp: Long) {
            // Work is posted to the view so it runs on the main thread. With no view the reading
            // is neither shown nor uploaded, because pushMeasure also posts to the view.
            view?.post { this@HomeFragment.onMeasureHeart(heart) }
            // Upload type codes by reading: heart 1, temperature 2, SpO2 3, blood pressure 4.
            pushMeasure(1, heart.toString(), timestamp)
        }

        override fun onMeasureBp(high: Int, low: Int, timestamp: Long) {
            view?.post { this@HomeFragment.onMeasureBp(high, low) }
            // Blood pressure is uploaded as "low,high", for example "80,120".
            pushMeasure(4, "$low,$high", timestamp)
        }

        override fun onMeasureSpo2(spo2: Int, timestamp: Long) {
            view?.post { this@HomeFragment.onMeasureSpo2(spo2) }
            pushMeasure(3, spo2.toString(), timestamp)
        }

        override fun onMeasureTemp(temp: Int, timestamp: Long) {
            view?.post { this@HomeFragment.onMeasureTemp(temp) }
            pushMeasure(2, temp.toString(), timestamp)
        }

        override fun onRealStepData(steps: Int, calories: Int, distance: Int) {
            view?.post {
                // The watch reports steps, calories, distance; the view takes steps, distance, kcal.
                this@HomeFragment.onRealStepData(steps, distance, calories)
                // The upload sits inside the same post, so it also runs on the main thread and is
                // skipped when there is no view.
                val ble = BleOperateManager.getInstance()
                uploadViewModel.pushRealTimeData(UploadRealTimeData().apply {
                    // The arguments are passed as steps, distance, calories, with the current time
                    // as the sample time.
                    parseFromRealTime(steps, distance, calories, ble.deviceAddress, ble.productType, ble.productSubType,
                        System.currentTimeMillis())
                })
            }
        }

        override fun onRealSportData(bean: SportDetailBean?) {
            // A null bean is dropped; otherwise its sport type and active time go out as an MQTT
            // payload.
            if (bean == null) return
            EventBus.getDefault().post(EventMqttPayload(BleOperateManager.getInstance().deviceAddress,
                EventMqttPayload.type_sport, 0, bean.sportType, false, bean.actTime))
        }
    }

    private fun pushMeasure(type: Int, value: String, timestamp: Long) {
        // Posted so the view model is used on the main thread; the whole upload is skipped when
        // the view is gone.
        view?.post {
            val ble = BleOperateManager.getInstance()
            uploadViewModel.pushMeasureData(UploadHealthData().apply {
                parseFromMeasureBean(ble.deviceAddress, ble.productType, ble.productSubType, type, value, timestamp)
            })
        }
    }

    /** The banner: one picture per ad (its text as the description). */
    private class BannerAdapter(
        private val list: List<AdInfoModel>,
        private val onClick: (AdInfoModel, Int) -> Unit
    ) : RecyclerView.Adapter<BannerAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.ad_iv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.banner_list_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // list is the fragment's bannerList, which changes only before a notifyDataSetChanged
            // call.
            val ad = list[position]
            holder.image.contentDescription = ad.adText
            Glide.with(holder.image).load(ad.adUrl).into(holder.image)
            // bindingAdapterPosition is read at click time, so it reflects any moves since
            // binding. The handler the fragment passes ignores both arguments.
            holder.itemView.setOnClickListener { onClick(ad, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = list.size
    }
}

/**
 * Accepts any item and position and does nothing with either.
 */
private val ignoreBannerClick: (result: AdInfoModel, position: Int) -> Unit = { _, _ -> }

/**
 * sBp is the high reading and disBp the low, matching the (high, low) order that measureListener
 * passes.
 */
private fun HomeFragment.onMeasureBp(sBp: Int, disBp: Int) {
    // The low (diastolic) value goes first and the high (systolic) second, both as decimal text.
    homeBinding.homeMeasureView.updateBloodPressure(
        disBp.toString (),
        sBp.toString ()
    )
}

/**
 * Runs on the main thread, called either from a posted listener reading or from the DailyEvent
 * handler.
 */
private fun HomeFragment.onMeasureHeart(heart: Int) {
    // The same reading feeds both the label and the measure view.
    homeBinding.heartMinCount.text = heart.toString()
    homeBinding.homeMeasureView.updateHeartRate(heart.toString())
}

/**
 * Like the heart rate, this is reached from posted live readings and from today's day sync.
 */
private fun HomeFragment.onMeasureSpo2(spo2: Int) {
    // The value is written to the label and the measure view alike.
    homeBinding.bloodOx.text = spo2.toString()
    homeBinding.homeMeasureView.updateBloodOxygen(spo2.toString())
}

/**
 * Only the live listener calls this; the DailyEvent handler has no temperature to pass.
 */
private fun HomeFragment.onMeasureTemp(temp: Int) {
    // Temp is an Int, so both places show a whole number, e.g. 36.
    homeBinding.tempValue.text = temp.toString()
    homeBinding.homeMeasureView.updateTemp(temp.toString())
}

//运动信息
private fun HomeFragment.onRealStepData(step: Int, distance: Int, kcal: Int) {
    // Step, distance and kcal pass through unchanged and in this order.
    setSportDataView(step, distance, kcal)
}
