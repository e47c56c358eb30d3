/*
 * Shows a dialog-style screen whose job depends on the "alert_data" extra: 1 offers a device
 * firmware update, 3 offers an app update, 99 pushes a test file from the cache "test" folder to
 * the connected BLE device, 2 stays open with the default texts, and any other value finishes.
 * initData fills the prompt from intent extras. The confirm click starts a VersionViewModel
 * download or a BleOperateManager file push. Download callbacks, OtaManager callbacks and
 * EventBleFilePush events move the screen onto the progress layout, and otaFinish brings it back
 * to the prompt layout with a result message. isForceUpgrade and isUpgrading are shared flags that
 * block key presses.
 */
package net.quavorix.timeboat.ui.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.EventBleFilePush
import com.minonor.android.ota.OtaManager
import com.minonor.android.ota.entity.OtaCallback
import com.minonor.android.ota.entity.OtaState
import com.minonor.android.ota.entity.OtaTask
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.hjq.permissions.XXPermissions
import com.imlaidian.utilslibrary.utils.FileUtils
import com.imlaidian.utilslibrary.utils.LogUtil
import com.realsil.ota.function.GattDfuActivity
import java.io.File
import java.util.ArrayList
import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.ActivityAlertBinding
import net.quavorix.timeboat.modules.http.download.DownloadListener
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean
import net.quavorix.timeboat.provide.viewModel.VersionViewModel
import net.quavorix.timeboat.ui.utils.MmkvUtils
import net.quavorix.timeboat.ui.utils.UIUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VersionCheckActivity : BaseActivity() {

    private val TAG = javaClass.simpleName
    /**
     * Single binding used for both the prompt layout and the progress layout; setLayoutType
     * decides which of them is visible.
     */
    private val alertBinging: ActivityAlertBinding by viewBinding(CreateMethod.BIND)
    private val versionViewModel: VersionViewModel by viewModels()
    /**
     * Dialog type from "alert_data", or -1 when the extra is absent. Every branch in initData,
     * widgetClick, otaFinish and onMessageEvent is keyed on it.
     */
    private var mType: Int = 0
    /**
     * File code from the "fileType" extra. It picks which cache test file is read and is also
     * passed unchanged as the type argument of filePush.
     */
    private var mFileType: Int = 0
    /**
     * Set only by the app download's onFinishDownload; the install button acts only when it is
     * non-null and exists on disk.
     */
    private var apkFile: File? = null
    private var otaVersion: DeviceOtaBean? = null
    private var isForceUpgrade: Boolean = false //是否强制升级
    /**
     * Set true when the A10 update starts or a push reports step 1, and cleared by otaFinish;
     * while true, onKeyDown swallows keys.
     */
    private var isUpgrading: Boolean = false //是否升级中
    /**
     * Byte size of the file pushed in type 99. It is the denominator of the push progress
     * percentage in onMessageEvent.
     */
    private var totalTransferLength = 0
    /**
     * Percentage 0..100. In the A10 path, onFinish reads it to decide between the success and
     * failure texts.
     */
    var mProgress: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initBindView() {
        // Paired with unregister in onDestroy, so onMessageEvent receives push events only while
        // this activity exists.
        EventBus.getDefault().register(this)
        bindClickView(alertBinging.alertBtnConfirm)//确定按钮
        bindClickView(alertBinging.alertBtnConfirmOther)//安装按钮
        bindClickView(alertBinging.alertBtnCancel)//取消按钮
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alert
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        // Start on the prompt layout; the progress layout stays hidden until a download or push
        // begins.
        setLayoutType(0)
        alertBinging.alertTitle.text = this.getString(R.string.alert_title_find_new_version)
        alertBinging.alertContent.text = this.getString(R.string.alert_title_find_new_version)
        alertBinging.alertBtnConfirm.text = this.getString(R.string.alert_version_btn_confirm)
        alertBinging.alertBtnCancel.text = this.getString(R.string.alert_version_btn_cancle)

        // Example: an intent carrying alert_data=3 and an otaVersion bean with a non-empty
        // downloadUrl shows the app-update prompt with the version name in upper case and the
        // description below it.
        mType = intent.getIntExtra("alert_data", -1) //弹窗类型
        if (mType == 1) {
            otaVersion = intent?.getParcelableExtra("otaVersion")
            if (otaVersion == null) finish()
            if (otaVersion?.downloadUrl.isNullOrEmpty()) finish()

            // Only forceUpgrade equal to 1 forces the update; any other value, or a missing bean,
            // leaves it false.
            isForceUpgrade = otaVersion?.forceUpgrade == 1

            // append adds the OTA suffix to the title set a few lines above rather than replacing
            // it.
            alertBinging.alertTitle.append(this.getString(R.string.version_check_ota))
            alertBinging.alertContent.text =
                otaVersion?.versionName?.uppercase() + "\n" + otaVersion?.versionDec
            //app新版本
        } else if (mType == 3) {
            otaVersion = intent?.getParcelableExtra("otaVersion")
            if (otaVersion == null) finish()
            if (otaVersion?.downloadUrl.isNullOrEmpty()) finish()
            isForceUpgrade = otaVersion?.forceUpgrade == 1
            alertBinging.alertTitle.append(this.getString(R.string.version_check_app))
            alertBinging.alertContent.text =
                otaVersion?.versionName?.uppercase() + "\n" + otaVersion?.versionDec
            //通讯下发
        } else if (mType == 99) {
            // File push has no cancel: the cancel button and its divider are hidden, so confirm is
            // the only action.
            alertBinging.alertBtnCancel.visibility = View.GONE
            alertBinging.alertBtnLine2.visibility = View.GONE

            // A missing extra defaults to 0, which finishes. Codes 1, 2, 4 and -1 label their
            // cache file; any other code keeps the default content.
            mFileType = intent.getIntExtra("fileType", 0);//文件代码表
            if (mFileType == 0) {
                finish()
            } else if (mFileType == 1) {
                alertBinging.alertContent.text =
                    "下发表盘：Andoid/data/net.quavorix.timeboat/cache/test/test.bin"
            } else if (mFileType == 2) {
                alertBinging.alertContent.text =
                    "下发固件：Andoid/data/net.quavorix.timeboat/cache/test/test1.bin"
            } else if (mFileType == 4) {
                alertBinging.alertContent.text =
                    "下发文件：Andoid/data/net.quavorix.timeboat/cache/test/test2.bin"
            } else if (mFileType == -1) {
                alertBinging.alertContent.text =
                    "下发TEST：Andoid/data/net.quavorix.timeboat/cache/test/test.bin"
            }

        } else if (mType != 2) {
            finish()
        }//错误类型

        // Only types 1 and 3 can set isForceUpgrade; for them, hiding cancel leaves confirm as the
        // only way forward.
        if (isForceUpgrade) {
            alertBinging.alertBtnCancel.visibility = View.GONE //强制升级，取消按钮隐藏
            alertBinging.alertBtnLine2.visibility = View.GONE //强制升级，中线隐藏
        }
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.alert_btn_cancel -> {
                finish()
            }

            R.id.alert_btn_confirm -> {
                if (mType == 1) {

                    // Stops before the download when the bean or its URL is null, so the following
                    // !! can only see a URL.
                    if (otaVersion?.downloadUrl == null) return

                    //下载文件
                    versionViewModel.downZipFile(otaVersion?.downloadUrl!!, object :
                        DownloadListener {
                        override fun onStartDownload() {
                            LogUtil.i(TAG, "downZipFile OTA start!")
                            setLayoutType(1)
                            alertBinging.alertProgressContent.text =
                                this@VersionCheckActivity.getString(R.string.alert_version_ota_upgrade_content)
                            alertBinging.alertProgress.setProgress(0, true)
                            // Clears previously stored firmware files at download start; the RTK
                            // path later writes the new file through onFileDownSuccDo.
                            versionViewModel.delAllFirewareFile()//删除所有固件文件
                        }

                        override fun onProgress(progress: Int) {
                            LogUtil.i(TAG, "downZipFile OTA progress = " + progress)
                            alertBinging.alertProgress.setProgress(progress, true)
                            alertBinging.alertProgressPercent.text = progress.toString() + "%"
                        }

                        override fun onFinishDownload(data: ByteArray?) {
                            val content =
                                getString(R.string.alert_version_ota_upgrade_succeed)
                            alertBinging.alertProgressContent.text = content

                            //ui检查升级
                            gotoOtaTast(data!!)
                        }

                        override fun onFail(errorInfo: String) {
                            LogUtil.i(TAG, "downZipFile OTA onFail,errorInfo:$errorInfo")
                            val title = getString(R.string.alert_version_ota_upgrade_failed)
                            // finish=true makes the dialog end with a single OK button, which
                            // closes the activity.
                            otaFinish(title, true)
                        }
                    })
                } else if (mType == 3) {

                    //删除旧安装包文件,这里先清空所有安装包文件
                    versionViewModel.delAllApkFile()
                    //获取新的安装包存储路径
                    val mTargetPath: String = FileUtils.getSaveCacheFile(
                        "apps",
                        versionViewModel.getDownFileName(otaVersion?.downloadUrl!!)
                    ).absolutePath

                    if (otaVersion?.downloadUrl == null) return
                    //下载文件
                    versionViewModel.downZipFile(
                        otaVersion?.downloadUrl!!,
                        mTargetPath,
                        object : DownloadListener {
                            // The app overload writes to mTargetPath, built from the name derived
                            // from the URL, and reports a File when done.
                            override fun onStartDownload() {
                                LogUtil.i(TAG, "downZipFile APP start!")
                                setLayoutType(1)
                                alertBinging.alertProgressContent.text =
                                    this@VersionCheckActivity.getString(R.string.alert_version_ota_upgrade_content)
                                alertBinging.alertProgress.setProgress(0, true)
                            }

                            override fun onProgress(progress: Int) {
                                LogUtil.i(TAG, "downZipFile APP progress = " + progress)
                                alertBinging.alertProgress.setProgress(progress, true)
                                alertBinging.alertProgressPercent.text = progress.toString() + "%"
                            }

                            override fun onFinishDownload(data: File) {
                                apkFile = data
                                val content =
                                    getString(R.string.alert_version_ota_upgrade_succeed)
                                // finish=false is what lets otaFinish show the install button for
                                // type 3.
                                otaFinish(content, false)
                            }

                            override fun onFail(errorInfo: String) {
                                LogUtil.i(TAG, "downZipFile APP onFail,errorInfo:$errorInfo")
                                val title = getString(R.string.alert_version_ota_upgrade_failed)
                                otaFinish(title, true)
                            }
                        })
                } else if (mType == 99) {
                    //其他页面
                    setLayoutType(1)//显示下载框
                    // Switches to the progress layout at once, before the file is read, so the
                    // user sees activity during parsing.
                    alertBinging.alertProgressContent.text = "开始解析文件"
                    // Codes 1 and -1 both read test.bin, 2 reads test1.bin and 4 reads test2.bin;
                    // any other code gives a null file.
                    val file: File? = when (mFileType) {
                        1 -> {
                            FileUtils.getSaveCacheFile("test", "test.bin")
                        }
                        2 -> {
                            FileUtils.getSaveCacheFile("test", "test1.bin")
                        }
                        4 -> {
                            FileUtils.getSaveCacheFile("test", "test2.bin")
                        }
                        -1 -> {
                            FileUtils.getSaveCacheFile("test", "test.bin")
                        }
                        else -> {
                            null
                        }
                    }

                    val byteArray = FileUtils.readFileToByteArray(file)
                    // Stored before the push starts because every step-2 event divides by it. An
                    // empty read stops here with an error message, and filePush is never called.
                    totalTransferLength = byteArray.size
                    if (totalTransferLength == 0) {
                        otaFinish("文件解析异常", true)
                        return
                    }
                    //如果是其他文件
                    BleOperateManager.getInstance().filePush(mFileType, byteArray)
                }
            }

            // This button is made visible only by otaFinish for a finished app download, so only
            // type 3 reaches it.
            R.id.alert_btn_confirm_other -> {
                if (mType == 3) {
                    if (apkFile != null && apkFile?.exists() == true) {
                        // Below Android 8 the app installs at once; from 8 on it installs directly
                        // when the install-sources permission is already held.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()) {//Build.VERSION_CODES.O是android 8.0
                            UIUtils.installApk(applicationContext, apkFile!!)//调用安装
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Asks for REQUEST_INSTALL_PACKAGES through XXPermissions, then
                                // starts the install from the request callback.
                                XXPermissions.with(this)
                                    .permission(
                                        arrayOf("android.permission.REQUEST_INSTALL_PACKAGES")
                                    )
                                    .request { _, _ ->
                                        UIUtils.installApk(applicationContext, apkFile!!)//调用安装
                                    }
                            } else {
                                UIUtils.installApk(applicationContext, apkFile!!)//调用安装
                            }
                        }
                    }
                }
            }
        }
    }

    //进入OTA升级
    private fun gotoOtaTast(data: ByteArray) {
        //RTK固件升级
        if (otaVersion?.otaType == "ry" || BleOperateManager.getInstance().getProductType() == 1
            || BleOperateManager.getInstance().getProductType() == 2
            || BleOperateManager.getInstance().getProductType() == 8
        ) {
            // otaType "ry" or product type 1, 2 or 8 selects the RTK tool. Otherwise "lrw" or
            // product type 3 or 7 selects A10. "znsd" and "zdy" do nothing. Example: otaType "lrw"
            // on product type 2 still goes to RTK because the first test wins.
            gotoRtkOtaTast(data)
            //A10固件升级
        } else if (otaVersion?.otaType == "lrw"
            || BleOperateManager.getInstance().getProductType() == 3
            || BleOperateManager.getInstance().getProductType() == 7
        ) {
            gotoA10OtaTast(data)
        } else if (otaVersion?.otaType == "znsd") {
        } else if (otaVersion?.otaType == "zdy") {
        }
    }

    //ui使用RTK升级工具
    private fun gotoRtkOtaTast(data: ByteArray) {
        // Saves the downloaded bytes under the file name taken from the URL and gets back the path
        // that GattDfuActivity will read.
        val filePath: String =
            versionViewModel.onFileDownSuccDo(
                versionViewModel.getDownFileName(
                    otaVersion?.downloadUrl!!
                ), data
            )
        LogUtil.i(TAG, "gotoRtkOtaTast filePath: $filePath")
        //数据检测
        val mac = MmkvUtils.getConnDeviceMac()
        // Without a stored MAC the update ends with the failure text before the BLE link is
        // touched.
        if (mac.isNullOrEmpty()) {
            otaFinish(getString(R.string.alert_version_ota_tast_failed), true)
            return
        }

        //RTK停止连接
        BleOperateManager.getInstance().disconnect()

        // The extras hand the file, the stored name and MAC, and the BluetoothDevice to
        // GattDfuActivity. It runs after disconnect, and finish closes this screen so the update
        // continues there.
        val intent = Intent(this@VersionCheckActivity, GattDfuActivity::class.java)
        intent.putExtra("title", this.getString(R.string.device_setting_gjsj))
        intent.putExtra("filePath", filePath)
        intent.putExtra("deviceName", MmkvUtils.getConnDeviceName())
        intent.putExtra("deviceAddress", mac)
        intent.putExtra(
            "BluetoothDevice",
            BleOperateManager.getInstance().getBluetoothDevice() as Parcelable
        )
        startActivity(intent)
        finish()
    }

    //ui使用A10升级工具
    private fun gotoA10OtaTast(array: ByteArray) {
        // Resets the bar, which still shows the download at 100%, so the device transfer starts
        // visibly from zero.
        alertBinging.alertProgress.setProgress(0, true)//显示0，绿色进度条跳动
        alertBinging.alertProgressPercent.text = "0%"//显示0，绿色进度条跳动
        alertBinging.alertProgressContent.text =
            getString(R.string.alert_version_ota_tast)//布局显示
        //获取设备信息
        val device: BluetoothDevice = BleOperateManager.getInstance().getBluetoothDevice()
        val otaManager = OtaManager(this, device)
        // 构造一个 OtaTask 加入列表
        val task = OtaTask(array, null)
        val taskList: MutableList<OtaTask> = ArrayList()
        taskList.add(task)
        // 开始升级
        isUpgrading = true
        mProgress = 0
        // Work inside these callbacks that touches views is posted with runOnUiThread, while
        // mProgress is written directly.
        otaManager.startFastOta(taskList, object : OtaCallback {
            override fun onInitialError(errorMessage: String) {
                // 初始化错误,也可以说是无法升级,这种主要是要么文件错误, 要么连接失败, 请检查 errorMessage 并处理.
                val msg = "startFastOta: errorMessage: $errorMessage"
                LogUtil.i(TAG, msg)
                // 释放资源
                otaManager.release()
                // Clears the percentage so no later check sees a stale value from an earlier run.
                mProgress = 0
                runOnUiThread {
                    // 更新 UI
                    val title =
                        getString(R.string.alert_version_ota_tast_failed)
                    otaFinish(title, true)
                }
            }

            override fun onStateChanged(state: OtaState) {
                // progress 即进度 0 ~ 1.0
                val msg = "startFastOta: progress: ${state.progress}"
                LogUtil.i(TAG, msg)
                // 更新 UI
                mProgress = (state.progress * 100).toInt()
                if (mProgress > 100) {
                    mProgress = 100
                }
                runOnUiThread {
                    // 更新 UI
                    alertBinging.alertProgress.setProgress(mProgress, true)
                    alertBinging.alertProgressPercent.text = mProgress.toString() + "%"
                }
            }

            override fun onFinish() {
                // 升级完成, 不论成功还是失败都会收到这个回调.
                val msg = "startFastOta: onFinish"
                LogUtil.i(TAG, msg)
                // 释放资源
                otaManager.release()
                runOnUiThread {
                    // The result is judged by the last percentage. Example: if the last state
                    // reported 0.99, mProgress is 99 and the failure text is shown.
                    if (mProgress < 100) {
                        val title =
                            getString(R.string.alert_version_ota_tast_failed)
                        otaFinish(title, true)
                    } else {
                        val title =
                            getString(R.string.alert_version_ota_tast_succeed)
                        otaFinish(title, true)
                    }
                }
            }

        })
    }

    //OTA结束
    private fun otaFinish(content: String, finish: Boolean) {
        // Common end state: prompt layout, isUpgrading cleared and confirm hidden. Cancel is
        // relabelled as OK, and it still finishes the activity on click.
        setLayoutType(0)
        isUpgrading = false
        alertBinging.alertTitle.text = this.getString(R.string.dialog_title)
        alertBinging.alertBtnCancel.text = this.getString(R.string.dialog_btn_confirm)
        alertBinging.alertBtnConfirm.visibility = View.GONE
        alertBinging.alertBtnCancel.visibility = View.VISIBLE
        alertBinging.alertContent.text = content
        // Only a successful app download (finish=false) swaps OK for the install button, which
        // runs installApk.
        if (mType == 3 && !finish) {
            alertBinging.alertBtnConfirmOther.visibility = View.VISIBLE
            alertBinging.alertBtnConfirmOther.text = this.getString(R.string.alert_version_btn_confirm)
            alertBinging.alertBtnCancel.visibility = View.GONE
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setLayoutType(type: Int) {
        // 0 shows the prompt and 1 shows progress; any other value changes nothing.
        when (type) {
            0 -> {
                alertBinging.alertPromptLayout.visibility = View.VISIBLE
                alertBinging.alertProgressLayout.visibility = View.GONE
            }
            1 -> {
                alertBinging.alertPromptLayout.visibility = View.GONE
                alertBinging.alertProgressLayout.visibility = View.VISIBLE
            }
        }
    }


    @SuppressLint("MissingSuperCall")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for every key, back included, while forced or upgrading, so the screen
        // can't be left that way.
        if (isForceUpgrade || isUpgrading) return true
        return super.onKeyDown(keyCode, event)
    }

    //文件下发消息反馈
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBleFilePush) {
        if (mType == 1) {
        } else if (mType == 99) {
            if (event.type == 1 || mType == 2) {
            }
        }

        //布局显示都交给这里做
        when (event.state) {
            1 -> {//1,正常过程，2结束，3错误
                when (event.step) {
                    1 -> {//1,进度条准备
                        isUpgrading = true
                        alertBinging.alertProgressContent.text =
                            this@VersionCheckActivity.getString(R.string.alert_version_ota_upgrade_content)
                        if (alertBinging.alertProgressLayout.visibility != View.VISIBLE) setLayoutType(
                            1
                        )//OTA 显示下载框
                    }
                    2 -> {//2进度条
                        // Here event.process counts bytes sent and is truncated to Int before the
                        // integer arithmetic. Example: 51200 of 204800 bytes gives 5120000 /
                        // 204800 = 25.
                        mProgress =
                            event.process.toInt() * 100 / totalTransferLength
                        alertBinging.alertProgress.setProgress(mProgress, true)
                        alertBinging.alertProgressPercent.text = mProgress.toString() + "%"
                    }
                    3 -> {
                        val content =
                            this@VersionCheckActivity.getString(R.string.alert_version_ota_upgrade_succeed)


                        alertBinging.alertProgressContent.text = content
                    }
                }
            }
            2 -> {//1,正常过程，2结束，3错误
                // In end events, event.process is printed between the elapsed-time label and the
                // seconds unit string, and the dialog then ends through otaFinish.
                val title =
                    this@VersionCheckActivity.getString(R.string.alert_version_ota_tast_succeed) +
                            ", " + getString(R.string.version_check_use_time) + event.process + getString(
                        R.string.unit_second
                    )
                otaFinish(title, true)
            }
            3 -> {//1,正常过程，2结束，3错误
                // Same elapsed-time message as the success branch, but with the failure title,
                // then the dialog closes through the OK button.
                val title =
                    this@VersionCheckActivity.getString(R.string.alert_version_ota_tast_failed) +
                            ", " + getString(R.string.version_check_use_time) + event.process + getString(
                        R.string.unit_second
                    )
                otaFinish(title, true)
            }
        }
    }
}
