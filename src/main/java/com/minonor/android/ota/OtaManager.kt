package com.minonor.android.ota

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.minonor.android.ota.entity.OtaCallback
import com.minonor.android.ota.entity.OtaState
import com.minonor.android.ota.entity.OtaTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs OTA tasks on a device through CoroutineOta, one after another, off the main thread.
 * Progress covers all tasks (0.0 to 1.0). After a finished run the device is told to reboot.
 */
class OtaManager(private val context: Context, private val device: BluetoothDevice?) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var ota: CoroutineOta? = null
    private var job: Job? = null

    fun startFastOta(tasks: List<OtaTask>, callback: OtaCallback) {
        start(tasks, callback, true)
    }

    private fun start(tasks: List<OtaTask>, callback: OtaCallback, fastMode: Boolean) {
        val target = device
        if (target == null) {
            callback.onInitialError("No device")
            return
        }
        if (tasks.isEmpty()) {
            callback.onInitialError("No OTA task")
            return
        }
        job?.cancel()
        val coroutineOta = CoroutineOta(context, target)
        ota = coroutineOta
        job = scope.launch {
            var started = false
            var done = false
            var error: Exception? = null
            try {
                tasks.forEachIndexed { index, task ->
                    coroutineOta.execute(task, fastMode).collect { progress ->
                        started = true
                        callback.onStateChanged(OtaState((index + progress) / tasks.size))
                    }
                }
                done = true
            } catch (e: CancellationException) {
                // cancelled: the run ends below
            } catch (e: Exception) {
                error = e
            }
            if (error != null && !started) {
                coroutineOta.release()
                callback.onInitialError(error.message ?: error.toString())
                return@launch
            }
            withContext(NonCancellable) {
                if (done) {
                    runCatching { coroutineOta.endTransaction(fastMode) }
                } else {
                    coroutineOta.reset()
                    coroutineOta.release()
                }
            }
            callback.onFinish()
        }
    }

    fun cancel() {
        job?.cancel()
    }

    fun release() {
        job?.cancel()
        ota?.release()
        scope.cancel()
    }
}
