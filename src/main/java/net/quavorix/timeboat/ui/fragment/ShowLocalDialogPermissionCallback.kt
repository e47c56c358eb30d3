/*
 * Permission callback for HomeFragment: once every requested permission is granted it calls
 * verifyScanFun, and after a permanent denial it opens the app settings page.
 */
package net.quavorix.timeboat.ui.fragment

import com.hjq.permissions.OnPermissionCallback
import net.quavorix.timeboat.modules.notify.NotifyManager

class ShowLocalDialogPermissionCallback(fragment: HomeFragment) : OnPermissionCallback {
    private val homeFragment: HomeFragment = fragment
    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (all) {
            homeFragment.verifyScanFun()
        }
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        // A denial that is not permanent takes no further action here.
        super.onDenied(permissions, never)
        if (never) {
            NotifyManager.instance.gotoAppDetailSettingPage()
        }
    }
}
