/*
 * Shows the audio-pairing switch as a one-row list and keeps it in step with the watch over BLE.
 * On start it asks the watch for the current state, and a type 0 AudioPairingBean reply sets the
 * row. Flipping the switch updates the row at once, sends the new value, shows a loading dialog
 * and arms a 6 s timeout. A type 1 reply with state 0 confirms the change and cancels the timeout.
 * A type 1 reply with state 1, or the timeout itself, undoes the flip. mPosition links the row
 * that was toggled with the reply that later arrives for it.
 */
package net.quavorix.timeboat.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.AudioPairingBean
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.UToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import net.quavorix.timeboat.R
import net.quavorix.timeboat.adapter.RemindAdapterJava
import net.quavorix.timeboat.data.bean.RemindBean
import net.quavorix.timeboat.databinding.ActivityAlarmListLayoutBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AudioPairingActivity : BaseActivity() {

    private val remindBinding: ActivityAlarmListLayoutBinding by viewBinding(CreateMethod.BIND)

    private var adapter: RemindAdapterJava? = null
    private var recyclerView: SwipeRecyclerView? = null
    private var list: MutableList<RemindBean>? = null

    private var mPosition = 0
    private var mHandler: Handler? = null
    // Fires when the watch does not confirm the setting in time
    private val settingRun = Runnable {
        setFialed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // This clears a pending timeout so setFialed cannot run against a destroyed screen.
        mHandler?.removeCallbacks(settingRun)
    }

    override fun initBindView() {
        EventBus.getDefault().register(this)

        // The handler is tied to the thread running initBindView, so the timeout runs there and
        // can touch views and dialogs.
        mHandler = Handler(Looper.myLooper()!!)

        remindBinding.alarmListTitleBar.titleBarName.text = getString(R.string.item_device_set_name14)
        remindBinding.alarmListTitleBar.titleBarBackArrow.bindClickView()

        recyclerView = findViewById(R.id.alarmRecyclerView)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = manager
        recyclerView?.addItemDecoration(DefaultItemDecoration(Color.TRANSPARENT))

        list = ArrayList()
        adapter = RemindAdapterJava(this, list)
        recyclerView?.adapter = adapter
        adapter!!.setOnCommBackDataListener { position, any ->

            mPosition = position


            // The row takes the requested value before the watch answers; setFialed flips it back
            // if the change is refused.
            list?.get(position)?.isOpen = any as Boolean;

            BleOperateManager.getInstance().setAudioPairing(list?.get(position)?.isOpen?:false)

            showLoadingDialog("")
            // The timeout is 6000 ms. A second toggle inside that window posts another copy of the
            // same Runnable, and the removeCallbacks calls clear every copy.
            mHandler?.postDelayed(settingRun, 6000)
        }
    }

    private val TAG = this.javaClass.simpleName

    override fun initData() {
        super.initData()
        initAlarmData()

        // The answer comes back as a type 0 event. mPosition is still 0 here, so it updates the
        // single row.
        BleOperateManager.getInstance().readAudioPairing()
    }

    private fun initAlarmData() {
        list?.clear()

        var bean = RemindBean()
        bean.isOpen = false
        // Marks the row as the audio-pairing item. It is the only entry, so every position used
        // here is 0.
        bean.type = 999
        list?.add(bean)

        adapter?.refreshData(-1)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_list_layout
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.title_bar_back_arrow -> {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AudioPairingBean) {

        LogUtil.i(TAG, "onMessageEvent " + event.javaClass.simpleName + " event:" + event)

        // Type 0 carries the state read from the watch. Type 1 carries the result of a set, with
        // state 0 for success and 1 for failure.
        if (event.type == 0) {
            list?.get(mPosition)?.isOpen = event.isOpen
            adapter?.refreshData(mPosition)
        } else if (event.type ==1 && event.state == 0) {
            mHandler?.removeCallbacks(settingRun)
            dismissLoadingDialog()
        } else if (event.type ==1 && event.state == 1) {
            setFialed()
        }
    }

    private fun setFialed() {
        mHandler?.removeCallbacks(settingRun)
        dismissLoadingDialog()
        // Undoes the change made in the toggle listener. A row turned on that the watch refuses
        // goes back to off.
        list?.get(mPosition)?.isOpen = !list?.get(mPosition)?.isOpen!!
        adapter?.refreshData(mPosition)
        UToast.showShortToast(getString(R.string.toast_set_failed))
    }


}
