/*
 * Shows the saved watch (its name, its serial number or address, and its link state), or an
 * add-device button when none is saved. It also opens each settings screen from the two settings
 * grids. The state comes from the address saved in MmkvUtils and from BleOperateManager.
 * refreshDevice() redraws from both on every resume and on EventBus events for link changes,
 * device info and OTA checks. The EventBus registration lasts from onCreate to onDestroy, so
 * events can arrive while there is no view, and refreshDevice() then returns early. The dial's
 * shape and size arrive by event after syncDialCustom() and are kept for the dial screen.
 */
package net.quavorix.timeboat.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.device.ui.baseUi.baseFragment.BaseFragment
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.emptyVbCallback
import com.device.ui.viewBinding.viewBindingFragment
import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.DeviceInfoBean
import com.fenvevel.blalable.blebean.EventConnectState
import com.fenvevel.blalable.blebean.EventDialCustom
import com.imlaidian.utilslibrary.utils.LogUtil
import net.quavorix.timeboat.R
import net.quavorix.timeboat.config.UIConfig
import net.quavorix.timeboat.data.bean.DialCustomBean
import net.quavorix.timeboat.databinding.FragmentDevicesBinding
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean
import net.quavorix.timeboat.ui.activity.AudioPairingActivity
import net.quavorix.timeboat.ui.activity.DeviceSettingActivity
import net.quavorix.timeboat.ui.activity.DialCustomActivity
import net.quavorix.timeboat.ui.activity.HandLightActivity
import net.quavorix.timeboat.ui.activity.RemindActivity
import net.quavorix.timeboat.ui.utils.MmkvUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备: the bound watch (name, IMEI, reconnect to the saved address) and the grid of its
 * settings, each opening its screen.
 */
class DeviceFragment : BaseFragment() {
    private val TAG = "DeviceFragment"

    private val devicesBinding: FragmentDevicesBinding by viewBindingFragment(FragmentDevicesBinding::class.java, CreateMethod.BIND, emptyVbCallback())

    /** Set by DeviceOtaBean type 1 events; shown as the settings cell's dot and passed to DeviceSettingActivity. */
    private var otaHasNewVersion = false

    /** What "add device" does, set by the host (a new watch is bound by the home tab's scan-code flow). */
    var onAddDevice: (() -> Unit)? = null

    /** The watch's face size and shape (its dial type: 1 rectangle, 2 round, 3 square), for DialCustomActivity; null until it answers. */
    private var dialCustom: DialCustomBean? = null

    override fun getLayoutResId(): Int = R.layout.fragment_devices

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than with its view, so otaHasNewVersion
        // and dialCustom keep updating while the view is gone.
        EventBus.getDefault().register(this)
        // The tab is made on first use, often after the watch linked; a later link asks again (onMessageEvent).
        if (BleOperateManager.getInstance().isConnected) BleOperateManager.getInstance().syncDialCustom()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initBindView() {
        bindClickView(devicesBinding.reconnect)
        bindClickView(devicesBinding.addDevice)
        // Both grids route by the item code alone; the second callback argument is ignored.
        devicesBinding.deviceSetView.setOnSetListener { code, _ -> openSetting(code) }
        devicesBinding.deviceSetDialView.setOnDialListener { code, _ -> openSetting(code) }
    }

    override fun onResume() {
        super.onResume()
        refreshDevice()
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.reconnect -> {
                val mac = MmkvUtils.getConnDeviceMac()
                // Nothing happens without a saved address or while already linked. Otherwise the
                // label shows connecting until an EventConnectState makes refreshDevice() redraw
                // it.
                if (!mac.isNullOrEmpty() && !BleOperateManager.getInstance().isConnected) {
                    BleOperateManager.getInstance().connect(mac)
                    devicesBinding.reconnect.text = getString(R.string.device_connecting)
                }
            }
            R.id.add_device -> onAddDevice?.invoke()
        }
    }

    private fun openSetting(code: Int) {
        // A code with no matching screen returns before any Intent is built.
        val activity = when (code) {
            UIConfig.DeviceSet.NOTIFY -> RemindActivity::class.java
            UIConfig.DeviceSet.SETTING -> DeviceSettingActivity::class.java
            UIConfig.DeviceSet.BT_AUDIO -> AudioPairingActivity::class.java
            UIConfig.DeviceSet.HAND_LIGHT -> HandLightActivity::class.java
            UIConfig.DeviceSet.DIAL -> DialCustomActivity::class.java
            else -> return
        }
        val intent = Intent(requireContext(), activity)
        // Only the settings screen gets the OTA flag, under the key "otaHasNewVersion".
        if (code == UIConfig.DeviceSet.SETTING) intent.putExtra("otaHasNewVersion", otaHasNewVersion)
        // If the watch has not yet reported its dial, no "mDialCustomBean" extra is added.
        if (code == UIConfig.DeviceSet.DIAL) dialCustom?.let { intent.putExtra("mDialCustomBean", it) }
        startActivity(intent)
    }

    /** The saved watch, or "add device" when there is none. */
    private fun refreshDevice() {
        // Events can arrive between onDestroyView and onDestroy, when there is no view to bind.
        if (view == null) return
        val ble = BleOperateManager.getInstance()
        val mac = MmkvUtils.getConnDeviceMac()
        val bound = !mac.isNullOrEmpty()
        devicesBinding.deviceLayout.visibility = if (bound) View.VISIBLE else View.GONE
        devicesBinding.deviceSetLayout.visibility = if (bound) View.VISIBLE else View.GONE
        devicesBinding.addDevice.visibility = if (bound) View.GONE else View.VISIBLE
        // Falls back to the address when no name is saved, and to empty text when there is
        // neither.
        devicesBinding.deviceName.text = MmkvUtils.getConnDeviceName().ifEmpty { mac ?: "" }
        // The serial number read from the watch once it is linked ("default" until then).
        val serial = ble.serialNumber
        // The address is shown while unlinked, and also while linked if the serial is still
        // "default". Only a linked watch with a real serial shows the IMEI string.
        devicesBinding.deviceImei.text =
            if (ble.isConnected && serial != "default") getString(R.string.device_imei, serial) else mac ?: ""
        // The reconnect row is hidden while linked. Its label reads connecting only while
        // BleOperateManager reports a connection in progress.
        devicesBinding.reconnectLayout.visibility = if (ble.isConnected) View.GONE else View.VISIBLE
        devicesBinding.reconnect.text =
            getString(if (ble.isConnecting) R.string.device_connecting else R.string.layout_reconnect)
        devicesBinding.deviceSetView.setTip(UIConfig.DeviceSet.SETTING, otaHasNewVersion)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventConnectState) {
        // A new link asks the watch for its dial again, so dialCustom describes the watch now
        // linked.
        if (event.isConnect) BleOperateManager.getInstance().syncDialCustom()
        refreshDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDialCustom) {
        // Each reply replaces the previous bean with a fresh one.
        dialCustom = DialCustomBean().apply { shape = event.dialType; width = event.width; height = event.height }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceInfoBean) {
        refreshDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceOtaBean) {
        LogUtil.i(TAG, "onMessageEvent DeviceOtaBean type=${event.type} newVersion=${event.newVersion}")
        // Other OTA event types are only logged. newVersion 1 sets the flag and any other value
        // clears it, and the dot is redrawn either way.
        if (event.type == 1) {
            otaHasNewVersion = event.newVersion == 1
            refreshDevice()
        }
    }
}
