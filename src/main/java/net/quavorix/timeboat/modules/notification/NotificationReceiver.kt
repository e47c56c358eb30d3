/*
 * Wraps a dynamically registered BroadcastReceiver for screen on/off events and the two
 * notification actions from NotifyAction. NotificationHelper creates it in initManager, calls
 * registerReceiver there and calls unregisterReceiver in onDestory. A click brings the app's
 * current top activity, or MainActivity, to the front. A pause posts a FindPhoneEvent with
 * STATE_STOP on the default EventBus, so the alarm is stopped by whoever subscribes there.
 */
package net.quavorix.timeboat.modules.notification

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.fenvevel.blalable.blebean.FindPhoneEvent
import net.quavorix.timeboat.ui.activity.MainActivity
import org.greenrobot.eventbus.EventBus

class NotificationReceiver(context: Context) {
    private val TAG = "NotificationReceiver"
    private var mContext: Context? = context
    private var mReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The !! throws on an intent that carries no action.
            val action = intent.action!!
            when {
                // Screen off and screen on are received but have no effect.
                TextUtils.equals(Intent.ACTION_SCREEN_OFF, action) -> { //屏幕熄灭
                }
                TextUtils.equals(Intent.ACTION_SCREEN_ON, action) -> { //屏幕亮起
                }
                TextUtils.equals(NotifyAction.ACTION_CLICK, action) -> { //点击进入app
                    var mIntent: Intent? = null
                    val activityManager =
                        mContext!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val runningTaskInfoList = activityManager.getRunningTasks(100)
                    // Same lookup as NotificationHelper.pendingIntent: the first of up to 100
                    // tasks whose top activity is in this package is resumed with SINGLE_TOP and
                    // RESET_TASK_IF_NEEDED.
                    for (runningTaskInfo in runningTaskInfoList) {
                        if (runningTaskInfo.topActivity?.packageName.equals(mContext?.packageName, ignoreCase = false)) {
                            try {
                                mIntent = Intent(
                                    mContext,
                                    Class.forName(runningTaskInfo.topActivity!!.className)
                                )
                                mIntent.addFlags(
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                )
                            } catch (e: ClassNotFoundException) {
                                e.printStackTrace()
                            }
                            break
                        }
                    }
                    //兼容手机锁屏、关闭应用状态的情况
                    if (mIntent == null) {
                        mIntent = Intent()
                        mIntent.setClass(mContext!!, MainActivity::class.java)
                        mIntent!!.action = "android.intent.action.MAIN"
                    }
                    // NEW_TASK is required because startActivity is called from a non-activity
                    // context. It is added in both branches.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext?.startActivity(mIntent)
                }
                TextUtils.equals(NotifyAction.ACTION_PAUSE, action) -> {
                    EventBus.getDefault().post(FindPhoneEvent(FindPhoneEvent.STATE_STOP))
                }
            }
        }
    }

    fun registerReceiver() {
        val actionFilter = IntentFilter()
        actionFilter.addAction(Intent.ACTION_SCREEN_OFF)
        actionFilter.addAction(Intent.ACTION_SCREEN_ON)
        actionFilter.addAction(NotifyAction.ACTION_CLICK)
        actionFilter.addAction(NotifyAction.ACTION_PAUSE)
        //注册广播接收通知栏事件
        mContext?.registerReceiver(mReceiver, actionFilter)
    }

    /**
     * Must follow registerReceiver, because Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    fun unregisterReceiver() {
        if (mReceiver != null && mContext != null) {
            mContext?.unregisterReceiver(mReceiver)
        }
    }
}
