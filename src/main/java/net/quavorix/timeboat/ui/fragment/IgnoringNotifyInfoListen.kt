/*
 * BLE notify listener that accepts every notification and discards both its bytes and its
 * description.
 */
package net.quavorix.timeboat.ui.fragment

import net.quavorix.timeboat.managerUtlis.BleServiceManager

class IgnoringNotifyInfoListen : BleServiceManager.NotifyInfoListen {
    override fun notify(notify: ByteArray, describe: String) {}
}
