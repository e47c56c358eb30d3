/*
 * Every download goes through start, which calls onStartDownload on the caller's thread, builds
 * the request and enqueues it on the shared OkHttpClient. OkHttp then runs the given save step on
 * its own callback thread. That step copies the body through copy and posts progress and the
 * result through mainHandler. A URL the builder rejects, a network error, a status outside 2xx or
 * an IOException while saving is reported through fail as onFail. Progress posts may already have
 * been sent before a failure.
 */
package net.quavorix.timeboat.modules.http.download

import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads a URL with OkHttp on its own thread and reports to [listener] on the main thread:
 * start, progress in percent (when the size is known), then the bytes or the saved file; any HTTP
 * or I/O failure goes to onFail.
 */
class DownloadHelper(private val listener: DownloadListener) {

    /**
     * Every listener call except onStartDownload is posted through this handler, so it runs on the
     * main thread whatever thread OkHttp calls back on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Downloads [url] into memory and ends with onFinishDownload(ByteArray?). */
    fun downloadBytes(url: String) {
        start(url) { response ->
            val out = ByteArrayOutputStream()
            // The whole body is held in memory before the bytes are handed over, so this suits
            // small downloads.
            copy(response, out)
            val bytes = out.toByteArray()
            mainHandler.post { listener.onFinishDownload(bytes) }
        }
    }

    /** Downloads [url] into [filePath] and ends with onFinishDownload(File). */
    fun download(url: String, filePath: String) {
        start(url) { response ->
            val file = File(filePath)
            // Creates any missing parent directories. If the file still cannot be opened,
            // FileOutputStream throws FileNotFoundException, an IOException, which start reports
            // through onFail.
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { copy(response, it) }
            mainHandler.post { listener.onFinishDownload(file) }
        }
    }

    private fun start(url: String, save: (Response) -> Unit) {
        listener.onStartDownload()
        // Request.Builder.url throws IllegalArgumentException for a malformed URL or an
        // unsupported scheme. In that case onFail is posted and nothing is enqueued, although
        // onStartDownload has already run.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            fail("bad url: $url")
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response, and with it the connection, on every path, including
                // the early return for a failed status.
                response.use {
                    // isSuccessful holds for codes 200 to 299; a 404, for example, posts
                    // onFail("HTTP 404").
                    if (!it.isSuccessful) {
                        fail("HTTP ${it.code}")
                        return
                    }
                    try {
                        save(it)
                    } catch (e: IOException) {
                        fail(e.message ?: e.toString())
                    }
                }
            }
        })
    }

    private fun copy(response: Response, out: OutputStream) {
        // A missing body becomes an IOException, which is caught in start and reported as onFail.
        val body = response.body ?: throw IOException("empty body")
        // contentLength is -1 when the size is unknown; then the total > 0 check below skips every
        // progress post.
        val total = body.contentLength()
        val input: InputStream = body.byteStream()
        val buffer = ByteArray(8192)
        var done = 0L
        var lastPercent = -1
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            out.write(buffer, 0, n)
            done += n
            if (total > 0) {
                // For example, total 200000 and done 8192 give 819200 / 200000 = 4. The
                // multiplication is done in Long, so large files don't overflow.
                val percent = (done * 100 / total).toInt()
                // Posting only when the percentage changes keeps the handler queue to at most 101
                // progress messages per download.
                if (percent != lastPercent) {
                    lastPercent = percent
                    mainHandler.post { listener.onProgress(percent) }
                }
            }
        }
    }

    private fun fail(info: String) {
        mainHandler.post { listener.onFail(info) }
    }

    companion object {
        /**
         * A single client is shared by every instance, so its connection pool and dispatcher
         * threads are shared too.
         */
        private val client = OkHttpClient()
    }
}
