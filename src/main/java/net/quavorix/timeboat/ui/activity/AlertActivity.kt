/*
 * Shows a full-screen prompt for the find-phone alert and closes it once the search is stopped.
 * The caller picks the prompt through the "alert_data" int extra, and only the value 2 is kept;
 * any other value closes the screen at once. Confirm stops the search both over EventBus and
 * through BleOperateManager. A FindPhoneEvent with STATE_STOP from anywhere also closes an open
 * prompt. The EventBus registration is made while binding views and dropped in onDestroy.
 */
package net.quavorix.timeboat.ui.activity

import android.view.KeyEvent
import android.view.View

import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.FindPhoneEvent
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding

import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.ActivityAlertBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlertActivity : BaseActivity() {

    private val alertBinging: ActivityAlertBinding by viewBinding(CreateMethod.BIND)

    private var mType = 0


    override fun initBindView() {
        EventBus.getDefault().register(this)

        alertBinging.alertBtnConfirm.bindClickView()
        alertBinging.alertBtnCancel.bindClickView()
    }

    override fun initData() {
        super.initData()

        // A missing extra yields -1, which falls to the else branch below and closes the screen.
        mType = intent.getIntExtra("alert_data", -1)
        if (mType == 2) {
            alertBinging.alertTitle.text = getString(R.string.find_phone_title)
            alertBinging.alertContent.text = getString(R.string.find_phone_context)
            alertBinging.alertBtnConfirm.text = getString(R.string.find_watch_found)

            alertBinging.alertBtnLine2.visibility = View.GONE
            alertBinging.alertBtnCancel.visibility = View.GONE
        } else {
            finish()
        }
        // These lines still run after finish(), so the prompt layout is made visible even for a
        // screen that is closing.
        alertBinging.alertPromptLayout.visibility = View.VISIBLE
        alertBinging.alertProgressLayout.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alert
    }

    // Swallows every key so the alert can only be closed through its buttons
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.alert_btn_cancel, R.id.title_bar_back_arrow -> {
                finish()
            }

            R.id.alert_btn_confirm -> {
                // The stop is both broadcast to subscribers, this screen included, and sent to the
                // BLE layer before closing.
                EventBus.getDefault().post(FindPhoneEvent(FindPhoneEvent.STATE_STOP))
                BleOperateManager.getInstance().findPhoneStop()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FindPhoneEvent) {
        // Events are ignored unless the screen was opened as the find-phone prompt.
        if (mType != 2) {
            return;
        }
        if (event.state == FindPhoneEvent.STATE_STOP) {
            finish()
        }
    }

}
