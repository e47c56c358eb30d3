/*
 * Permission callback for HomeFragment that logs each result, starts scanCode only when all
 * requested permissions are granted, and opens the app settings page after a permanent denial.
 */
package net.quavorix.timeboat.ui.fragment

import com.wellevo.library.common.utils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import net.quavorix.timeboat.modules.notify.NotifyManager

class ShowScanCodeDialogPermissionCallback(fragment: HomeFragment) : OnPermissionCallback {
    private val homeFragment: HomeFragment = fragment
    override fun onGranted(permissions: List<String>, all: Boolean) {
        LogUtils.i(homeFragment.TAG, "all : $all")
        // A partial grant, with all false, is logged but does not start the scan.
        if (all) {
            homeFragment.scanCode()
        }
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        super.onDenied(permissions, never)
        LogUtils.i(homeFragment.TAG, "never : $never")
        if (never) {
            NotifyManager.instance.gotoAppDetailSettingPage()
        }
    }
}
