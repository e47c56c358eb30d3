package net.quavorix.timeboat.ui.utils

import android.content.Context
import android.os.Build
import com.imlaidian.utilslibrary.utils.FileUtils
import com.imlaidian.utilslibrary.utils.LogUtil
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the user's feedback into the feedLog cache folder, the folder the feedback upload zips.
 */
class FeedbackHandler private constructor(private val context: Context, private val folder: File) {

    /** Replaces feedLog/feedback.txt with the text, the contact and the app and phone it came from. */
    fun saveToSDCard(content: String, contact: String) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val text = buildString {
            append("time: ").append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())).append('\n')
            append("app: ").append(context.packageName).append(' ').append(info.versionName).append('\n')
            append("phone: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE).append('\n')
            append("contact: ").append(contact).append('\n')
            append("feedback:\n").append(content).append('\n')
        }
        try {
            File(folder, FILE_NAME).writeText(text)
        } catch (e: IOException) {
            LogUtil.w(TAG, "saveToSDCard: $e")
        }
    }

    companion object {
        private const val TAG = "FeedbackHandler"
        private const val FILE_NAME = "feedback.txt"

        /** Null when the feedLog folder cannot be made. */
        @JvmStatic
        fun create(context: Context): FeedbackHandler? {
            val folder = FileUtils.saveAppCacheFolder("feedLog")
            return if (folder.isDirectory) FeedbackHandler(context.applicationContext, folder) else null
        }
    }
}
