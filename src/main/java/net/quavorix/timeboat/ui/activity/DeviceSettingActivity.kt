package net.quavorix.timeboat.ui.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.DeviceInfoBean
import com.fenvevel.blalable.blebean.LanguageSettingsEvent
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewModel.viewStatus.VmResult
import com.device.ui.viewModel.viewStatus.VmState
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import com.imlaidian.utilslibrary.utils.UToast
import com.realsil.ota.function.GattDfuActivity
import com.realsil.sdk.dfu.support.settings.BinParametersSettingsHelper
import net.quavorix.timeboat.R
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean
import net.quavorix.timeboat.provide.viewModel.DeviceViewModel
import net.quavorix.timeboat.ui.dialog.HeightSelectDialog
import net.quavorix.timeboat.ui.utils.MmkvUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceSettingActivity : BaseActivity() {
    private val TAG = this.javaClass.simpleName

    private val deviceViewModel by viewModels<DeviceViewModel>()

    private var languageDialog: HeightSelectDialog.Builder? = null
    private var languagePosition = 0
    private var languageSetPosition = 0
    private val languageResources = ArrayList<String>()
    private val languageDataIds = ArrayList<Int>()
    private val languageDatas = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_device_setting
    }

    override fun initBindView() {
        // Registered here and unregistered in onDestroy. The @Subscribe handlers run on the main
        // thread and touch views.
        EventBus.getDefault().register(this)

        findViewById<ImageView>(R.id.title_bar_back_arrow).setOnClickListener {
            finish()
        }

        findViewById<ConstraintLayout>(R.id.device_setting_contacts).setOnClickListener {
            XXPermissions.with(this)
                .permission(arrayOf(Manifest.permission.READ_CONTACTS))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        if (allGranted) {
                            launchOnUI {
                                val intent = Intent(
                                    this@DeviceSettingActivity,
                                    ContactsActivity::class.java
                                )
                                startActivity(intent)
                            }
                        }
                    }

                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {

                    }
                })
        }

        //目标设置
        findViewById<ConstraintLayout>(R.id.device_setting_target).setOnClickListener {
            val intent = Intent(this@DeviceSettingActivity, TargetSettingActivity::class.java)
            startActivity(intent)
        }

        //语言设置
        findViewById<ConstraintLayout>(R.id.device_setting_yuyan).setOnClickListener {
            showDialogSelect()
        }

        //固件升级
        findViewById<TextView>(R.id.device_setting_gjsj_data).text =
            BleOperateManager.getInstance().deviceVersionTxt

        findViewById<ConstraintLayout>(R.id.device_setting_gjsj).setOnClickListener {
            // The loading dialog is dismissed in the observer's success and error branches.
            showLoadingDialog(getString(R.string.device_setting_loading))
            val deviceName = MmkvUtils.getConnDeviceName()
            val address =  MmkvUtils.getConnDeviceMac()
            val version = BleOperateManager.getInstance().deviceVersionTxt

            deviceViewModel.requestWatchVersion(deviceName, address ?: "", version)
        }


    }

    private fun otaAssetsTest(isAssets: Boolean) {
        if(isAssets) {
            // The !! throws if the helper has no instance.
            BinParametersSettingsHelper.getInstance()!!
                .setFileType(isAssets)
        }

        //需要断开蓝牙
        BleOperateManager.getInstance().disconnect()
        val intent = Intent(this@DeviceSettingActivity, GattDfuActivity::class.java)
        intent.putExtra("title", getString(R.string.device_setting_gjsj))
        intent.putExtra("filePath", if(isAssets) "ota_h13" else "/storage/emulated/0/Android/data/net.quavorix.timeboat/cache/firmware/watch_MP-63f2fede6b8b2f7a39fba7d3b3cac397.bin")
        intent.putExtra("deviceName", MmkvUtils.getConnDeviceName())
        intent.putExtra("deviceAddress", BleOperateManager.getInstance().deviceAddress)
        intent.putExtra("BluetoothDevice", BleOperateManager.getInstance().bluetoothDevice)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.title_bar_name).text =
            getString(R.string.item_device_set_name6)
        // This is the initial state of the update tip. Later DeviceOtaBean events with type 1 can
        // change it.
        val otaHasNewVersion = intent.getBooleanExtra("otaHasNewVersion", false)
        findViewById<TextView>(R.id.device_setting_gjsj_tip).visibility =
            if (otaHasNewVersion) View.VISIBLE else View.GONE

        languageResources.addAll(resources.getStringArray(R.array.language_settings).toList())
        // Entry 20 is shown until the device reports its language. The array must therefore have
        // at least 21 entries.
        findViewById<TextView>(R.id.device_setting_language).text = languageResources[20]

        // The answer arrives as a LanguageSettingsEvent with type 0, which fills the selectable
        // languages.
        BleOperateManager.getInstance().getDeviceLanguage()
    }

    override fun startObserve() {
        super.startObserve()

        val deviceOtaData = deviceViewModel.deviceOtaData
        deviceOtaData.observe(this, Observer { vmState ->
            val result = VmResult<DeviceOtaBean>()
            result.onAppLoading = {
            }
            result.onAppSuccess = { deviceOta ->
                dismissLoadingDialog()
                if (deviceOta != null) {
                    LogUtil.d(TAG, "deviceOta = " + deviceOta.newVersion)
                    // Only newVersion == 1 opens the upgrade screen. Any other value toasts
                    // instead.
                    if (deviceOta.newVersion == 1) {
                        // Skips launching another VersionCheckActivity when one is already on top.
                        if (!SystemTool.isTopActivity(
                                this,
                                VersionCheckActivity::class.java
                            )
                        ) {
                            val intent =
                                Intent(this, VersionCheckActivity::class.java)
                            intent.putExtra("alert_data", 1)
                            intent.putExtra("otaVersion", deviceOta)
                            startActivity(intent)
                        }
                    } else {
                        UToast.showShortToast(getString(R.string.device_setting_toast2))
                    }
                } else {
                    UToast.showShortToast(getString(R.string.device_setting_toast3))
                }
            }
            result.onAppComplete = {
            }
            result.onAppError = { msg, errorCode ->
                LogUtil.d(TAG, "deviceOta error=" + msg)
                dismissLoadingDialog()
                UToast.showShortToast(getString(R.string.device_setting_toast3))
            }

            // Success and Error each run onAppComplete after their own handler. Loading does not.
            when (vmState) {
                is VmState.Loading -> result.onAppLoading.invoke()
                is VmState.Success -> {
                    result.onAppSuccess.invoke(vmState.data)
                    result.onAppComplete.invoke()
                }

                is VmState.Error -> {
                    result.onAppError.invoke(vmState.msg, vmState.errorCode)
                    result.onAppComplete.invoke()
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取固件版本
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(deviceInfoBean: DeviceInfoBean) {
        LogUtil.i(TAG, "onMessageEvent " + deviceInfoBean.javaClass.simpleName + " event:" + deviceInfoBean)
        // The bean is only logged. The label is re-read from BleOperateManager.
        findViewById<TextView>(R.id.device_setting_gjsj_data).text =
            BleOperateManager.getInstance().deviceVersionTxt
    }

    /**
     * 语言选择弹框
     */
    private fun showDialogSelect(){
        //弹出筛选选择器
        if (languageDatas.isEmpty()){
            // The list is filled only after the device answers the getDeviceLanguage request sent
            // in initData. Until then, tapping the row does nothing.
            return
        }
        languageDialog = HeightSelectDialog.Builder(this,languageDatas)
        languageDialog!!.setTitleTx(getString(R.string.device_setting_yuyan))
        languageDialog!!.setUnitShow(false,"")
        languageDialog!!.setDefaultSelect(languagePosition)
        languageDialog!!.setSignalSelectListener { position: Int, _ ->
            if (position != -1 && position != languagePosition) {
                // The choice is only staged here. languagePosition changes once the device
                // confirms with a type 1, state 0 event.
                languageSetPosition = position
                BleOperateManager.getInstance().setDeviceLanguage(languageDataIds[languageSetPosition])
            } else {
                languageDialog!!.dismiss()
            }
        }
        // The dialog stays open after a pick. It is closed by the device's type 1 reply, whether
        // that reports success or failure.
        languageDialog!!.setAutoDismiss(false)
        languageDialog!!.show()
    }

    /**
     * 解析设备语言
     * @param deviceLanguageBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(deviceLanguageBean: LanguageSettingsEvent) {
        LogUtil.i(TAG, "onMessageEvent " + deviceLanguageBean.javaClass.simpleName + " event:" + deviceLanguageBean.language)
        if (deviceLanguageBean.type == 0 && deviceLanguageBean.state == 0) {
            // currentId is an index into the full language_settings array, not into the filtered
            // list.
            findViewById<TextView>(R.id.device_setting_language).text =
                languageResources[deviceLanguageBean.currentId]
            //获取设备支持的语言
            val languageTag = deviceLanguageBean.language
            // A later reply rebuilds the lists instead of appending duplicates.
            languageDatas.clear()
            languageDataIds.clear()
            for (i in languageResources.indices) {
                // Character i of the device's language string flags language id i, with "1"
                // meaning supported. The string must be at least as long as the language_settings
                // array, or this indexing throws.
                if (TextUtils.equals("1", languageTag[i].toString())) { //过滤不支持的语言
                    // languageDatas and languageDataIds are kept in step. A dialog position
                    // indexes both, so the list shows names while the device is sent ids.
                    languageDatas.add(languageResources[i])
                    languageDataIds.add(i)
                }
            }
            // If the current id is not among the supported ones, languagePosition keeps its
            // previous value (0 at first).
            for (y in languageDataIds.indices) {
                if (deviceLanguageBean.currentId == languageDataIds[y]) {
                    languagePosition = y
                    break
                }
            }
        } else if (deviceLanguageBean.type == 1 && deviceLanguageBean.state == 0) {

            if (languageDialog?.isShowing == true) {
                languageDialog?.dismiss()
            }
            languagePosition = languageSetPosition
            // After confirmation languagePosition indexes the filtered list, so the label is read
            // from languageDatas rather than languageResources.
            findViewById<TextView>(R.id.device_setting_language).text =
                languageDatas[languagePosition]
        } else if (deviceLanguageBean.type == 1 && deviceLanguageBean.state == 1) {

            if (languageDialog?.isShowing == true) {
                languageDialog?.dismiss()
            }
            UToast.showShortToast(getString(R.string.toast_set_failed))
        }
    }

    /**
     * 解析设备OTA
     * @param deviceInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(deviceInfo: DeviceOtaBean) {
        LogUtil.i(TAG, "onMessageEvent " + deviceInfo.javaClass.simpleName + " event:" + deviceInfo.newVersion)
        // Only type 1 events change the tip. Other types are just logged.
        if (deviceInfo.type == 1) {
            findViewById<TextView>(R.id.device_setting_gjsj_tip).visibility =
                if (deviceInfo.newVersion == 1) View.VISIBLE else View.GONE
        }

    }
}
