/*
 * Keeps one fragment per bottom-bar tab, shown and hidden through showTab. It also starts the
 * app-wide work of MainActivityViewModel. Weather runs as a chain: the location callback requests
 * the city, the city observer requests that city's weather, and the weather observer sends the
 * data to the watch through BleOperateManager. onDestroy unregisters the receiver and releases the
 * SDK, both set up in initData.
 */
package net.quavorix.timeboat.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.amap.api.maps.model.LatLng
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewModel.viewStatus.VmState
import com.fenvevel.blalable.BleOperateManager
import net.quavorix.timeboat.BuildConfig
import net.quavorix.timeboat.R
import net.quavorix.timeboat.config.AlertConfig
import net.quavorix.timeboat.databinding.ActivityMainBinding
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.modules.notification.NotificationReceiver
import net.quavorix.timeboat.provide.viewModel.MainActivityViewModel
import net.quavorix.timeboat.ui.fragment.DeviceFragment
import net.quavorix.timeboat.ui.fragment.HomeFragment
import net.quavorix.timeboat.ui.fragment.MineFragment
import net.quavorix.timeboat.ui.fragment.SportFragment

/**
 * The main screen: four tabs (home, sport, device, mine) over the bottom bar. It also starts the app-wide work of
 * MainActivityViewModel: notification and crash setup, the backend config (its policy links are kept) and app version
 * check, and the weather that follows the phone's location to the watch.
 */
class MainActivity : BaseActivity() {
    private val mainViewModel: MainActivityViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private var notificationReceiver: NotificationReceiver? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initBindView() {
        binding = ActivityMainBinding.bind(findViewById(R.id.main_group))
        binding.bottombarGroup.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        // The change listener fires only on later changes, so the tab that is checked at creation
        // is shown here by hand.
        showTab(binding.bottombarGroup.checkedRadioButtonId)
    }

    override fun initData() {
        mainViewModel.initSDK(this)
        // Registered here and unregistered in onDestroy.
        notificationReceiver = NotificationReceiver(this).apply { registerReceiver() }
        mainViewModel.configData()
        mainViewModel.requestAppVersion(BuildConfig.VERSION_NAME, AlertConfig.VERSION_TYPE_APP)
        // The city lookup receives longitude first, for example "116.4,39.9". Anything other than
        // a LatLng is ignored.
        mainViewModel.setLocationListener { _, obj ->
            (obj as? LatLng)?.let { mainViewModel.requestWeatherCity("${it.longitude},${it.latitude}") }
        }
        mainViewModel.startLocationTimer(true)
    }

    override fun startObserve() {
        // Only a Success with data copies the policy links into SettingInfoManager; other states
        // leave the stored links unchanged.
        mainViewModel.configData.observe(this) { state ->
            if (state is VmState.Success) state.data?.let {
                SettingInfoManager.getInstance().privacy_policy = it.privacyPolicy
                SettingInfoManager.getInstance().user_agreement = it.userAgreement
                SettingInfoManager.getInstance().cancel_policy = it.cancelPolicy
            }
        }
        mainViewModel.weatherCityData.observe(this) { state ->
            if (state is VmState.Success) state.data?.firstOrNull()?.let { mainViewModel.requestWeather(it.locationID) }
        }
        mainViewModel.weatherData.observe(this) { state ->
            if (state is VmState.Success) state.data?.let { BleOperateManager.getInstance().syncWeather(it.getBuildData()) }
        }
    }

    override fun onDestroy() {
        notificationReceiver?.unregisterReceiver()
        mainViewModel.releaseSdk()
        super.onDestroy()
    }

    /** Shows the tab's fragment, made on first use and kept while the others are hidden. */
    private fun showTab(checkedId: Int) {
        // The tag comes from the radio button id, so each tab's fragment is found again on later
        // switches.
        val tag = "tab$checkedId"
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment the manager holds, so only the tab shown or added below stays
        // visible.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(tag)
        (shown as? DeviceFragment)?.onAddDevice = ::addDevice
        if (shown != null) transaction.show(shown) else transaction.add(R.id.main_content, newTab(checkedId), tag)
        // commitNow applies the change at once, so a findFragmentByTag right after this call
        // already sees the new fragment.
        transaction.commitNow()
    }

    /**
     * Any id not listed, including the home button, builds the home tab.
     */
    private fun newTab(checkedId: Int): Fragment = when (checkedId) {
        R.id.glx_menu_sport -> SportFragment().newInstance()
        R.id.glx_menu_device -> DeviceFragment().apply { onAddDevice = ::addDevice }
        R.id.glx_menu_mine -> MineFragment()
        else -> HomeFragment()
    }

    /** "Add device": back to the home tab, whose Bluetooth search finds the watch to bind. */
    private fun addDevice() {
        // check fires the change listener, which runs showTab and commits synchronously, so the
        // home fragment already exists when it is looked up on the next line.
        binding.bottombarGroup.check(R.id.glx_menu_home)
        (supportFragmentManager.findFragmentByTag("tab${R.id.glx_menu_home}") as? HomeFragment)?.scanCode()
    }
}
