/*
 * Offers a debug screen whose buttons call the BleOperateManager singleton directly. They send
 * sample notifications, bond or unbond a device, compute a CRC over typed text, and open
 * VersionCheckActivity to transfer a cached test file. All clicks go through one onClick switch on
 * the view id. The dial-preview button either recolours a bundled digit image or splits a cached
 * custom dial .bin into a background and an icon image, swapping byte pairs before decoding each
 * part. The window stays awake while the screen is shown.
 */
package net.quavorix.timeboat.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.fenvevel.blalable.BleOperateManager
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.wellevo.library.common.utils.Byte2HexUtil
import com.wellevo.library.common.utils.GlobalContext
import com.wellevo.library.common.utils.LogUtils
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeTextView
import com.imlaidian.utilslibrary.utils.FileUtils
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.MyAssetsUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import com.imlaidian.utilslibrary.utils.UToast

import java.io.File
import java.io.FileOutputStream

import net.quavorix.timeboat.R
import net.quavorix.timeboat.ui.newui.QrcodeDialActivity
import net.quavorix.timeboat.util.BitMapUtil

class TestActivity : BaseActivity() , View.OnClickListener{
    /**
     * Log tag built from the runtime class name, so a subclass would log under its own name.
     */
    private val TAG = javaClass.simpleName

    /**
     * Nullable and filled in initBindView; initData uses safe calls, so it only has an effect once
     * binding has run.
     */
    private var back_arrow: ImageView?=null
    private var title_name: TextView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display on while this screen is visible, so transfers started from here are
        // not left behind a sleeping screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initBindView() {
        back_arrow = findViewById<ImageView?>(R.id.title_bar_back_arrow)
        title_name = findViewById<TextView?>(R.id.title_name)
        // Each view id bound here, by either registration style, has a matching branch in onClick
        // below.
        bindClickView(findViewById(R.id.title_bar_back_arrow))

        findViewById<ShapeTextView>(R.id.test_sync_resource).setOnClickListener(this)

        findViewById<ShapeTextView>(R.id.test_msg_mms).setOnClickListener(this)
        findViewById<ShapeTextView>(R.id.test_msg_wx).setOnClickListener(this)
        findViewById<ShapeTextView>(R.id.test_msg_qq).setOnClickListener(this)

        bindClickView(findViewById(R.id.test_bond_device))
        bindClickView(findViewById(R.id.test_unbond_device))

        bindClickView(findViewById(R.id.test_sync_file))
        bindClickView(findViewById(R.id.test_sync_file_other))
        bindClickView(findViewById(R.id.test_sync_file_firmware))

        bindClickView(findViewById(R.id.test_crc))

        bindClickView(findViewById(R.id.test_dial_select))


    }

    override fun initData() {
        super.initData()

        title_name?.text = "测试"
        back_arrow?.visibility = View.VISIBLE


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }

    /**
     * Calls super first, then dispatches on the id; ids without a branch fall through and do
     * nothing.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when(v.id){
            R.id.title_bar_back_arrow -> {
                // Logs the current MTU size before closing.
                LogUtil.i(TAG, "mtu = "+BleOperateManager.getInstance().getMtuSize())
                finish()
            }

            // The three message buttons differ only in the first argument (1, 0 or 2) and the
            // sample title and body passed to sendMessage.
            R.id.test_msg_wx -> BleOperateManager.getInstance().sendMessage(1, "测试微信",
                "通过上面的解析，你也许知道了加入分隔线的原理，不理解也没有关系，说也不是说得很清楚，下面直接上代码，通过代码来理解。")
            R.id.test_msg_mms -> BleOperateManager.getInstance().sendMessage(0, "测试短信",
                "我现在拿画横线来说，从上面这个图中，我们很容易就可以看到，我们画分隔线的位置，是在每一个Item的布局之间，注意：是布局之间。好了，我们确定了画在哪里，那我们怎么确定画线的具体的坐标位置呢？")
            R.id.test_msg_qq -> BleOperateManager.getInstance().sendMessage(2, "测试QQ",
                "我们在这里面，画了一个：rectangle, 给它填充颜色，还有高度，这样就搞定了，高度小，显示出来也是一条线：其实线的本质就是长方形。")


            // The typed address is trimmed but not validated, so an empty or malformed string is
            // passed straight to bondDevice.
            R.id.test_bond_device -> BleOperateManager.getInstance().bondDevice(
                findViewById<ShapeEditText>(
                    R.id.test_bond_device_address
                ).text.toString().trim()
            )
            R.id.test_unbond_device -> BleOperateManager.getInstance().unBondDevice()

            // The checks run in a fixed order and each one returns early with a toast: file
            // exists, device connected, protocol version non-zero. Only when all three pass is the
            // transfer screen considered.
            R.id.test_sync_file-> {
                if (!FileUtils.isSaveCacheFileExists("test","test.bin")){
                    UToast.showShortToast("表盘文件不存在")
                    return
                }
                if (!BleOperateManager.getInstance().isConnected) {
                    UToast.showShortToast(getString(R.string.device_disconnected_toast))
                    return
                }
                if (BleOperateManager.getInstance().getProtocolVersion() == 0) {
                    UToast.showShortToast("该设备不支持此协议!")
                    return
                }
                // Skips launching when VersionCheckActivity is already on top, so repeated taps do
                // not stack copies. The extras are fixed: alert_data 99 and a fileType that
                // differs per button.
                if (!SystemTool.isTopActivity(this, VersionCheckActivity::class.java)) {
                    val intent =
                        Intent(this, VersionCheckActivity::class.java)
                    intent.putExtra("alert_data", 99)
                    intent.putExtra("fileType", 1)
                    startActivity(intent)
                }
            }
            // Same checks and launch as the branch above, on the same test.bin, but with fileType
            // -1.
            R.id.test_sync_file_other-> {
                if (!FileUtils.isSaveCacheFileExists("test","test.bin")){
                    UToast.showShortToast("文件不存在")
                    return
                }
                if (!BleOperateManager.getInstance().isConnected) {
                    UToast.showShortToast(getString(R.string.device_disconnected_toast))
                    return
                }
                if (BleOperateManager.getInstance().getProtocolVersion() == 0) {
                    UToast.showShortToast("该设备不支持此协议!")
                    return
                }
                if (!SystemTool.isTopActivity(this, VersionCheckActivity::class.java)) {
                    val intent =
                        Intent(this, VersionCheckActivity::class.java)
                    intent.putExtra("alert_data", 99)
                    intent.putExtra("fileType", -1)
                    startActivity(intent)
                }
            }
            // Checks test1.bin instead of test.bin and launches with fileType 2.
            R.id.test_sync_file_firmware-> {
                if (!FileUtils.isSaveCacheFileExists("test","test1.bin")){
                    UToast.showShortToast("固件不存在")
                    return
                }
                if (!BleOperateManager.getInstance().isConnected) {
                    UToast.showShortToast(getString(R.string.device_disconnected_toast))
                    return
                }
                if (BleOperateManager.getInstance().getProtocolVersion() == 0) {
                    UToast.showShortToast("该设备不支持此协议!")
                    return
                }
                if (!SystemTool.isTopActivity(this, VersionCheckActivity::class.java)) {
                    val intent =
                        Intent(this, VersionCheckActivity::class.java)
                    intent.putExtra("alert_data", 99)
                    intent.putExtra("fileType", 2)
                    startActivity(intent)
                }
            }
            // Opens the QR-code dial screen and closes this one, so going back does not return
            // here.
            R.id.test_sync_resource-> {
                startActivity(Intent(this, QrcodeDialActivity::class.java))
                finish()
            }

            // Puts the CRC string returned for the typed text onto the tapped button itself,
            // replacing its label.
            R.id.test_crc -> {
                val txt = findViewById<EditText>(R.id.test_crc_txt).text.toString()
                val crc = findViewById<ShapeTextView>(R.id.test_crc)
                crc.text = BleOperateManager.getInstance().getTestCrc(txt)
            }

            R.id.test_dial_select -> {
                val name: String =
                    findViewById<ShapeEditText>(R.id.test_dial_name).getText().toString()

                // With no dial name entered, the preview uses only the bundled digit image
                // n01_00.png from dial/typeface1.
                if (TextUtils.isEmpty(name)) {
                    val numberZero = MyAssetsUtil.getInstance()
                        .readArrayFromAssets(this@TestActivity, "dial/typeface1", "n01_00.png")

                    val options = BitmapFactory.Options()
                    // Decoded as ARGB_8888 here, unlike the RGB_565 options used in the other
                    // branch.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    options.inDither = false

                    val bitmap1 = BitmapFactory.decodeByteArray(
                        numberZero, 0, numberZero.size, options
                    )
                    findViewById<ImageView>(R.id.test_dial_clock1).setImageBitmap(bitmap1)


                    // Shows the original bitmap in clock1 and a copy recoloured to #AC6BFF in
                    // clock2 for side-by-side comparison.
                    val bmp = BitMapUtil.changeBitmapColor(bitmap1, Color.parseColor("#AC6BFF"))

                    findViewById<ImageView>(R.id.test_dial_clock2).setImageBitmap(bmp)
                }else{
                    // Reads <cache>/customDial/<name>.bin. The name is used as typed, so it must
                    // match an existing file name without the .bin suffix.
                    val dir: File = FileUtils.saveAppCacheFolder("customDial")
                    val path =
                        String.format("%s%s%s.bin", dir.absolutePath, File.separator, name)

                    val data = FileUtils.readFileToByteArray(File(path))
                    LogUtils.i(TAG, "data = "+ Byte2HexUtil.byte2Hex(data))

                    // Two 4-byte values read at byte offsets 44..47 and 63..66 serve as the start
                    // offsets of icon 1 and icon 2. The file therefore needs at least 67 bytes.
                    val icon1Index_ = Byte2HexUtil.bytes2int(
                        byteArrayOf(data[44], data[45], data[46], data[47]))
                    val icon2Index_ = Byte2HexUtil.bytes2int(
                        byteArrayOf(data[63], data[64], data[65], data[66]))

                    LogUtils.i(TAG, "icon1Index = "+icon1Index_+" , icon2Index = "+icon2Index_)

                    // The background spans byte 300 up to icon1Index; copyOfRange throws if
                    // icon1Index is below 300 or beyond the file length.
                    val imgBgData_ = data.copyOfRange(300, icon1Index_)
                    LogUtils.i(TAG, "imgBgData = "+Byte2HexUtil.byte2Hex(imgBgData_))
                    // swap the bytes of each 2-byte pair
                    var i = 0
                    // Swaps adjacent bytes in place. For a length of 5, i takes 0 and 2 (swapping
                    // 0↔1 and 2↔3), then stops at 4 because 4 < 4 is false. An odd trailing byte
                    // is left unchanged.
                    while (i < icon1Index_ -  300 - 1){
                        val tmp = imgBgData_[i]
                        imgBgData_[i] = imgBgData_[i+1]
                        imgBgData_[i+1] = tmp
                        i += 2
                    }

                    // Icon 1 spans icon1Index up to icon2Index, so it needs icon2Index ≥
                    // icon1Index.
                    val icon1Len_ = icon2Index_ - icon1Index_
                    val icon1Data_ = data.copyOfRange(icon1Index_, icon2Index_)

                    LogUtils.i(TAG, "icon1Data = "+Byte2HexUtil.byte2Hex(icon1Data_))

                    // Same pairwise byte swap as above, applied to the icon 1 slice.
                    i = 0
                    while (i < icon1Len_ - 1) {
                        val tmp = icon1Data_[i]
                        icon1Data_[i] = icon1Data_[i + 1]
                        icon1Data_[i + 1] = tmp
                        i += 2
                    }


                    LogUtils.i(
                        TAG, ("imgBgData = " + imgBgData_.size + " , icon1Data = "
                                + icon1Data_.size)
                    )


                    //RGB_565:each pixel takes up 2 bytes.
                    val options = BitmapFactory.Options()
                    // rgb565 是把红蓝色的位数减少到了5位6位，这样整个图片大小就只有rgba8888格式的图片的一半了。
                    // 但是同时图片质量也损失了，存在精度的丢失。所以该格式适合没有大块的颜色过渡、不需要高清画质的图片使用。

                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    // These options, including RGB_565, are reused for all three decodes below,
                    // the bundled PNG included.
                    options.inDither = false

                    // BitmapFactory returns null when the bytes are not a decodable image, and the
                    // ImageView is then cleared.
                    val bitmap = BitmapFactory.decodeByteArray(
                        imgBgData_, 0, imgBgData_.size, options
                    )
                    findViewById<ImageView>(R.id.test_dial_bg).setImageBitmap(bitmap)

                    val bitmap1 = BitmapFactory.decodeByteArray(
                        icon1Data_, 0, icon1Data_.size, options
                    )

                    findViewById<ImageView>(R.id.test_dial_clock1).setImageBitmap(bitmap1)

                    // The bundled digit is read through the global context rather than this
                    // activity. It is then decoded with the same RGB_565 options.
                    val numberZero = MyAssetsUtil.getInstance().readArrayFromAssets(
                        GlobalContext.getInstance().context,
                        "dial/typeface1",
                        "n01_00.png"
                    )
                    var bitmap2 = BitmapFactory.decodeByteArray(
                        numberZero, 0, numberZero.size, options
                    )

                    // Replaces bitmap2 with the recoloured copy returned for -0x10000 before
                    // showing it in clock2.
                    bitmap2 = BitMapUtil.changeBitmapColor(bitmap2, -0x10000)


                    findViewById<ImageView>(R.id.test_dial_clock2).setImageBitmap(bitmap2)
                }
            }
        }
    }

    /**
     * Writes the given bytes to demo.jpg in the customDial cache folder, replacing any earlier
     * file of that name.
     */
    private fun bytes2ImageFile(bytes: ByteArray) {
        try {
            // Reading bytes[0] throws on an empty array. The catch below prints any such
            // exception, as well as any I/O exception, and returns without rethrowing.
            LogUtils.i(TAG, "bytes2ImageFile bytes = " + bytes.size + " " + bytes[0])
            val file = File(
                FileUtils.saveAppCacheFolder("customDial").absolutePath + "/demo.jpg"
            )
            val fos = FileOutputStream(file)
            fos.write(bytes, 0, bytes.size)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
