/*
 * The two getters for the linked watch's address and name ask BleOperateManager on every call and
 * return empty text when it has none. The time values live in the private SharedPreferences file
 * timeboat_kv, opened through the app instance on each call.
 */
package net.quavorix.timeboat.ui.utils

import android.content.Context
import com.fenvevel.blalable.BleOperateManager
import com.imlaidian.utilslibrary.UtilsApplication

/**
 * Small key-value settings of the app (kept in SharedPreferences), and the watch the BLE module has saved.
 */
object MmkvUtils {
    private const val FILE_NAME = "timeboat_kv"
    private const val KEY_UPDATE_CONTACT_TIME = "update_contact_time"
    /**
     * A prefix: the stored key is it plus the user id, for example "pull_sport_time_42".
     */
    private const val KEY_PULL_SPORT_TIME = "pull_sport_time_"

    private fun prefs() = UtilsApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getConnDeviceMac(): String = BleOperateManager.getInstance().deviceAddress ?: ""

    @JvmStatic
    fun getConnDeviceName(): String = BleOperateManager.getInstance().deviceName ?: ""

    @JvmStatic
    fun saveUpdateContactTime(time: Long) = prefs().edit().putLong(KEY_UPDATE_CONTACT_TIME, time).apply()

    @JvmStatic
    fun getUpdateContactTime(): Long = prefs().getLong(KEY_UPDATE_CONTACT_TIME, 0)

    @JvmStatic
    fun savePullSportTime(userId: String, time: Long) = prefs().edit().putLong(KEY_PULL_SPORT_TIME + userId, time).apply()
}
