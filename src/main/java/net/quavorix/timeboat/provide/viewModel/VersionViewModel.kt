/*
 * Backs the watch version-history screen: it loads the history through the repository into
 * observable state and downloads firmware zip files. A download either goes to memory as bytes or
 * straight to a given file path, and the result is reported to the caller's DownloadListener.
 * Downloaded bytes are written into the "firmware" cache folder, and the "firmware" and "apps"
 * cache folders can be cleared.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData

import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.utils.FileUtils
import com.imlaidian.utilslibrary.utils.LogUtil

import net.quavorix.timeboat.modules.http.download.DownloadHelper
import net.quavorix.timeboat.modules.http.download.DownloadListener
import net.quavorix.timeboat.provide.dataModel.VersionHistoryModel
import net.quavorix.timeboat.ui.repository.VersionHistoryRepository

/**
 * <pre>
 *     intro:watch版本历史ViewModel
 * </pre>
 */
class VersionViewModel : BaseViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Created lazily, so the repository is built on the first versionHistory call.
     */
    private val versionHistoryRepository: VersionHistoryRepository by lazy {
        VersionHistoryRepository()
    }

    /**
     * The UI observes this; launchVmRequest receives it together with the repository call.
     */
    val versionHistoryData: MutableLiveData<VmState<VersionHistoryModel>> =
        MutableLiveData()

    /**
     * 版本历史信息。
     */
    fun versionHistory() {
        launchVmRequest({ versionHistoryRepository.versionHistory() }, versionHistoryData)
    }

    fun getDownFileName(downUrl: String): String {
        return downUrl.substring(downUrl.lastIndexOf("/"), downUrl.length)
    }

    /**
     * 下载固件zip文件。
     * @param downUrl 远程下载的地址。
     */
    fun downZipFile(downUrl: String, listener: DownloadListener) {
        log("Begin to downZipFile,downUrl:$downUrl")
        // Each call builds its own helper, so downloads share no state.
        val downloadHelper = DownloadHelper(
            listener
        )
        downloadHelper.downloadBytes(downUrl)
    }

    fun downZipFile(downUrl: String, filePath: String, listener: DownloadListener) {
        log("Begin to downZipFile,downUrl:$downUrl ,filePath:$filePath")
        val downloadHelper = DownloadHelper(
            listener
        )
        downloadHelper.download(downUrl, filePath)
    }

    /**
     * 下载成功后的逻辑处理。
     * @param fileName 保存的文件名。
     * @param binaryData 文件的二进制流数据。
     * @return 返回zip文件的保存路径地址。
     */
    fun onFileDownSuccDo(fileName: String, binaryData: ByteArray): String {
        val saveFile = FileUtils.getSaveCacheFile("firmware", fileName)
        val file = FileUtils.write2SDFromInput(saveFile.absolutePath, binaryData)
        // An empty string tells the caller the write failed.
        return if (!file.exists()) {
            log("File download FAIL!")
            ""
        } else {
            val destPath = file.absolutePath
            log("File download SUCC! file path : $destPath")
            destPath
        }
    }

    fun delAllFirewareFile(): Boolean {
        val saveFile = FileUtils.getSaveCacheFile("firmware", "")
        return FileUtils.deleteDirectoryPath(saveFile.absolutePath)
    }

    fun delAllApkFile(): Boolean {
        val saveFile = FileUtils.getSaveCacheFile("apps", "")
        return FileUtils.deleteDirectoryPath(saveFile.absolutePath)
    }

    private fun log(logLog: String) {
        LogUtil.i(TAG, logLog)
    }
}
