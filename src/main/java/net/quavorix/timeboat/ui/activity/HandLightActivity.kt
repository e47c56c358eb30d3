/*
 * Shows and edits the device's wrist-raise screen-light setting over BLE. It registers with
 * EventBus, asks BleOperateManager for the current setting, and fills the switch, the time label
 * and the list of choices from the type 0 HandLightEvent reply. The user flips the switch and
 * picks a value in a bottom dialog that shows only its hour column. Save sends switchStatus and
 * timeValue to the device, and the type 1 reply closes the page or shows a failure toast.
 * switchStatus, timeValue and timeList are shared between the listeners, the dialog and the event
 * handler.
 */
package net.quavorix.timeboat.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.HandLightEvent
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.wellevo.library.common.utils.Byte2HexUtil
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.UToast
import net.quavorix.timeboat.R
import net.quavorix.timeboat.ui.dialog.TimeSelectorDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 手腕亮屏
 */
class HandLightActivity : BaseActivity() {


    private val TAG = this::class.java.simpleName

    private var back_arrow: ImageView ? = null
    private var title_name: TextView ? = null
    private var title_right: TextView ? = null

    private var switchStatus = 0//开关 1 开启 / 0 关闭
    /**
     * Kept as a string so it can be shown as is and matched against timeList entries; saveCommData
     * parses it with toInt, so "00" is sent as 0.
     */
    private var timeValue: String = "00"
    /**
     * Filled only by a type 0 event and empty until then, so showDialogSelector returns without a
     * dialog before the device has replied.
     */
    private val timeList: MutableList<String> = mutableListOf()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initBindView.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hand_light
    }

    override fun initBindView() {
        // Registering here lets onMessageEvent receive HandLightEvent replies; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
        back_arrow = findViewById(R.id.title_bar_back_arrow) as  ImageView
        title_name = findViewById(R.id.title_bar_name) as  TextView
        title_right = findViewById<TextView>(R.id.title_bar_right)
    }

    override fun initDataFromThread() {
        super.initDataFromThread()
        // The device's reply arrives later through onMessageEvent as a type 0 event.
        BleOperateManager.getInstance().getHandLightData()
    }

    override fun initData() {
        super.initData()
        title_right?.visibility = View.VISIBLE
        title_right?.text = getString(R.string.btn_save)
        back_arrow?.setOnClickListener {
            finish()
        }
        // Only local state changes here; nothing reaches the device until Save is tapped.
        findViewById<SwitchCompat>(R.id.handLightSwitch)?.setOnCheckedChangeListener { _, isChecked ->
            switchStatus = if (isChecked) 1 else 0
        }
        title_right?.setOnClickListener {
            saveCommData()
        }
        findViewById<ConstraintLayout>(R.id.handLightTimeLayout)?.setOnClickListener {
            showDialogSelector()
        }
        title_name?.text = getString(R.string.item_device_set_name15)
    }

    /**
     * 保存设置
     */
    private fun saveCommData() {
        // The loading dialog stays up until a type 1 event dismisses it.
        showLoadingDialog(getString(R.string.comm_remind_loading))
        BleOperateManager.getInstance()
            .setHandLightData(switchStatus, timeValue.toInt())
    }

    private fun showDialogSelector() {
        if(timeList.isEmpty()){
            return
        }
        // Ends as the last index whose entry equals timeValue, or 0 if none matches; for timeList
        // ["05", "10"] and timeValue "10" it is 1.
        var defIndex = 0
        for (i in timeList.indices){
            if(timeValue == timeList[i]){
                defIndex = i
            }
        }
        val dialog = TimeSelectorDialog(this@HandLightActivity, R.style.edit_AlertDialog_style)
        dialog.show()
        dialog.setHourList(timeList)
        dialog.setChoosePosition(defIndex, 0)
        // The minute column is hidden, so only the hour argument of onSignalSelect is used.
        dialog.findViewById<FrameLayout>(R.id.minuterLayout).visibility = View.GONE
        dialog.setOnListener(object : TimeSelectorDialog.SignalSelectListener{
            override fun onSignalSelect(hour: String, minute: String) {
                findViewById<TextView>(R.id.handLightTimeTv)?.text = hour
                // A pick updates only the label and timeValue; it is sent only by saveCommData.
                timeValue = hour
            }
        })
        val window = dialog.window
        val lp = window?.attributes
        // Anchors the selector to the bottom of the screen.
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HandLightEvent){
        LogUtil.i(TAG, "onMessageEvent " + event.javaClass.getSimpleName() + " event:" + event)
        // Type 0 carries the current settings; type 1 is the result of a save.
        if(event.getType() == 0) {
            switchStatus = event.switch
            findViewById<SwitchCompat>(R.id.handLightSwitch).isChecked = switchStatus == 1
            // currentId is formatted the same way as the list entries below, so showDialogSelector
            // can find it in timeList.
            timeValue = Byte2HexUtil.showStringTime(event.currentId)
            findViewById<TextView>(R.id.handLightTimeTv).text = timeValue
            // Clearing first keeps a repeated type 0 event from duplicating the choices.
            timeList.clear()
            event.handlight!!.forEach {
                timeList.add(Byte2HexUtil.showStringTime(it.toInt()))
            }
        } else
            if (event.getType() == 1) {
            dismissLoadingDialog()
            // State 0 counts as success and closes the page; any other state leaves it open with a
            // toast.
            if (event.getState() == 0) {
                finish()
           } else {
                UToast.showShortToast(getString(R.string.toast_set_failed))
            }
        }
    }

}
