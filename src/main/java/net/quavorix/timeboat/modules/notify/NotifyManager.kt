/*
 * Keeps package-name constants that NotificationService uses to classify notification sources, a
 * per-type on/off map that it checks before forwarding, and helpers that open system settings
 * screens. setNotifyPush fills the map from RemindBean type and isOpen values, and isNotifyPush
 * reads it, so any type never set counts as off. The settings helpers start activities from the
 * application context, which is why each adds FLAG_ACTIVITY_NEW_TASK. One shared instance is
 * created lazily under synchronization.
 */
package net.quavorix.timeboat.modules.notify

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import net.quavorix.timeboat.TimeBoatApplication
import net.quavorix.timeboat.data.bean.RemindBean

class NotifyManager {
     val PACKAGE_MMS = "com.android.mms"
     val PACKAGE_QQ = "com.tencent.mobileqq"
     val PACKAGE_WECHAT = "com.tencent.mm"
     val PACKAGE_TWITTER = "com.twitter.android"
     val PACKAGE_FACEBOOK = "com.facebook.katana"
     val PACKAGE_FACEBOOKMESSAGE = "com.facebook.orca"
     val PACKAGE_WHATSAPP = "com.whatsapp"
     val PACKAGE_SKYPE_POLARIS = "com.skype.polaris"
     val PACKAGE_SKYPE_ROVER = "com.skype.rover"
     val PACKAGE_MAIL_SYSTEM = "com.android.email"
     val PACKAGE_MAIL_SYSTEM_HTC = "com.htc.android.mail"
     val PACKAGE_MAIL_SYSTEM_LG = "com.lge.email"
     val PACKAGE_MAIL_SYSTEM_SAMSUNG = "com.samsung.android.email.composer"
     val PACKAGE_GMAIL = "com.google.android.gm"
     val PACKAGE_MAIL_QQ = "com.tencent.androidqqmail"
     val PACKAGE_MAIL_WY = "com.netease.mail"
     val PACKAGE_MAIL_YAHOO = "com.yahoo.mobile.client.android.mail"
     val PACKAGE_MAIL_OUTLOOK = "com.microsoft.office.outlook"
     val PACKAGE_TIKTOK = "com.ss.android.ugc.aweme"
     val PACKAGE_INSTAGRAM = "com.instagram.android"
     val PACKAGE_LINE = "jp.naver.line.android"
     val PACKAGE_KAKAO_TALK = "com.kakao.talk"
     val PACKAGE_TELEGRAM = "org.telegram.messenger"
     val PACKAGE_VIBER = "com.viber.voip"
     val PACKAGE_LINKEDIN = "com.linkedin.android"

    /**
     * Keyed by RemindBean.type; a later write for the same type replaces the earlier value, and
     * the plain HashMap is not synchronized.
     */
    var aMap:MutableMap<Int, Boolean> // 消息推送开关列表

    constructor() {
        aMap = HashMap()
    }

    companion object {
        val instance: NotifyManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NotifyManager() }
        // Kotlin callers write NotifyManager.getInstance().
        @JvmName("getInstanceCompat") fun getInstance() = instance
    }

    /**
     * Merges into the map without clearing it: types absent from the list keep their previous
     * values, and for duplicates in the list the last one wins.
     */
    fun setNotifyPush(datas: List<RemindBean>) {
        for (bean in datas) {
            aMap.put(bean.type, bean.isOpen)
        }
    }

    fun setNotifyPush(data: RemindBean) {
        aMap.put(data.type, data.isOpen)
    }

    //默认开关
    fun isNotifyPush(type: Int): Boolean {
        // A missing key gives null, which is not true, so types never set read as off.
        return aMap.get(type) == true
    }

    fun isNotificationListenerEnabled(): Boolean {
        // Reports whether this app is among the packages granted notification-listener access,
        // which NotificationService needs in order to receive notifications.
        val packageNames =  androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(TimeBoatApplication.getTimeBoatApplication())
        return packageNames.contains(TimeBoatApplication.getTimeBoatApplication().packageName);
    }

    fun gotoNotificationListenerSetting(): Boolean {
        try{
            // Only ActivityNotFoundException triggers the fallback; any other exception from this
            // start propagates to the caller.
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            TimeBoatApplication.getTimeBoatApplication().startActivity(intent);
            return true
        }catch (e1: ActivityNotFoundException){
            e1.printStackTrace()
            try{
                // Fallback addresses the settings activity by explicit component name and returns
                // false if that start also fails.
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setComponent(ComponentName("com.android.settings","com.android.settings.Settings\$NotificationAccessSettingsActivity"))
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                TimeBoatApplication.getTimeBoatApplication().startActivity(intent);
                return true
            } catch (e2: Exception) {
                e2.printStackTrace()
                return false
            }
        }
    }

    fun gotoAppDetailSettingPage() {
        val intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // A package-scheme URI naming this app makes the details action open this app's own page;
        // no exception is caught here.
        val uri = Uri.fromParts("package", TimeBoatApplication.getTimeBoatApplication().getPackageName(), null)
        intent.data = uri
        TimeBoatApplication.getTimeBoatApplication().startActivity(intent)
    }

    fun gotoLocationPage(mContext: Context) {
        val intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        TimeBoatApplication.getTimeBoatApplication().startActivity(intent)
    }

}
