package net.quavorix.timeboat.modules.http.download

import java.io.File

/**
 * Download progress, delivered on the main thread. A byte download ends in
 * onFinishDownload(ByteArray?), a file download in onFinishDownload(File); each listener overrides
 * the one it needs.
 */
interface DownloadListener {
    fun onStartDownload()

    fun onProgress(progress: Int)

    fun onFinishDownload(data: ByteArray?) {}

    fun onFinishDownload(data: File) {}

    fun onFail(errorInfo: String)
}
