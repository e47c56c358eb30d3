package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean
import net.quavorix.timeboat.ui.repository.VersionRepository

class DeviceViewModel : BaseViewModel() {
    private val versionRepository by lazy { VersionRepository() }

    /** The firmware update check of the watch (OTA type 1). */
    val deviceOtaData = MutableLiveData<VmState<DeviceOtaBean>>()

    /**
     * Asks the backend for a newer firmware of the watch named [deviceName] (its package type) at [address],
     * running [version]. The watch is also kept as the bound device the legacy statistics calls name
     * (pref "ble_device_info", imei = its address, the id its records are uploaded under).
     */
    fun requestWatchVersion(deviceName: String, address: String, version: String) {
        if (address.isNotEmpty()) {
            SharedPreferencesUtil.getInstance().setString("ble_device_info",
                JSON.toJSONString(BleDeviceInfoModel(address, address, deviceName)))
        }
        launchVmRequest({ versionRepository.deviceOtaV2(deviceName, address, version, 1, 0) }, deviceOtaData)
    }
}
