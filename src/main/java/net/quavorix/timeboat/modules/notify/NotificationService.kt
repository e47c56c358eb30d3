/*
 * Listens for posted notifications, drops those from this app and from system apps, maps the
 * source package to a numeric type, and passes title and text to BleOperateManager.sendMessage
 * when NotifyManager has that type switched on. Each accepted notification overwrites the pending
 * fields mType, mExtraTitle and mExtraText. mRunnable, run on a main-looper Handler, reads those
 * fields and records what it sent in the mLast fields, so an identical repeat is skipped. onCreate
 * must run before any notification arrives, because it creates mHandler.
 */
package net.quavorix.timeboat.modules.notify

import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.fenvevel.blalable.BleOperateManager
import com.imlaidian.utilslibrary.utils.LogUtil
import net.quavorix.timeboat.TimeBoatApplication

class NotificationService: NotificationListenerService() {
    private val TAG = javaClass.simpleName
    /**
     * Values of the last message actually sent; -1 and empty strings mean nothing has been sent
     * yet.
     */
    private var mLastType = -1
    private var mLastExtraTitle = ""
    private var mLastExtraText = ""

    /**
     * Pending message, written by onNotificationPosted and read by mRunnable, so a queued run
     * sends whatever was stored most recently.
     */
    private var mType = -1
    private var mExtraTitle = ""
    private var mExtraText = ""

    lateinit var mHandler: Handler
    // Sends the pending notification to the device unless it repeats the last one sent
    private val mRunnable: Runnable = Runnable {
        LogUtil.d(TAG, "发送通知 已发过：${mLastType == mType && TextUtils.equals(mLastExtraTitle, mExtraTitle) && TextUtils.equals(mLastExtraText, mExtraText)}")
        // Example: the same title and text posted twice give equal values on the second run, which
        // returns without sending.
        if (mLastType == mType && TextUtils.equals(mLastExtraTitle, mExtraTitle) && TextUtils.equals(mLastExtraText, mExtraText)) {
            return@Runnable
        }
        BleOperateManager.getInstance().sendMessage(mType, mExtraTitle, mExtraText)
        mLastType = mType
        mLastExtraTitle = mExtraTitle
        mLastExtraText = mExtraText
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.w(TAG, "onCreate")
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Throws if the system passes a null notification record.
        val pkgName = sbn!!.packageName
        if(TextUtils.equals(pkgName, getPackageName())) {
            LogUtil.w(TAG, "$pkgName : It's the app itself")
            return
        }

        // Uses contains, so any package whose name includes the messaging package string skips the
        // system-app check; every other system package is dropped.
        if(!pkgName.contains(NotifyManager.instance.PACKAGE_MMS)){
            if(isSystemApp(pkgName)){
                LogUtil.w(TAG, "$pkgName : It's the system app")
                return
            }
        }

        // Returns early when the notification or its extras bundle is null.
        var notification: Notification? = sbn.notification ?: return
        var extras: Bundle? = NotificationCompat.getExtras(notification!!) ?: return
        var type: Int // 消息类型

        var extraTitle = "" // 标题
        var extraText = "" // 内容
        extras?.also {
            extraTitle = it.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString() ?: ""

            try {
                // Every branch ends in toString, and a missing EXTRA_TEXT becomes the text "null",
                // which is why the check below treats "null" as empty.
                when (val extraText1 = it.get(NotificationCompat.EXTRA_TEXT)) {
                    is String ->
                        extraText = extraText1
                    is SpannableString ->
                        extraText = extraText1.toString()
                    else ->
                        extraText = extraText1.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        LogUtil.v(TAG, "$pkgName <------> $extraTitle <------> $extraText")
        // Drops the notification only when title and text are both empty or "null"; either one
        // being present is enough to go on.
        if((TextUtils.isEmpty(extraTitle) || TextUtils.equals("null", extraTitle)) &&
                (TextUtils.isEmpty(extraText) || TextUtils.equals("null", extraText))) {
            return
        }


        // Messaging packages get type -1, which the push check below never forwards.
        if (pkgName.contains(NotifyManager.instance.PACKAGE_MMS)) { // 短信
            type = -1
        }else{
            when (pkgName) {
                NotifyManager.instance.PACKAGE_WECHAT -> {
                    type = 1
                }
                NotifyManager.instance.PACKAGE_QQ -> {
                    type = 2
                    // QQ's own "running" notification is not forwarded
                    if ("“QQ”正在运行".equals( extraTitle)) {
                        type = -1
                    }
                }
                NotifyManager.instance.PACKAGE_TWITTER -> {
                    type = 3
                }
                NotifyManager.instance.PACKAGE_FACEBOOK, NotifyManager.instance.PACKAGE_FACEBOOKMESSAGE -> {
                    type = 4
                }
                else -> {
                    type = -1
                }
            }
        }


        // Type -1 short-circuits, so unknown packages never consult the switch map.
        val isNotifyPush = type != -1 && NotifyManager.instance.isNotifyPush(type)
        LogUtil.i(TAG, "发送通知: notify = $type, isNotifyPush:$isNotifyPush")
        if (isNotifyPush) {
            mType = type
            mExtraTitle = extraTitle
            mExtraText = extraText
            LogUtil.i(TAG, "发送通知: hasCallbacks = ${mHandler.hasCallbacks(mRunnable)}")
            // Handler.hasCallbacks needs API level 29. If a run is already queued, only the
            // pending fields change, and the queued run sends the newest values.
            if (!mHandler.hasCallbacks(mRunnable)) {
                mHandler.post(mRunnable)
                // The immediate post sends now; the delayed run three seconds later sends whatever
                // arrived in between, and becomes a no-op through the repeat check if nothing
                // changed.
                mHandler.postDelayed(mRunnable, 3 * 1000.toLong())
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
    }

    fun isSystemApp(pkgName: String): Boolean {
        var mInfo: PackageInfo? = try {
            TimeBoatApplication.getTimeBoatApplication().packageManager.getPackageInfo(pkgName, 0)
        } catch (e: Exception) {
            LogUtil.w(TAG, "isSystemApp: " + e.message)
            null
        }
        // A package that cannot be resolved counts as non-system, so its notifications are not
        // filtered out here.
        return mInfo != null && mInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM
    }
}
