/*
 * Lets the user build a custom watch dial by picking and cropping a background image, a text color
 * and typeface, and a text position, previews the result, and sends the generated image bytes to
 * the connected device. initData loads or defaults one DialCustomBean. The two list click
 * handlers, the preview update methods and DialInfoModel all read and change that bean. Sending
 * runs startDial, then DialInfoModel.createImageBytes, then startSend: the file-push path reports
 * progress back as EventBleFilePush events through EventBus, while the other paths use OtaManager,
 * or split the bytes into packets in sendToDial and then call endSync. isDialUpgrade marks a send
 * in progress and blocks leaving the screen, and every completion, failure or cancel handler
 * clears it and restores the send button.
 */
package net.quavorix.timeboat.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity.BOTTOM
import android.view.Gravity.CENTER
import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.CENTER_VERTICAL
import android.view.Gravity.END
import android.view.Gravity.START
import android.view.Gravity.TOP
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.Utils
import com.fenvevel.blalable.blebean.DeviceInfoBean
import com.fenvevel.blalable.blebean.EventBleFilePush
import com.fenvevel.blalable.timeboat.CommandType
import com.fenvevel.blalable.timeboat.CommandType1
import com.minonor.android.ota.OtaManager
import com.minonor.android.ota.entity.OtaCallback
import com.minonor.android.ota.entity.OtaState
import com.minonor.android.ota.entity.OtaTask
import com.bonlala.base.BottomSheetDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.wellevo.library.common.utils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.shape.view.ShapeTextView
import com.imlaidian.utilslibrary.utils.FileUtils
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.UToast

import java.math.BigInteger

import net.quavorix.timeboat.R
import net.quavorix.timeboat.config.UIConfig
import net.quavorix.timeboat.data.bean.DialCustomBean
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.modules.notify.NotifyManager
import net.quavorix.timeboat.ui.adapter.DialCustomAdapter
import net.quavorix.timeboat.ui.dialog.PromptDialog
import net.quavorix.timeboat.ui.repository.DialInfoModel
import net.quavorix.timeboat.util.ImageUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialCustomActivity : BaseActivity() {
    val TAG : String = this.javaClass.simpleName
    private var back_arrow: ImageView? = null
    private var title_name: TextView? = null
    private var dialSendTv: ShapeTextView? = null
    private var dialStopTv: ShapeTextView? = null
    private var dialScheduleTv: TextView? = null

    /**
     * True from startDial until a failure, cancel or finish handler clears it. onBackPressed
     * refuses to leave while it is set, and the file-push start event sets it again.
     */
    private var isDialUpgrade = false

    /**
     * Dial slot passed to sendTimeBoatStartDial. It is never reassigned in this class, so it stays
     * 0.
     */
    private var selectDialIndex = 0

    /**
     * Divisor for the file-push progress percentage. It starts at 1 so the division has a nonzero
     * divisor before startDial stores the real byte count. For example, 17500 of 35000 bytes shows
     * 50%.
     */
    private var totalTransferLength = 1

    /**
     * The dial being edited. initData guarantees it is non-null, and the many !! reads below rely
     * on that, so they must not run before initData.
     */
    private var mDialCustomBean: DialCustomBean? = null
    private var mDialInfoModel: DialInfoModel? = null
    /**
     * Pixel size of dp_4. The previews multiply it for padding and use it as the corner radius.
     */
    private var shapPadding = 0

    /**
     * Holds two copies of the palette: indices below colors.size use typeface 1, and the rest use
     * typeface 2. One flat index therefore encodes both color and typeface.
     */
    private val listColor: MutableList<DialCustomBean> = ArrayList()
    private var adapterColor: DialCustomAdapter? = null
    /**
     * Splits the flat position back into color and typeface. With 8 palette colors, position 10
     * gives clockColor 2 and typeface 2. Only the old and new rows are redrawn. colorIndex is
     * declared below, but it is only read when a click arrives, after construction.
     */
    private val colorItemClick = OnCommItemClickListener { position, _ ->
        if (colorIndex != position) {
            listColor[colorIndex].select = false
            adapterColor?.notifyItemChanged(colorIndex)
            listColor[position].select = true
            adapterColor?.notifyItemChanged(position)
            colorIndex = position
            mDialCustomBean?.clockColor = position % UIConfig.DialCustomColors.colors.size
            mDialCustomBean?.typeface = position/UIConfig.DialCustomColors.colors.size + 1
            //更新背景文字颜色
            updateShowViewTxtColor()
        }
    }
    /**
     * Flat index of the selected swatch in listColor. initData recomputes it from the bean.
     */
    private var colorIndex = 0

    /**
     * Seven entries with clockPosition 0 to 6, filled by updatePositionList.
     */
    private val listPosition: MutableList<DialCustomBean> = ArrayList()
    private var adapterPosition: DialCustomAdapter? = null
    /**
     * Moves the selection to the tapped row, writes the index straight into clockPosition, and
     * refreshes the preview layout gravity.
     */
    private val positionItemClick = OnCommItemClickListener { position, _ ->
        if (positionIndex != position) {
            listPosition[positionIndex].select = false
            adapterPosition?.notifyItemChanged(positionIndex)
            listPosition[position].select = true
            adapterPosition?.notifyItemChanged(position)
            positionIndex = position
            mDialCustomBean?.clockPosition = position
            updateShowViewTxtPosition()
        }
    }
    /**
     * Starts at 2, the same clockPosition that initData gives a newly created bean.
     */
    private var positionIndex = 2

    /**
     * Created fresh by each gotoOtaTast run. sendDialFinish treats a non-null value as an OTA that
     * can be cancelled. The reference is kept after release.
     */
    var otaManager:OtaManager?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_dial_custom
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen stays on for the whole activity, so a long transfer is not cut short by the
        // display sleeping.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun initBindView() {
        // Registration must precede any filePush call so that the EventBleFilePush progress events
        // reach this activity. onDestroy unregisters it.
        EventBus.getDefault().register(this)

        dialScheduleTv = findViewById(R.id.dialScheduleTv)
        dialSendTv = findViewById(R.id.dialSendTv)
        dialStopTv = findViewById(R.id.dialStopTv)
        title_name = findViewById(R.id.title_name)
        back_arrow = findViewById(R.id.back_arrow)
        title_name?.text = getString(R.string.dial_custom_title)
        back_arrow?.setOnClickListener(View.OnClickListener { onBackPressed() })

        // widgetClick below handles both the choose-image view and the remove-image icon.
        val v1 = findViewById<ImageView>(R.id.dial_custom_choose_img)
        bindClickView(v1)

        val closeImgShow = findViewById<ImageView>(R.id.dial_custom_choose_img_show_icon)
        bindClickView(closeImgShow)

        //----背景文字颜色列表
        val layoutManagerColor = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        layoutManagerColor.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.dial_custom_txtcolor_recyclerview).layoutManager = layoutManagerColor
        // The adapters keep references to listColor and listPosition. The update methods therefore
        // refill those same lists in place and then notify, rather than replacing them.
        adapterColor = DialCustomAdapter(this, 1, listColor)
        findViewById<RecyclerView>(R.id.dial_custom_txtcolor_recyclerview).adapter = adapterColor
        adapterColor?.setOnItemClick(colorItemClick)

        //----文字位置列表
        val layoutManagerBstyle = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        layoutManagerBstyle.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.dial_custom_txtposition_recyclerview).layoutManager = layoutManagerBstyle
        adapterPosition = DialCustomAdapter(this, 2, listPosition)
        findViewById<RecyclerView>(R.id.dial_custom_txtposition_recyclerview).adapter = adapterPosition
        adapterPosition?.setOnItemClick(positionItemClick)
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun initData() {
        super.initData()

        // A bean passed by the caller is edited in place. When there is none, a default is built:
        // shape 1, 320x380, color 0, bottom-centre position 2, typeface 1.
        mDialCustomBean = intent.getSerializableExtra("mDialCustomBean") as DialCustomBean?
        if (mDialCustomBean == null) {
            mDialCustomBean = DialCustomBean()
            mDialCustomBean!!.shape = 1
            mDialCustomBean!!.width = 320
            mDialCustomBean!!.height = 380
            mDialCustomBean!!.cropType = 0
            mDialCustomBean!!.clockColor = 0
            mDialCustomBean!!.clockPosition = 2
            mDialCustomBean!!.typeface = 1
        }
        mDialInfoModel = DialInfoModel()
        // Hands the bean to the model. startDial calls this again so that later edits are
        // included.
        mDialInfoModel!!.setDialInfo(mDialCustomBean)
        LogUtils.i(TAG, "mDialCustomBean = $mDialCustomBean")
        // A zero width would give a ratio such as "w,0:380" in the previews, so it falls back to
        // the same 320x380 as a new bean.
        if (mDialCustomBean!!.width == 0) {
            mDialCustomBean!!.width = 320
            mDialCustomBean!!.height = 380
        }
        shapPadding = resources.getDimension(com.bonlala.base.R.dimen.dp_4).toInt()
        // Rebuilds the flat swatch index. For example, with 8 colors, clockColor 3 and typeface 2
        // give 11, and typeface 1 gives 3.
        colorIndex = mDialCustomBean!!.clockColor +
            if (mDialCustomBean!!.typeface == 2) UIConfig.DialCustomColors.colors.size else 0
        // Clamped to the seven position rows. clockPosition itself is not clamped, so the preview
        // still honours values 7 and 8.
        positionIndex = mDialCustomBean!!.clockPosition.coerceIn(0, 6)
        // The send button does nothing except show a toast while the device is disconnected.
        dialSendTv?.setOnClickListener(View.OnClickListener {
            if (!BleOperateManager.getInstance().isConnected) {
                UToast.showShortToast(getString(R.string.device_disconnected_toast))
                return@OnClickListener
            }
            startDial()
        })
        dialStopTv?.setOnClickListener(View.OnClickListener { sendDialFinish() })
        // colorIndex and positionIndex are already set at this point, which the list builders
        // below need to mark the selected rows.
        updateShowImage()
        updateChooseView()
        // 文字颜色
        updateShowViewTxtColor()
        //文字位置
        updateShowViewTxtPosition()
        //颜色列表
        updateColorList()
        //位置列表
        updatePositionList()
    }
    /**
     * Last OTA progress as a fraction from 0 to 1. onFinish treats anything below 1 as a failed
     * send.
     */
    var mProgress = 0f

    /**
     * For product types 3 and 7 it cancels and releases an OTA, but only if one was started here,
     * and then restores the buttons itself. For other types it asks BleOperateManager to stop and
     * leaves the UI to the transfer callbacks.
     */
    private fun sendDialFinish() {
        //取消发送
        if (BleOperateManager.getInstance().getProductType() == 3 || BleOperateManager.getInstance().getProductType() == 7) {
            if (null != otaManager) {
                otaManager?.cancel()
                otaManager?.release()

                dialScheduleTv?.setText(getString(R.string.dial_send_cancel))
                isDialUpgrade = false
                dialSendTv?.isClickable = true
                dialSendTv?.visibility = View.VISIBLE
                dialStopTv?.visibility = View.GONE
            }
        } else {
            BleOperateManager.getInstance().sendDialFinish()
        }
    }

    /**
     * Locks the send button, shows the loading text, and asks the model to render the dial into
     * bytes. The callback decides between failure and startSend.
     */
    private fun startDial() {
        isDialUpgrade = true
        dialSendTv?.isClickable = false
        dialScheduleTv?.text = getString(R.string.dial_custom_loading)
        // Pushes the bean again so that color, position and image changes made after initData are
        // in the rendered bytes.
        mDialInfoModel?.setDialInfo(mDialCustomBean)
        mDialInfoModel?.createImageBytes(
            true,
            object : DialInfoModel.Callback<ByteArray?>() {
                override fun onEvent(bytes: ByteArray?) {
                    // No bytes means rendering failed. The UI is put back to the idle state on the
                    // main thread, and nothing is sent.
                    if (bytes == null || bytes.size <= 0) {
                        runOnUiThread {
                            isDialUpgrade = false
                            dialScheduleTv?.text = getString(R.string.dial_custom_failed)
                            dialSendTv?.isClickable = true
                            dialSendTv?.visibility = View.VISIBLE
                            dialStopTv?.visibility = View.GONE
                        }
                        return
                    }
                    // Stored before sending so that the EventBleFilePush handler can turn byte
                    // counts into percentages.
                    totalTransferLength = bytes.size
                    runOnUiThread { dialScheduleTv?.text = getString(R.string.dial_send_loading) }
                    startSend(bytes, true)
                }
            },
        )
    }

    /**
     * With diy true the bytes go to filePush with type 3, the same type the EventBleFilePush
     * handler filters on, and the method returns there. The rest picks OTA or the packet protocol.
     */
    private fun startSend(values: ByteArray, diy: Boolean) {
        if (diy) {
            BleOperateManager.getInstance().filePush(
                3,
                values
            )
            return
        }
        // In the routing below, an address equal to "lrw" would start OTA at that address.
        // Otherwise product type 3 or 7 starts OTA at a fixed hex address, and every other type
        // uses the start, packet and end command sequence.
        val address = ""
        LogUtils.i(TAG, "dialHex = $address")
        if ("lrw" == address && address.length > 0) {
            //启动OTA
            gotoOtaTast(address, values)
        } else
            if (BleOperateManager.getInstance().getProductType() == 3) {
                //启动OTA
                gotoOtaTast("C80000", values)
            } else if (BleOperateManager.getInstance().getProductType() == 7) {
                //启动OTA
                gotoOtaTast("16A0000", values)
            } else {
                // Announces the slot and total size first. Packets are only sent after the device
                // replies with one of the two accepted acknowledgements.
                val size = values.size
                BleOperateManager.getInstance().sendTimeBoatStartDial(
                    selectDialIndex,
                    size,
                ) { bs ->
                    if (null != bs && bs.size == 14 && bs[0] == 0xAA.toByte() && bs[1] == 0x47.toByte()) {
                        val result = bs[2]
                    }
                    if (null != bs) {
                        // The reply is checked on the main thread. A 14-byte reply with the fixed
                        // header and 0x06 in byte 2, or a CommandType1 header with bytes 1, 2 and
                        // 4 matching, starts sendToDial. Any other reply leaves the state as it
                        // is.
                        runOnUiThread {
                            if (bs.size == 14 && bs[0] == 0xAA.toByte() && bs[1] == 0x47.toByte() && bs[2] == 0x06.toByte()) {
                                //开启发送
                                sendToDial(values)
                            } else if (CommandType1.isHeader(bs[0]) && bs[1] == 0x0a.toByte() && bs[2] == 0x01.toByte() && bs[4] == 2.toByte()) {
                                LogUtil.i(TAG, "sendToDial: " + Utils.formatBtArrayToString(bs))
                                //开启发送
                                sendToDial(values)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Builds a new OtaManager for the current Bluetooth device and runs one fast-OTA task. The
     * task carries the whole image and the address parsed as base 16, so for example "1A" becomes
     * 26.
     */
    private fun gotoOtaTast(address: String, array: ByteArray) {
        val bluetoothDevice = BleOperateManager.getInstance().getBluetoothDevice()
        otaManager = OtaManager(this, bluetoothDevice)
        val integer = BigInteger(address, 16)
        val otaTask = OtaTask(
            array, integer
        )
        val list: MutableList<OtaTask> = ArrayList()
        list.add(otaTask)
        // Reset so that onFinish judges only this run's progress.
        mProgress = 0.0f
        otaManager?.startFastOta(list, object : OtaCallback {
            // Initial failure restores the idle UI and releases the manager. The view changes are
            // posted to the main thread because they touch widgets.
            override fun onInitialError(errorMessage: String) {
                LogUtil.i(TAG, "startFastOta: errorMessage: $errorMessage")
                mProgress = 0.0f
                isDialUpgrade = false
                runOnUiThread {
                    dialScheduleTv?.text = getString(R.string.dial_send_failed)
                    dialSendTv?.isClickable = true
                    dialSendTv?.visibility = View.VISIBLE
                    dialStopTv?.visibility = View.GONE
                }
                otaManager?.release()
            }

            // Progress is shown as a truncated percentage. For example, 0.457 displays as 45%.
            override fun onStateChanged(state: OtaState) {
                LogUtil.i(TAG, "startFastOta: progress: " + state.progress)
                mProgress = state.progress
                runOnUiThread {
                    dialScheduleTv?.setText(
                        getString(R.string.dial_send_progress)
                                + " " + (state.progress * 100).toInt() + "%"
                    )
                }
            }

            // Finishing counts as success only if the last reported progress reached 1. In both
            // cases the buttons are restored and the manager is released.
            override fun onFinish() {
                LogUtil.i(TAG, "startFastOta: onFinish")
                isDialUpgrade = false
                runOnUiThread {
                    if (mProgress < 1) {
                        dialScheduleTv?.text = getString(R.string.dial_send_failed)
                    } else {
                        dialScheduleTv?.text = getString(R.string.dial_send_complete)
                    }
                    dialSendTv?.isClickable = true
                    dialSendTv?.visibility = View.VISIBLE
                    dialStopTv?.visibility = View.GONE
                }
                otaManager?.release()
            }
        })
    }

    /**
     * Splits the image into 175-byte chunks, adds a header to each, and sends them in order. For
     * example, 400 bytes gives divisor 2 and remainder 50, so chunks of 175, 175 and 50.
     */
    private fun sendToDial(array: ByteArray) {
        //按 175 字节分包
        val list: MutableList<ByteArray> = ArrayList()
        val divisor = array.size / 175
        val remainder = array.size % 175
        for (i in 0 until divisor) {
            val bytes = ByteArray(175)
            System.arraycopy(array, i * 175, bytes, 0, 175)
            list.add(bytes)
        }
        if (remainder != 0) {
            val bytes = ByteArray(remainder)
            System.arraycopy(array, divisor * 175, bytes, 0, remainder)
            list.add(bytes)
        }
        // Product types below 3 get a 7-byte header built here. Byte 0 is 0x04, bytes 1 and 2 hold
        // the chunk index low byte first (index 300 gives 0x2C then 0x01), bytes 3 to 6 stay zero,
        // and the payload starts at offset 7. Other types use CommandType1.buildDialData, and the
        // !! throws if it returns null.
        val dialOds: MutableList<ByteArray> = ArrayList()
        //组合包头的命令
        for ((index, bytes) in list.withIndex()) {
            if (BleOperateManager.getInstance().getProductType() < 3) {
                val dialByte = ByteArray(7 + bytes.size)
                //协议包头
                dialByte[0] = 0x04.toByte()
                //索引的值
                dialByte[1] = (index and 0xFF).toByte()
                dialByte[2] = (index shr 8 and 0xFF).toByte()
                System.arraycopy(bytes, 0, dialByte, 7, bytes.size)
                dialOds.add(dialByte)
            } else {
                dialOds.add(CommandType1.buildDialData(index, bytes)!!)
            }
        }
        // The connection is checked again after framing, just before the packets go out.
        if (!BleOperateManager.getInstance().isConnected) {
            UToast.showShortToast(getString(R.string.device_disconnected_toast))
            return
        }
        // Each callback first shows sendProcess/total as a percentage, for example 2 of 3 gives
        // 66%. The pair -1,-1 then overwrites it with failure, and -2,-2 with cancelled.
        BleOperateManager.getInstance().sendTimeBoatDial(
            dialOds,
        ) { total, sendProcess ->
            runOnUiThread {
                dialScheduleTv?.text =
                    getString(R.string.dial_send_progress) + " " + (sendProcess * 1.0f / total * 100).toInt() + "%"
                if (sendProcess == -1 && total == -1) {
                    isDialUpgrade = false
                    dialScheduleTv?.text = getString(R.string.dial_send_failed)
                    dialSendTv?.isClickable = true
                    dialSendTv?.visibility = View.VISIBLE
                    dialStopTv?.visibility = View.GONE
                }
                if (sendProcess == -2 && total == -2) {
                    isDialUpgrade = false
                    dialScheduleTv?.text = getString(R.string.dial_send_cancel)
                    dialSendTv?.isClickable = true
                    dialSendTv?.visibility = View.VISIBLE
                    dialStopTv?.visibility = View.GONE
                }
                // When total equals sendProcess and at least one full 175-byte chunk existed, the
                // send is treated as done and the end command follows. A transfer under 175 bytes
                // never calls endSync here.
                if (total == sendProcess) {
                    if (divisor != 0) {
                        isDialUpgrade = false
                        dialSendTv?.isClickable = true
                        dialSendTv?.visibility = View.VISIBLE
                        dialStopTv?.visibility = View.GONE
                        endSync()
                    }
                }
            }
        }
    }

    /**
     * Sends the end-of-dial command. A 10-byte CommandType reply with the expected bytes in
     * positions 2, 8 and 9, or a CommandType1 reply with byte 4 equal to 0, shows completion.
     * isDialUpgrade was already cleared in sendToDial.
     */
    private fun endSync() {
        BleOperateManager.getInstance().sendTimeBoatEndDial { bs ->
            if (null != bs) {
                runOnUiThread {
                    if (bs.size == 10 && CommandType.isHeader(bs[0]) && bs[2] == 0x02.toByte() && bs[8] == 0x05.toByte() && bs[9] == 0x01.toByte()) {
                        dialScheduleTv?.text = getString(R.string.dial_send_complete)
                        dialSendTv?.isClickable = true
                        dialSendTv?.visibility = View.VISIBLE
                        dialStopTv?.visibility = View.GONE
                    } else
                        if (CommandType1.isHeader(bs[0]) && bs[1] == 0x0a.toByte() && bs[2] == 0x03.toByte() && bs[4] == 0.toByte()) {
                            dialScheduleTv?.text = getString(R.string.dial_send_complete)
                            dialSendTv?.isClickable = true
                            dialSendTv?.visibility = View.VISIBLE
                            dialStopTv?.visibility = View.GONE
                        }
                }
            }
        }
    }

    //禁止返回事件
    override fun onBackPressed() {
        // Leaving during a send is refused with a toast, so the transfer callbacks still have a
        // live activity to update.
        if (isDialUpgrade) {
            UToast.showShortToast(getString(R.string.dial_send_loading_return))
            return
        }
        super.onBackPressed()
    }

    /**
     * Choosing an image first needs camera plus image-read permission. On API 33 and above that is
     * READ_MEDIA_IMAGES, and below it is read and write external storage. If any are missing, an
     * explanation dialog is shown instead of the picker.
     */
    override fun widgetClick(v: View) {
        super.widgetClick(v)
        val id = v.id

        if (id == R.id.dial_custom_choose_img) {
            val permissions: Array<String>
            permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf<String>(
                    Permission.CAMERA,
                    Permission.READ_MEDIA_IMAGES
                )
            } else {
                arrayOf<String>(
                    Permission.CAMERA,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
            }
            if (!XXPermissions.isGranted(this, permissions)) {
                showPermissionDialog(permissions)
                return
            }
            showChooseDialog()
            return
        }
        // Removing the image hides the thumbnail and its remove icon and empties imgUrl. The empty
        // path then makes createBytesArraysFromPath reset the model's data.
        if (id == R.id.dial_custom_choose_img_show_icon) {
            findViewById<ImageView>(R.id.dial_custom_choose_img_show).setImageResource(0)
            findViewById<View>(R.id.dial_custom_choose_img_show).visibility = View.GONE
            findViewById<View>(R.id.dial_custom_choose_img_show_icon).visibility = View.GONE
            mDialCustomBean?.imgUrl = ""
            updateShowImage()
            createBytesArraysFromPath("", null)
        }
    }

    /**
     * Cancel just closes the dialog. Confirm requests the permissions, opens the picker only when
     * all were granted, and sends the user to the app settings page when a denial is permanent.
     */
    private fun showPermissionDialog(permissions: Array<String>) {
        val dialog = PromptDialog(this)
        dialog.setTitle(getString(R.string.dialog_title))
        dialog.setContent(getString(R.string.dial_custom_permission_content))
        dialog.setOnClickListener { view: View ->
            val id = view.id
            if (id == R.id.dialog_prompt_btn_cancel) {
                dialog.dismiss()
            } else if (id == R.id.dialog_prompt_btn_confirm) {
                dialog.dismiss()
                XXPermissions.with(this).permission(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            LogUtils.i(TAG, "all : $all, $permissions")
                            if (all) {
                                showChooseDialog()
                            }
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            LogUtils.i(TAG, "never : $never,  $permissions")
                            if (never) {
                                NotifyManager.instance.gotoAppDetailSettingPage()
                            }
                        }
                    })
            }
        }
        dialog.showDialog()
    }

    /**
     * Bottom sheet with camera, gallery and cancel items. Each choice closes the sheet before
     * ImageUtils opens the chosen source from this activity.
     */
    fun showChooseDialog() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.dialog_bottom_select)
        dialog.findViewById<View>(R.id.dialog_bottom_select_item1)!!
            .setOnClickListener { v: View? ->
                dialog.dismiss()
                ImageUtils.openCameraImage(this)
            }
        dialog.findViewById<View>(R.id.dialog_bottom_select_item2)!!
            .setOnClickListener { v: View? ->
                dialog.dismiss()
                ImageUtils.openLocalImage(this)
            }
        dialog.findViewById<View>(R.id.dialog_bottom_select_cancel)!!
            .setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED) return
        when (requestCode) {
            5001 -> {
                if (null != ImageUtils.imageUriFromCamera) {
                    mDialInfoModel?.cropImage(
                        this,
                        requestCode,
                        ImageUtils.imageUriFromCamera
                    )
                } else {
                    LogUtils.i(TAG, "拍照失败")
                }
            }

            5002 -> {
                if (null != data && null != data.data) {
                    mDialInfoModel?.cropImage(this, requestCode, data.data)
                } else {
                    LogUtils.i(TAG, "选择图片失败")
                }
            }

            5003 -> {
                //剪切图片
                if (null != ImageUtils.cropImageUri) {
                    // The cropped image is copied into the app cache folder "customDial". Only a
                    // non-empty file path updates the bean, the preview and the thumbnail, and
                    // then has the model rebuild its byte arrays.
                    val mImgPath = FileUtils.saveAppCacheFolder("customDial").absolutePath
                    val filePath: String = FileUtils.uriToFilePath(ImageUtils.cropImageUri, mImgPath, this)
                    LogUtils.i(TAG, "保存的照片输出路径：" + filePath)
                    if (!TextUtils.isEmpty(filePath)) {
                        runOnUiThread {
                            mDialCustomBean?.imgUrl = filePath
                            updateShowImage()
                            updateChooseView2()
                            createBytesArraysFromPath(
                                filePath,
                                object : DialInfoModel.Callback<Boolean>() {
                                    override fun onEvent(value: Boolean) {
                                        runOnUiThread {
                                            // A false result is only logged, and the preview keeps
                                            // the new image.
                                            if (!value) {
                                                LogUtils.e(TAG, "createBytesArraysFromPath : 未找到该图片资源！")
                                            }
                                        }
                                    }
                                },
                            )
                        }
                    }
                } else {
                    LogUtils.i(TAG, "图片剪切失败")
                }
            }
        }
    }

    /**
     * An empty path resets the model's data and returns before the callback is used, which is why
     * the remove-image path may pass null. Otherwise the path is set before the build that depends
     * on it.
     */
    private fun createBytesArraysFromPath(mImgPath: String, callback: DialInfoModel.Callback<Boolean>?) {
        if (TextUtils.isEmpty(mImgPath)) {
            mDialInfoModel?.resetData()
            return
        }
        mDialInfoModel?.setImgPath(mImgPath)
        mDialInfoModel?.createBytesArraysFromPath(callback)
    }

    //背景显示，文字
    private fun updateColorList() {
        listColor.clear()
        for (i in UIConfig.DialCustomColors.colors.indices) {
            val bean = DialCustomBean()
            bean.shape = mDialCustomBean!!.shape
            bean.width = mDialCustomBean!!.width
            bean.height = mDialCustomBean!!.height
            bean.cropType = mDialCustomBean!!.cropType
            bean.clockColor = i
            bean.clockPosition = mDialCustomBean!!.clockPosition
            bean.typeface = 1
            listColor.add(bean)
        }
        for (i in UIConfig.DialCustomColors.colors.indices) {
            val bean = DialCustomBean()
            bean.shape = mDialCustomBean!!.shape
            bean.width = mDialCustomBean!!.width
            bean.height = mDialCustomBean!!.height
            bean.cropType = mDialCustomBean!!.cropType
            bean.clockColor = i
            bean.clockPosition = mDialCustomBean!!.clockPosition
            bean.typeface = 2
            listColor.add(bean)
        }
        for ((index, bean) in listColor.withIndex()) {
            bean.select = colorIndex == index
        }
        adapterColor?.notifyDataSetChanged()
    }

    /**
     * Seven rows with positions 0 to 6, all drawn with the current color. Positions 7 and 8, which
     * the preview supports, are not offered here.
     */
    private fun updatePositionList() {
        listPosition.clear()
        for (i in 0..6) {
            val bean = DialCustomBean()
            bean.shape = mDialCustomBean!!.shape
            bean.width = mDialCustomBean!!.width
            bean.height = mDialCustomBean!!.height
            bean.cropType = mDialCustomBean!!.cropType
            bean.clockColor = mDialCustomBean!!.clockColor
            bean.clockPosition = i
            bean.select = positionIndex == i
            listPosition.add(bean)
        }
        adapterPosition?.notifyDataSetChanged()
    }


    // 显示更新
    private fun updateShowImage() {
        if (mDialCustomBean!!.shape == 2) {
            val padding = shapPadding * 6
            findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).setPadding(
                padding,
                padding,
                padding,
                padding,
            )
            if (!TextUtils.isEmpty(mDialCustomBean!!.imgUrl)) {
                Glide.with(this).load(mDialCustomBean!!.imgUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.mipmap.dial_custom_img_square)
                    .into(findViewById(R.id.dial_custom_show_img))
            } else {
                Glide.with(this).load(R.mipmap.dial_custom_img_square)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById(R.id.dial_custom_show_img))
            }
        } else {
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.dial_custom_show))
            val ratio = "w," + mDialCustomBean!!.width + ":" + mDialCustomBean!!.height
            set.setDimensionRatio(R.id.dial_custom_show, ratio)
            set.applyTo(findViewById(R.id.dial_custom_show))
            set.clear(findViewById<ConstraintLayout>(R.id.dial_custom_show).id)

            val padding = shapPadding * 2
            findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).setPadding(
                padding,
                padding,
                padding,
                padding
            )
            if (!TextUtils.isEmpty(mDialCustomBean!!.imgUrl)) {
                Glide.with(this)
                    .load(mDialCustomBean!!.imgUrl)
                    .apply(
                        RequestOptions()
                            .transform(RoundedCorners(padding))
                            .transform(CenterCrop(), RoundedCorners(padding))
                    )
                    .placeholder(R.mipmap.dial_custom_img_square)
                    .into(findViewById(R.id.dial_custom_show_img))
            } else {
                Glide.with(this).load(R.mipmap.dial_custom_img_square)
                    .apply(
                        RequestOptions()
                            .transform(RoundedCorners(padding))
                            .transform(CenterCrop(), RoundedCorners(padding))
                    )
                    .into(findViewById(R.id.dial_custom_show_img))
            }
        }


    }

    /**
     * Redraws the picker tile and the thumbnail. A circle crop is used for shape 2. Otherwise both
     * views get the dial's width:height ratio with corners rounded by dp_4, and the placeholder
     * image is shown until a picked image loads.
     */
    private fun updateChooseView() {
        if (mDialCustomBean!!.shape == 2) {
            Glide.with(this).load(R.mipmap.dial_custom_choose)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(findViewById(R.id.dial_custom_choose_img))
            if (!TextUtils.isEmpty(mDialCustomBean!!.imgUrl)) {
                Glide.with(this)
                    .load(mDialCustomBean!!.imgUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.mipmap.dial_custom_img_square)
                    .into(findViewById(R.id.dial_custom_choose_img_show))
            } else {
                Glide.with(this).load(R.mipmap.dial_custom_img_square)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById(R.id.dial_custom_choose_img_show))
            }
        } else {
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.dial_custom_choose_layout))

            var ratio = "w," + mDialCustomBean!!.width + ":" + mDialCustomBean!!.height
            set.setDimensionRatio(R.id.dial_custom_choose_img, ratio)
            set.applyTo(findViewById(R.id.dial_custom_choose_layout))

            ratio = "w," + mDialCustomBean!!.width + ":" + mDialCustomBean!!.height
            set.setDimensionRatio(R.id.dial_custom_choose_img_show, ratio)
            set.applyTo(findViewById(R.id.dial_custom_choose_layout))
            set.clear(findViewById<ConstraintLayout>(R.id.dial_custom_choose_layout).id)

            Glide.with(this)
                .load(R.mipmap.dial_custom_choose)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(shapPadding))
                        .transform(CenterCrop(), RoundedCorners(shapPadding))
                )
                .into(findViewById(R.id.dial_custom_choose_img))
            if (!TextUtils.isEmpty(mDialCustomBean!!.imgUrl)) {
                Glide.with(this)
                    .load(mDialCustomBean!!.imgUrl)
                    .apply(
                        RequestOptions()
                            .transform(RoundedCorners(shapPadding))
                            .transform(CenterCrop(), RoundedCorners(shapPadding))
                    )
                    .placeholder(R.mipmap.dial_custom_img_square)
                    .into(findViewById(R.id.dial_custom_choose_img_show))
            } else {
                Glide.with(this).load(R.mipmap.dial_custom_img_square)
                    .apply(
                        RequestOptions()
                            .transform(RoundedCorners(shapPadding))
                            .transform(CenterCrop(), RoundedCorners(shapPadding))
                    )
                    .into(findViewById(R.id.dial_custom_choose_img_show))
            }
        }

    }

    /**
     * Called after a crop. It reveals the thumbnail and its remove icon, and loads the new image.
     * In the non-circular case it also re-applies the width:height ratio to the preview container.
     */
    private fun updateChooseView2() {
        findViewById<View>(R.id.dial_custom_choose_img_show).visibility = View.VISIBLE
        findViewById<View>(R.id.dial_custom_choose_img_show_icon).visibility = View.VISIBLE

        if (mDialCustomBean!!.shape == 2) {
            if (!TextUtils.isEmpty(mDialCustomBean!!.imgUrl)) {
                Glide.with(this)
                    .load(mDialCustomBean!!.imgUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.mipmap.dial_custom_img_square)
                    .into(findViewById(R.id.dial_custom_choose_img_show))
            } else {
                Glide.with(this).load(R.mipmap.dial_custom_img_square)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById(R.id.dial_custom_choose_img_show))
            }
        } else {
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.dial_custom_show))
            val ratio = "w," + mDialCustomBean!!.width + ":" + mDialCustomBean!!.height
            set.setDimensionRatio(R.id.dial_custom_show, ratio)
            set.applyTo(findViewById(R.id.dial_custom_show))
            set.clear(findViewById<ConstraintLayout>(R.id.dial_custom_show).id)

            if (!TextUtils.isEmpty(mDialCustomBean!!.imgUrl)) {
                Glide.with(this)
                    .load(mDialCustomBean!!.imgUrl)
                    .apply(
                        RequestOptions().transform(RoundedCorners(shapPadding))
                            .transform(CenterCrop(), RoundedCorners(shapPadding))
                    )
                    .placeholder(R.mipmap.dial_custom_img_square)
                    .into(findViewById(R.id.dial_custom_choose_img_show))
            } else {
                Glide.with(this).load(R.mipmap.dial_custom_img_square)
                    .apply(
                        RequestOptions().transform(RoundedCorners(shapPadding))
                            .transform(CenterCrop(), RoundedCorners(shapPadding))
                    )
                    .into(findViewById(R.id.dial_custom_choose_img_show))
            }
        }

    }

    /**
     * clockColor indexes the palette directly, so it must be below colors.size, which the modulo
     * in colorItemClick keeps true. Typeface 1 or 2 picks the time image, which is tinted with the
     * same color. Any other typeface keeps the current image.
     */
    private fun updateShowViewTxtColor() {
        findViewById<TextView>(R.id.dial_custom_show_data1).setTextColor(UIConfig.DialCustomColors.colors[mDialCustomBean!!.clockColor])
        findViewById<TextView>(R.id.dial_custom_show_data3).setTextColor(UIConfig.DialCustomColors.colors[mDialCustomBean!!.clockColor])
        val typeface = mDialCustomBean!!.typeface
        if (typeface == 1) {
            findViewById<ImageView>(R.id.dial_custom_show_data2).setImageResource(R.mipmap.dial_custom_time_typeface1)
        } else if (typeface == 2) {
            findViewById<ImageView>(R.id.dial_custom_show_data2).setImageResource(R.mipmap.dial_custom_time_typeface2)
        }
        findViewById<ImageView>(R.id.dial_custom_show_data2).setColorFilter(
            UIConfig.DialCustomColors.colors[mDialCustomBean!!.clockColor],
        )
    }

    //文字位置
    private fun updateShowViewTxtPosition() {
        // Each position sets the outer layout's gravity and the inner block's alignment. 0 is top
        // centre, 1 is centre, 2 is bottom centre, 3 to 6 are the corners, and 7 and 8 are the
        // vertical-centre start and end. Other values leave the gravity unchanged.
        when (mDialCustomBean!!.clockPosition) {
            0 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity = TOP or CENTER_HORIZONTAL
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = CENTER
            }

            1 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity = CENTER
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = CENTER
            }

            2 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity = BOTTOM or CENTER_HORIZONTAL
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = CENTER
            }

            3 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity = TOP or START
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = START
            }

            4 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity = TOP or END
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = END
            }

            5 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity = BOTTOM or START
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = START
            }

            6 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity = BOTTOM or END
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = END
            }

            7 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity =
                    CENTER_VERTICAL or START
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = START
            }

            8 -> {
                findViewById<LinearLayout>(R.id.dial_custom_show_data_layout).gravity =
                    CENTER_VERTICAL or END
                findViewById<LinearLayout>(R.id.dial_custom_show_data).gravity = END
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initBindView, so no events are delivered to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceInfoBean) {
        LogUtil.i(
            TAG,
            "onMessageEvent " + event.javaClass.simpleName + " event:" + event
        )
        if (null == event.supportFunctions || event.supportFunctions.length == 0) {
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBleFilePush) {
        if (event.type != 3) {
            return
        }
        when (event.state) {
            // 传输中
            1 -> when (event.step) {
                1 -> {
                    isDialUpgrade = true

                    dialScheduleTv?.text =
                        getString(R.string.alert_version_ota_upgrade_content)
                }

                2 -> {
                    dialScheduleTv?.text =
                        getString(R.string.dial_send_progress) + " " + (event.process * 1.0f / totalTransferLength * 100).toInt() + "%"
                }

                3 -> {
                    dialScheduleTv?.text =
                        getString(R.string.alert_version_ota_upgrade_succeed)
                }
            }

            // 传输成功
            2 -> {
                isDialUpgrade = false
                dialSendTv?.isClickable = true
                dialSendTv?.visibility = View.VISIBLE
                dialStopTv?.visibility = View.GONE
            }

            // 传输失败
            3 -> {
                isDialUpgrade = false
                dialScheduleTv?.text = getString(R.string.dial_send_failed)
                dialSendTv?.isClickable = true
                dialSendTv?.visibility = View.VISIBLE
                dialStopTv?.visibility = View.GONE
            }
        }
    }
}
