/*
 * Builds and posts the app's single status-bar notification, and owns the channel and the
 * broadcast receiver behind it. initManager must run first: it stores the context, creates the
 * channel on Android 8.0+ and registers a NotificationReceiver. Until then the builders return
 * null and the notify methods return early. Every notify method funnels through the
 * getNotifyBuilder overloads and posts under the same FOREGROUND_NOTIFICATION_ID, so each post
 * replaces the last one. The isNotifyAlarm flag is shared state: notifyFindPhone sets it,
 * notifyOther is blocked while it is set, and notifyPause clears it. onDestory undoes initManager.
 */
package net.quavorix.timeboat.modules.notification

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.wellevo.library.common.utils.LogUtils
import kotlin.LazyThreadSafetyMode
import net.quavorix.timeboat.R
import net.quavorix.timeboat.ui.activity.MainActivity
import net.quavorix.timeboat.ui.newui.CamaraActivity

class NotificationHelper {

    companion object {
        /**
         * The SYNCHRONIZED lazy creates exactly one helper on first access, even when several
         * threads reach it at once.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NotificationHelper()
        }
        // Kotlin callers write NotificationHelper.getInstance().
        @JvmName("getInstanceCompat") fun getInstance() = instance
    }

    private val TAG = "NotificationHelper"
    private var appName: String? = null
    private var mContext: Context? = null
    private var notificationManager: NotificationManager? = null
    /**
     * The last notification built. A null value here makes getNotifyBuilder request a
     * high-priority full-screen intent, so only the first build after start pops up.
     */
    private var notification: Notification? = null
    private var mProvider: NotificationReceiver? = null
    private var foregroundChannel: NotificationChannel? = null
    private var remoteViews: RemoteViews? = null
    /**
     * True while the find-phone alarm is shown. notifyOther will not overwrite it.
     */
    private var isNotifyAlarm = false
    /**
     * Gates both the content intent and the full-screen intent in getNotifyBuilder.
     */
    private var hasPendingIntent: Boolean = false

    fun initManager(context: Context) {
        val mContext: Context? = context
        this.mContext = mContext
        appName = mContext?.getString(R.string.app_name)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        this.notificationManager = notificationManager
        //创建通知渠道，8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = appName
            val description = appName
            val importance = NotificationManager.IMPORTANCE_HIGH
            // IMPORTANCE_HIGH lets the notification appear as a heads-up. The settings below make
            // it silent, without lights or vibration, able to bypass Do Not Disturb and hidden on
            // the lock screen.
            foregroundChannel = NotificationChannel(
                NotifyAction.NOTIFICATION_CHANNEL_ID,
                name,
                importance
            ).apply {
                this.description = description
            }
            foregroundChannel?.enableLights(false)
            foregroundChannel?.enableVibration(false)
            foregroundChannel?.setVibrationPattern(longArrayOf(0))
            foregroundChannel?.setSound(null, null)
            foregroundChannel?.setBypassDnd(true)
            foregroundChannel?.lockscreenVisibility = Notification.VISIBILITY_SECRET
            notificationManager?.createNotificationChannel(foregroundChannel!!)
        }
        // The receiver handles the ACTION_PAUSE broadcast sent by the stop button in
        // notifyFindPhone, so it must be registered before that notification can work.
        mProvider = NotificationReceiver(mContext!!)
        mProvider!!.registerReceiver()
    }


    fun setPendingIntent(has: Boolean) {
        hasPendingIntent = has
    }

    fun getForegroundNotify(): Notification? {
        // Returns null when initManager has not run, because the two-argument overload checks
        // mContext.
        notification = getNotifyBuilder("")?.build()
        return notification
    }

    private fun getNotifyBuilder(title: String): NotificationCompat.Builder? {
        return getNotifyBuilder(title, 0)
    }

    private fun getNotifyBuilder(title: String, LargeIcon: Int): NotificationCompat.Builder? {
        // This is the only overload that checks mContext. The three-argument overload uses
        // mContext!!, so its direct callers must check the context themselves.
        return if (mContext == null) null else getNotifyBuilder(title, LargeIcon, "")
    }

    private fun getNotifyBuilder(title: String, LargeIcon: Int, text: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(mContext!!, NotifyAction.NOTIFICATION_CHANNEL_ID)
        builder.setSmallIcon(R.mipmap.ic_launcher) //必须有，否则报错
        // A resource id of 0 means no large icon.
        if (LargeIcon != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(mContext?.resources, LargeIcon))
        } else {
            builder.setLargeIcon(null)
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title)
        }
        if (!TextUtils.isEmpty(text)) {
            builder.setContentText(text)
        }
        builder.setWhen(System.currentTimeMillis()) // 通知产生的时间，会在通知信息里展示
        // Ongoing plus auto-cancel: the user cannot swipe the notification away, but tapping it
        // clears it.
        builder.setOngoing(true)
        builder.setAutoCancel(true)
        builder.setDefaults(8)
        //震动 设置为null为静音，之前设置的震动去掉
        builder.setVibrate(longArrayOf(0))
        //强制静音
        builder.setSound(null)

        builder.priority = NotificationCompat.PRIORITY_HIGH
        LogUtils.i(TAG, "hasPendingIntent = $hasPendingIntent")
        // Without setPendingIntent(true), tapping does nothing.
        if (hasPendingIntent) {
            builder.setContentIntent(pendingIntent)
            if (notification == null) {
                builder.setFullScreenIntent(pendingIntent, true)
            } else {
                builder.setFullScreenIntent(pendingIntent, false)
            }
        }
        return builder
    }

    /**
     * Tapping returns the user to the app's current screen when possible. The getter scans up to
     * 100 running tasks, takes the first whose top activity belongs to this package and targets
     * that class with SINGLE_TOP and RESET_TASK_IF_NEEDED. If the class cannot be loaded, the loop
     * still stops and the MainActivity fallback below is used.
     */
    private val pendingIntent: PendingIntent
        private get() {
            var activityIntent: Intent? = null
            val activityManager =
                mContext!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTaskInfoList = activityManager.getRunningTasks(100)
            for (runningTaskInfo in runningTaskInfoList) {
                if (runningTaskInfo.topActivity?.packageName.equals(mContext?.packageName, ignoreCase = false)) {
                    try {
                        activityIntent = Intent(
                            mContext,
                            Class.forName(runningTaskInfo.topActivity!!.className)
                        )
                        activityIntent.addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        )
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                    break
                }
            }
            //兼容手机锁屏、关闭应用状态的情况
            if (activityIntent == null) {
                activityIntent = Intent()
                activityIntent.setClass(mContext!!, MainActivity::class.java)
                activityIntent!!.action = "android.intent.action.MAIN"
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Request code 0 is also used by cameraPendingIntent. The two stay distinct because
            // they target different components.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
                mContext, 0,
                activityIntent, PendingIntent.FLAG_IMMUTABLE
            ) else PendingIntent.getActivity(
                mContext, 0, activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

    fun notifyFindPhone() {
        isNotifyAlarm = true
        val builder = getNotifyBuilder("")
        // Swaps the standard layout for a custom view with the find-phone text and a stop button.
        remoteViews = RemoteViews(mContext?.packageName, R.layout.notification_alarm)
        remoteViews?.setTextViewText(
            R.id.notify_alarm_tv_music_name,
            mContext?.getString(R.string.find_phone_context)
        )
        val pauseIntent = Intent()
        pauseIntent.action = NotifyAction.ACTION_PAUSE
        val hh: Int = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The stop button sends ACTION_PAUSE with request code 1. NotificationReceiver turns that
        // broadcast into a FindPhoneEvent with STATE_STOP.
        val pausePIntent: PendingIntent = PendingIntent.getBroadcast(mContext, 1, pauseIntent, hh)
        remoteViews?.setOnClickPendingIntent(R.id.notify_alarm_img_stop, pausePIntent)
        builder?.setContent(remoteViews)
        notification = if(builder == null) null else builder?.build()
        // Replaces whatever notification is currently shown under the shared id.
        notificationManager?.notify(NotifyAction.FOREGROUND_NOTIFICATION_ID, notification)
    }

    fun notifyOpenCamera(title: String, contentText: String) {
        if (mContext == null) {
            return
        }
        try {
            val builder = getNotifyBuilder(title, 0, contentText)
            // Tapping opens CamaraActivity in a new task instead of the current screen.
            builder?.setContentIntent(cameraPendingIntent)
            notification = builder?.build()
            notificationManager?.notify(NotifyAction.FOREGROUND_NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val cameraPendingIntent: PendingIntent
        /**
         * 获取PendingIntent
         */
        private get() {
            val activityIntent = Intent()
            activityIntent.setClass(mContext!!, CamaraActivity::class.java)
            activityIntent.action = "android.intent.action.MAIN"
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(mContext, 0,
                    activityIntent, PendingIntent.FLAG_IMMUTABLE
                ) else PendingIntent.getActivity(mContext, 0, activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }

    fun notifyPause(msg: String) {
        // Clearing the flag first is the only way to lift the block in notifyOther.
        isNotifyAlarm = false
        notifyOther(msg)
    }

    fun notifyOther(msg: String) {
        if (mContext == null) {
            return
        }
        // While the alarm is up, status messages are dropped silently, not queued.
        if (isNotifyAlarm) {
            return
        }
        try {
            val builder = getNotifyBuilder(msg)
            notification = builder?.build()
            notificationManager?.notify(NotifyAction.FOREGROUND_NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelNotify() {
        notificationManager?.cancel(NotifyAction.FOREGROUND_NOTIFICATION_ID)
    }

    private fun cancelAll() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // After the channel is deleted, initManager must run again before anything can be
            // posted on Android 8.0+.
            notificationManager?.deleteNotificationChannel(NotifyAction.NOTIFICATION_CHANNEL_ID)
        }
        notificationManager?.cancelAll()
    }

    fun onDestory() {
        // Unregisters before cancelling, so the stop button can no longer reach the receiver.
        mProvider?.unregisterReceiver()
        cancelAll()
    }

}
