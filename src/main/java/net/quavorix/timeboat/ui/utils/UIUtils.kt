/*
 * Opens the system package installer on an APK file, exposed through the app's FileProvider as a
 * content URI.
 */
package net.quavorix.timeboat.ui.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object UIUtils {
    /**
     * Must match the authority of the provider declared in the manifest. The file must also lie
     * under a path that provider covers, or getUriForFile throws IllegalArgumentException.
     */
    private const val AUTHORITY = "net.quavorix.timeboat.fileprovider"
    private const val APK_TYPE = "application/vnd.android.package-archive"

    /** Hands [file] to the package installer through the app's FileProvider. */
    @JvmStatic
    fun installApk(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, APK_TYPE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
