package net.quavorix.timeboat.ui.newui

import android.view.View

import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.fenvevel.blalable.blebean.CameraEvent
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import com.wellevo.library.common.utils.LogUtils

import java.io.File

import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.ActivityCamara2Binding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The watch's remote camera: opened by ConnStatusService (or its notification) on the watch's camera frame. The
 * camera runs while the screen is shown; the watch's "take photo" (CameraEvent.STATE_TAKEN) takes a picture,
 * saved under the app's files in photos/, and its "close" (STATE_CLOSE) closes the screen.
 */
class CamaraActivity : BaseActivity() {

    private val TAG = "CamaraActivity"

    private val cameraBinding: ActivityCamara2Binding by viewBinding(CreateMethod.BIND)

    override fun getLayoutId(): Int {
        return R.layout.activity_camara2
    }

    override fun initBindView() {
        EventBus.getDefault().register(this)
        cameraBinding.cameraTitleBar.titleBarName.text = getString(R.string.go_camera_title)
        cameraBinding.cameraTitleBar.titleBarBackArrow.bindClickView()
        // Photos only: no audio (the app has no RECORD_AUDIO permission). CameraView opens and closes the camera
        // with this screen's lifecycle, asking for the camera permission if needed.
        cameraBinding.camera.audio = Audio.OFF
        cameraBinding.camera.setLifecycleOwner(this)
        cameraBinding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                val dir = File(filesDir, "photos")
                dir.mkdirs()
                result.toFile(File(dir, "IMG_${System.currentTimeMillis()}.jpg")) { file ->
                    LogUtils.i(TAG, "photo saved: $file")
                }
            }

            override fun onCameraError(exception: CameraException) {
                LogUtils.e(TAG, "camera error: ${exception.reason}")
            }
        })
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        if (v.id == R.id.title_bar_back_arrow) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CameraEvent) {
        when (event.state) {
            CameraEvent.STATE_TAKEN -> cameraBinding.camera.takePicture()
            CameraEvent.STATE_CLOSE -> finish()
        }
    }
}
