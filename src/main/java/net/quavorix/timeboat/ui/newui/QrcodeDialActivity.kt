/*
 * Sends the cached test/test.bin watch-face file to the connected watch in three stages, each
 * started from the previous stage's callback. startSync asks the watch to begin, sendPackets
 * splits the file into chunks and streams them, and endSync closes the transfer and reads the
 * result. Watch replies are moved onto the main thread with runOnUiThread before any view is
 * touched. At the start and end stages, two reply layouts are accepted, chosen by size and leading
 * bytes. isSyncing blocks a second start until finishSync shows an outcome.
 */
package net.quavorix.timeboat.ui.newui

import android.view.View
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.timeboat.CommandType
import com.fenvevel.blalable.timeboat.CommandType1
import com.imlaidian.utilslibrary.utils.FileUtils
import com.imlaidian.utilslibrary.utils.UToast
import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.ActivityQrcodeDialLayoutBinding

/**
 * Test bench: sends the cached watch face file (test/test.bin) to the linked watch over the
 * watch-face chunk path (start, 175-byte packets, end), showing the progress.
 */
class QrcodeDialActivity : BaseActivity() {

    private val binding: ActivityQrcodeDialLayoutBinding by viewBinding(CreateMethod.BIND)
    /**
     * Set only in startSync and cleared only in finishSync. While it is true, taps on the sync
     * button are ignored.
     */
    private var isSyncing = false

    override fun getLayoutId(): Int = R.layout.activity_qrcode_dial_layout

    override fun initBindView() {
        bindClickView(binding.qrcodeSelectDeviceTv)
        bindClickView(binding.qrcodeSyncBtnTv)
    }

    override fun initData() {
        super.initData()
        // Opening the screen shows the linked watch at once. A disconnected watch gives only a
        // toast and leaves the name and address fields as they are.
        showDevice()
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.qrcodeSelectDeviceTv -> showDevice()
            R.id.qrcodeSyncBtnTv -> startSync()
        }
    }

    /** The watch the app is linked to is the one the file goes to. */
    private fun showDevice() {
        val manager = BleOperateManager.getInstance()
        if (!manager.isConnected) {
            UToast.showShortToast(getString(R.string.device_disconnected_toast))
            return
        }
        // Filled only after the connection check, from whatever BleOperateManager currently
        // reports.
        binding.qrcodeSelectDeviceNameTv.text = manager.deviceName
        binding.qrcodeSelectDeviceMacTv.text = manager.deviceAddress
    }

    private fun startSync() {
        if (isSyncing) return
        // An empty result stops the sync with the no-file toast, before any connection check or
        // command.
        val data = FileUtils.readFileToByteArray(FileUtils.getSaveCacheFile("test", "test.bin"))
        if (data.isEmpty()) {
            UToast.showShortToast(getString(R.string.qrcode_dial_no_file))
            return
        }
        if (!BleOperateManager.getInstance().isConnected) {
            UToast.showShortToast(getString(R.string.device_disconnected_toast))
            return
        }
        // Set only after both checks pass, so a failed check leaves the button usable for another
        // try.
        isSyncing = true
        binding.qrcodeSyncScheduleTv.text = getString(R.string.dial_send_loading)
        // The start request carries 0 and the total length, for example 0 and 1000 for a 1000-byte
        // file.
        BleOperateManager.getInstance().sendTimeBoatStartDial(0, data.size) { bs ->
            runOnUiThread {
                // A null reply is ignored, leaving the screen in its loading state.
                if (bs == null) return@runOnUiThread
                // bs.size > 4 guards the read of bs[4]. A reply with a CommandType1 header and
                // these two bytes continues to the packets when bs[4] is 0, and ends as failed
                // otherwise.
                if (bs.size > 4 && CommandType1.isHeader(bs[0]) && bs[1] == 0x0a.toByte() && bs[2] == 0x01.toByte()) {
                    if (bs[4] == 0.toByte()) sendPackets(data) else finishSync(R.string.dial_send_failed)
                } else if (bs.size == 14 && bs[0] == 0xAA.toByte() && bs[1] == 0x47.toByte() && bs[2] == 0x06.toByte()) {
                    // A 14-byte reply starting with these three bytes counts as a go-ahead with no
                    // status byte checked.
                    sendPackets(data) // old products' go-ahead
                }
            }
        }
    }

    private fun sendPackets(data: ByteArray) {
        // For example, a 400-byte file gives chunks of 175, 175 and 50 bytes with indices 0, 1 and
        // 2. In the old form, index 300 becomes the bytes 0x2C, 0x01.
        val packets = data.toList().chunked(PACKET_SIZE).mapIndexed { index, chunk ->
            if (BleOperateManager.getInstance().getProductType() >= 3) {
                // Product type 3 and above uses CommandType1's packet builder. Lower types use the
                // hand-built form below.
                CommandType1.buildDialData(index, chunk.toByteArray())!!
            } else {
                // old form: 0x04, index (LE16), four zero bytes, data
                byteArrayOf(0x04, (index and 0xFF).toByte(), (index shr 8 and 0xFF).toByte(), 0, 0, 0, 0) + chunk
            }
        }
        // Keeps endSync to a single call even if the progress callback reports total == sent more
        // than once.
        var ended = false
        BleOperateManager.getInstance().sendTimeBoatDial(packets) { total, sent ->
            runOnUiThread {
                when {
                    // Any negative total ends the sync. -2 shows the cancel text, and every other
                    // negative value shows the failed text.
                    total < 0 -> finishSync(if (total == -2) R.string.dial_send_cancel else R.string.dial_send_failed)
                    total == sent && !ended -> {
                        ended = true
                        endSync()
                    }
                    // Integer percentage that rounds down: 3 of 7 sent shows 300 / 7 = 42%.
                    !ended -> binding.qrcodeSyncScheduleTv.text =
                        getString(R.string.dial_send_progress) + " " + sent * 100 / total + "%"
                }
            }
        }
    }

    private fun endSync() {
        // The end reply decides the final text. Replies matching neither layout are ignored.
        BleOperateManager.getInstance().sendTimeBoatEndDial { bs ->
            runOnUiThread {
                if (bs == null) return@runOnUiThread
                // Same header check as at the start. A status of 0 in bs[4] means complete.
                if (bs.size > 4 && CommandType1.isHeader(bs[0]) && bs[1] == 0x0a.toByte() && bs[2] == 0x03.toByte()) {
                    finishSync(if (bs[4] == 0.toByte()) R.string.dial_send_complete else R.string.dial_send_failed)
                } else if (bs.size == 10 && CommandType.isHeader(bs[0]) && bs[2] == 0x02.toByte() && bs[8] == 0x05.toByte()) {
                    // For the 10-byte CommandType layout, the status sits in bs[9], and 0x01 means
                    // complete.
                    finishSync(if (bs[9] == 0x01.toByte()) R.string.dial_send_complete else R.string.dial_send_failed)
                }
            }
        }
    }

    private fun finishSync(text: Int) {
        isSyncing = false
        // Shows the outcome and frees the button for a new sync.
        binding.qrcodeSyncScheduleTv.text = getString(text)
    }

    companion object {
        /**
         * File bytes per packet, before any header. An old-form packet is 7 + 175 = 182 bytes.
         */
        private const val PACKET_SIZE = 175
    }
}
