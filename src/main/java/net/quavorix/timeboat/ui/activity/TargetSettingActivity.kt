/*
 * Shows a user's daily and sport goals in seven number fields and saves edits back. targetBean
 * first comes from the cached copy in SettingInfoManager and is shown by initData. When an access
 * token exists, a server fetch then replaces and redisplays it. On save, widgetClick parses the
 * fields into targetBean. With a token, it sends the bean through the view model, whose success
 * observer pushes the goals to a connected device and closes the screen; without one, it stores
 * the bean locally and pushes it directly. Sport time is kept in seconds but shown in minutes and
 * sent to the device in minutes.
 */
package net.quavorix.timeboat.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.TargetSetEvent
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewModel.viewStatus.VmResult
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.UToast
import net.quavorix.timeboat.R
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.provide.dataModel.TargetAllBean
import net.quavorix.timeboat.provide.dataModel.TargetDailyBean
import net.quavorix.timeboat.provide.dataModel.TargetSportBean
import net.quavorix.timeboat.provide.viewModel.TargetSetViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TargetSettingActivity : BaseActivity() {

    private val TAG: String = this::class.java.simpleName
    private val targetViewModel: TargetSetViewModel by viewModels()
    /**
     * Shared goal state: null until a cached or fetched bean exists, read by initData, replaced by
     * a successful fetch, overwritten field by field on save, and read again by the save-success
     * observer.
     */
    private var targetBean: TargetAllBean? = null

    override fun getLayoutId(): Int = R.layout.activity_target_setting

    override fun initBindView() {
        // Registration here is paired with unregister in onDestroy, so onMessageEvent only
        // receives TargetSetEvent while this screen exists.
        EventBus.getDefault().register(this)
        bindClickView(findViewById<ImageView>(R.id.title_bar_back_arrow) as View)
        findViewById<TextView>(R.id.title_bar_name).text = getString(R.string.device_setting_target)
        findViewById<TextView>(R.id.title_bar_right_txt).visibility = View.VISIBLE
        bindClickView(findViewById<TextView>(R.id.title_bar_right_txt) as View)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initDataFromThread() {
        super.initDataFromThread()
        // Runs before initData, so the cached bean is what the fields show first.
        targetBean = SettingInfoManager.getInstance().targetBean
        // The server fetch is only tried with an access token; its result arrives through the
        // targetGetData observer and overwrites what initData displayed.
        if (SettingInfoManager.getInstance().isAccessTokenNotEmpty()) targetViewModel.targetGet()
        // The device is asked for its goals on every open, whether or not a token exists.
        BleOperateManager.getInstance().getUserTarget()
    }

    override fun initData() {
        super.initData()
        // Only the bean itself is checked; dailyTarget and sportTarget are expected to be non-null
        // whenever the bean is.
        if (targetBean != null) {
            findViewById<AppCompatEditText>(R.id.goal_setting_step_edit).setText(targetBean?.dailyTarget!!.step.toString())
            findViewById<AppCompatEditText>(R.id.goal_setting_distance_edit).setText(targetBean?.dailyTarget!!.distance.toString())
            findViewById<AppCompatEditText>(R.id.goal_setting_calorie_edit).setText(targetBean?.dailyTarget!!.cal.toString())
            findViewById<AppCompatEditText>(R.id.goal_setting_stand_edit).setText(targetBean?.dailyTarget!!.stand.toString())
            findViewById<AppCompatEditText>(R.id.goal_setting_skipping_edit).setText(targetBean?.sportTarget!!.ropeSkipping.toString())
            findViewById<AppCompatEditText>(R.id.goal_setting_situp_edit).setText(targetBean?.sportTarget!!.sitUp.toString())
            // Seconds become whole minutes by integer division, for example 5430 seconds shows as
            // 90.
            findViewById<AppCompatEditText>(R.id.goal_setting_sporttime_edit).setText((targetBean?.sportTarget!!.sportTime / 60).toString())
        }
    }

    override fun startObserve() {
        super.startObserve()
        // A successful fetch stores the fetched bean in the field, so a later save edits the
        // server copy rather than the cached one.
        targetViewModel.targetGetData.observe(this, VmResult<TargetAllBean>().apply {
            onAppLoading {
                LogUtil.d(TAG, "targetData onAppLoading")
            }
            onAppSuccess { targetBean ->
                if (targetBean != null) {
                    this@TargetSettingActivity.targetBean = targetBean
                    findViewById<AppCompatEditText>(R.id.goal_setting_step_edit).setText(targetBean.dailyTarget!!.step.toString())
                    findViewById<AppCompatEditText>(R.id.goal_setting_distance_edit).setText(targetBean.dailyTarget!!.distance.toString())
                    findViewById<AppCompatEditText>(R.id.goal_setting_calorie_edit).setText(targetBean.dailyTarget!!.cal.toString())
                    findViewById<AppCompatEditText>(R.id.goal_setting_stand_edit).setText(targetBean.dailyTarget!!.stand.toString())
                    findViewById<AppCompatEditText>(R.id.goal_setting_skipping_edit).setText(targetBean.sportTarget!!.ropeSkipping.toString())
                    findViewById<AppCompatEditText>(R.id.goal_setting_situp_edit).setText(targetBean.sportTarget!!.sitUp.toString())
                    findViewById<AppCompatEditText>(R.id.goal_setting_sporttime_edit).setText((targetBean.sportTarget!!.sportTime / 60).toString())
                }
            }
            onAppComplete {
                LogUtil.d(TAG, "targetData onAppComplete")
            }
            onAppError { msg: String, code: Int ->
                LogUtil.d(TAG, "targetData error=$msg")
            }
        }.vmObserver())

        targetViewModel.targetSetData.observe(this, VmResult<Any>().apply {
            onAppLoading {
                LogUtil.d(TAG, "targetData onAppLoading")
            }
            // After the server accepts the goals, the same values go to the device if it is
            // connected, with sport time in minutes (1800 seconds sends 30). Then the loading
            // dialog is closed and the screen ends.
            onAppSuccess {
                if (BleOperateManager.getInstance().isConnected) {
                    BleOperateManager.getInstance().setUserTarget(
                        targetBean?.dailyTarget!!.step,
                        targetBean?.dailyTarget!!.distance,
                        targetBean?.dailyTarget!!.cal,
                        targetBean?.dailyTarget!!.stand,
                        targetBean?.sportTarget!!.ropeSkipping,
                        targetBean?.sportTarget!!.sitUp,
                        targetBean?.sportTarget!!.sportTime / 60
                    )
                }
                dismissLoadingDialog()
                finish()
            }
            onAppComplete {
                LogUtil.d(TAG, "targetData onAppComplete")
            }
            // On a failed save, the screen stays open with the entries kept, so the user can retry
            // after the toast.
            onAppError { msg: String, code: Int ->
                LogUtil.d(TAG, "targetData error=$msg")
                dismissLoadingDialog()
                UToast.showShortToast(msg)
            }
        }.vmObserver())
    }

    /**
     * The back arrow and the right title text are bound in initBindView; the right text acts as
     * the save button.
     */
    override fun widgetClick(v: View) {
        super.widgetClick(v);
        when (v.id) {
            R.id.title_bar_back_arrow -> finish()
            R.id.title_bar_right_txt -> {
                // Any blank field cancels the save without a message, so the toInt calls below
                // never see an empty string.
                if (findViewById<AppCompatEditText>(R.id.goal_setting_step_edit).text.toString().trim().isEmpty()) return
                if (findViewById<AppCompatEditText>(R.id.goal_setting_distance_edit).text.toString().trim().isEmpty()) return
                if (findViewById<AppCompatEditText>(R.id.goal_setting_calorie_edit).text.toString().trim().isEmpty()) return
                if (findViewById<AppCompatEditText>(R.id.goal_setting_stand_edit).text.toString().trim().isEmpty()) return
                if (findViewById<AppCompatEditText>(R.id.goal_setting_skipping_edit).text.toString().trim().isEmpty()) return
                if (findViewById<AppCompatEditText>(R.id.goal_setting_situp_edit).text.toString().trim().isEmpty()) return
                if (findViewById<AppCompatEditText>(R.id.goal_setting_sporttime_edit).text.toString().trim().isEmpty()) return

                // All entries are parsed before any is written into targetBean. A non-numeric
                // or out-of-range entry throws, a failure toast is shown, and no save is
                // made. When targetBean is null, the assignments are skipped and the !! below
                // throws into the same catch.
                try {
                    val step = findViewById<AppCompatEditText>(R.id.goal_setting_step_edit).text.toString().trim().toInt()
                    val distance = findViewById<AppCompatEditText>(R.id.goal_setting_distance_edit).text.toString().trim().toInt()
                    val cal = findViewById<AppCompatEditText>(R.id.goal_setting_calorie_edit).text.toString().trim().toInt()
                    val stand = findViewById<AppCompatEditText>(R.id.goal_setting_stand_edit).text.toString().trim().toInt()
                    val ropeSkipping = findViewById<AppCompatEditText>(R.id.goal_setting_skipping_edit).text.toString().trim().toInt()
                    val sitUp = findViewById<AppCompatEditText>(R.id.goal_setting_situp_edit).text.toString().trim().toInt()
                    // Sport time is entered in minutes and stored in seconds
                    val sportTime = findViewById<AppCompatEditText>(R.id.goal_setting_sporttime_edit).text.toString().trim().toInt() * 60

                    // With no goals stored yet (first run, no server copy) the
                    // entries start a new bean; left null, the save was silently dropped.
                    if (targetBean == null) targetBean = TargetAllBean(TargetDailyBean(0, 0, 0, 0), TargetSportBean(0, 0, 0))
                    targetBean?.dailyTarget?.step = step
                    targetBean?.dailyTarget?.distance = distance
                    targetBean?.dailyTarget?.cal = cal
                    targetBean?.dailyTarget?.stand = stand

                    targetBean?.sportTarget?.ropeSkipping = ropeSkipping
                    targetBean?.sportTarget?.sitUp = sitUp

                    targetBean?.sportTarget?.sportTime = sportTime

                    // The token chooses the path. The remote save leaves the screen open until the
                    // targetSetData observer or onMessageEvent responds. The local path stores,
                    // pushes to a connected device and closes at once.
                    if (SettingInfoManager.getInstance().isAccessTokenNotEmpty()) {
                        showLoadingDialog("")
                        // The loading dialog shown just above is closed by either the
                        // targetSetData observer or onMessageEvent.
                        targetViewModel.targetSet(targetBean!!)
                    } else {
                        targetViewModel.targetSetLocal(targetBean!!)
                        if (BleOperateManager.getInstance().isConnected) {
                            BleOperateManager.getInstance().setUserTarget(targetBean?.dailyTarget!!.step, targetBean?.dailyTarget!!.distance, targetBean?.dailyTarget!!.cal,
                                targetBean?.dailyTarget!!.stand, targetBean?.sportTarget!!.ropeSkipping, targetBean?.sportTarget!!.sitUp, targetBean?.sportTarget!!.sportTime / 60)
                        }
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    UToast.showShortToast(getString(R.string.toast_set_failed))
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it touches the dialog and may finish the activity. A
     * state of 0 closes the screen, and any other value shows the failure toast and keeps it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TargetSetEvent) {
        dismissLoadingDialog()
        if (event.state == 0) finish() else UToast.showShortToast(getString(R.string.toast_set_failed))
    }

}
