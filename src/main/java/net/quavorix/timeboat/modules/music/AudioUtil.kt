/*
 * Rings the phone for a find-phone request. Starting raises the ring stream to its maximum, plays
 * the default ringtone and arms a 60-second timer. Pausing cancels the timer, restores the saved
 * volume and stops the ringtone. The shared instance keeps the saved volume, ringtone and timer
 * between these calls, so a start should be paired with a pause. When the timer fires it posts a
 * stop FindPhoneEvent on the default EventBus rather than stopping the sound itself.
 */
package net.quavorix.timeboat.modules.music

import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri

import com.fenvevel.blalable.blebean.FindPhoneEvent
import com.imlaidian.utilslibrary.utils.LogUtil

import java.util.Timer
import java.util.TimerTask

import kotlin.LazyThreadSafetyMode

import net.quavorix.timeboat.TimeBoatApplication

import org.greenrobot.eventbus.EventBus

/**
 * 音频控制类
 */
class AudioUtil {

    private val TAG = javaClass.simpleName

    companion object {
        /**
         * Created once on first use under a lock, so every caller shares the saved volume,
         * ringtone and timer.
         */
        val instance: AudioUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AudioUtil() }
    }

    private var mContext: Context? = TimeBoatApplication.getTimeBoatApplication()
    private val mAudioManager: AudioManager = mContext!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val streamType: Int = AudioManager.STREAM_RING
    var mRingtone: Ringtone? = null
    /**
     * -1 means no volume is saved; any value of 0 or more is the ring volume to restore on pause.
     */
    private var mVolume = -1


    private val mediaMaxVolume: Int
        get() = mAudioManager.getStreamMaxVolume(streamType)


    private val mediaVolume: Int
        get() = mAudioManager.getStreamVolume(streamType)

    /**
     * 设置铃声音量
     */
    private fun setMediaVolume(volume: Int) {
        LogUtil.i(TAG, "setMediaVolume volume:$volume")
        mAudioManager.setStreamVolume(streamType, volume, AudioManager.FLAG_PLAY_SOUND)
    }

    /**
     * 设置响铃
     */
    fun onStartFindPhone(context: Context?) {
        // The volume is saved only when none is held, so a second start before a pause keeps the
        // original level rather than the maximum.
        if (mVolume < 0) mVolume = mediaVolume
        LogUtil.i(TAG, "mVolume:$mVolume")
        try {
            setMediaVolume(mediaMaxVolume)
        } catch (e: SecurityException) {
            e.printStackTrace()
            LogUtil.i(TAG, "onStartFindPhone:手机开启了勿扰模式")
        }
        val actualDefaultRingtoneUri: Uri? = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE)
        if (mRingtone == null) {
            mRingtone = RingtoneManager.getRingtone(mContext, actualDefaultRingtoneUri)
        }

        if (mRingtone != null) {
            mRingtone!!.play()
        }
        setTimeOut()
    }

    /**
     * 取消响铃
     */
    fun onPauseFindPhone() {
        cancelTimer()
        try {
            if (mVolume >= 0) setMediaVolume(mVolume)
        } catch (e: SecurityException) {
            e.printStackTrace()
            LogUtil.i(TAG, "onPauseFindPhone:手机开启了勿扰模式")
        }
        mVolume = -1
        if (mRingtone != null) {
            if (mRingtone != null) {
                mRingtone!!.stop()
            }
        }
    }


    val isRingtonePlaying: Boolean
        get() = if (mRingtone != null) {
            mRingtone!!.isPlaying
        } else false

    /**
     * Milliseconds before the automatic stop event, that is 60 seconds.
     */
    private val findTimeOut: Long = 60000
    private var mTimer: Timer? = null

    private fun setTimeOut() {
        // Cancelling first restarts the window on a repeat start, and because a cancelled Timer
        // cannot schedule again, a new one is made.
        cancelTimer()
        if (mTimer == null)
            mTimer = Timer()
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                EventBus.getDefault().post(FindPhoneEvent(FindPhoneEvent.STATE_STOP))
            }
        }, findTimeOut)
    }

    private fun cancelTimer() {
        if (mTimer != null) {
            if (mTimer != null) {
                mTimer!!.cancel()
            }
            mTimer = null
        }
    }
}
