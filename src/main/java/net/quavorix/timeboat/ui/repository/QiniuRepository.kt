/*
 * Packages log folders into a zip and talks to Qiniu for uploads. zipLogcatFolder clears old
 * archives, zips the chosen log cache folders on an RxJava io thread, and delivers the archive
 * path to the caller's Observer on the Android main thread. qiniuToken fetches an upload token
 * through a signed GET. uploadToQiniu takes a key and token as plain arguments, so a token from
 * qiniuToken has to be obtained before it is called.
 */
package net.quavorix.timeboat.ui.repository

import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.okhttp.builder.GetBuilder
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.FileUtils
import com.imlaidian.utilslibrary.utils.SystemTool
import com.imlaidian.utilslibrary.utils.ZipFileUtils
import com.imlaidian.utilslibrary.utils.jsonUtil
import com.qiniu.android.storage.UpCompletionHandler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.modules.qiniu.QiniuManager
import net.quavorix.timeboat.provide.dataModel.QiniuTokenInfo

class QiniuRepository : BaseRepository() {
    private val TAG = "QiniuRepository"
    fun zipLogcatFolder(allLogcat: Boolean, callback: Observer<String>) {
        // Everything inside create runs on Schedulers.io(). An exception thrown here reaches
        // callback.onError instead of onNext, and all callbacks are observed on the main thread.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            delAllLogZipFile()
            //初始化压缩txt文件的压缩包对象
            val settingModel =
                SettingInfoManager.getInstance().userBean
            //如果没有获取到用户信息，则读取手机的androidId，当做userId
            val userId = settingModel?.userID ?: SystemTool.getAndroidId()
            // Old zips are removed before this path is built because both use the same zipLog
            // cache location. The name is android_, a yyyyMMddHHmmss timestamp, an underscore, the
            // user ID and .zip; the Android ID replaces the user ID when userBean or its userID is
            // null.
            val zipFile: File = FileUtils.getSaveCacheFile(
                "zipLog",
                "android_" + DateUtil.getCurrentTime("yyyyMMddHHmmss") + "_" + userId + ".zip"
            )

            //遍历日志文件，并添加到集合中
            val folderList: MutableList<String> = ArrayList()
            val feedbackLogPath = FileUtils.getAppCacheFile("feedLog")
            folderList.add(feedbackLogPath)
            // feedLog is always included; allLogcat true adds crashLog and Logcat, giving three
            // folders instead of one.
            if (allLogcat) {
                val crashPath = FileUtils.getAppCacheFile("crashLog")
                folderList.add(crashPath)
                val logCatPath = FileUtils.getAppCacheFile("Logcat")
                folderList.add(logCatPath)
            }

            //调用zip压缩的方法，进行压缩
            ZipFileUtils.zipMultiFolder(zipFile.absolutePath, folderList)
            emitter.onNext(zipFile.absolutePath)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }
    /**
     * Returns the result of FileUtils.deleteDirectoryPath, which zipLogcatFolder ignores.
     */
    private fun delAllLogZipFile(): Boolean {
        val dirPath = FileUtils.getSaveCacheFile("zipLog", "").absolutePath
        return FileUtils.deleteDirectoryPath(dirPath)
    }

    /**
     *  获取七牛token
     */
    suspend fun qiniuToken(type: Int,fileName:String?): HttpResponseModel<QiniuTokenInfo>{
         val url= HttpRequestConfig.qiniuToken()

         val postContentMap= HashMap<String, String?>()
         postContentMap["type"]=type.toString()
         postContentMap["fileName"]=fileName
         // The signature is computed over the same map that is sent as query params, including a
         // null fileName. getDefaultHeaders turns that signature into the request headers.
         val postSign = formatParamTreeMap(postContentMap as Map<String?, Any?>?);
         val builder = OkHttpUtils.get()
             .url(url) as GetBuilder

         val call = builder
             .params(postContentMap)
             .headers(getDefaultHeaders(postSign))
             .build()

         val parser=object :BaseRepository.Parser<QiniuTokenInfo>{
             override fun onParse(response: String): HttpResponseModel<QiniuTokenInfo> {
                 return jsonUtil.parseRespondModel(response,QiniuTokenInfo::class.java)
             }
         }
         return  this@QiniuRepository.await(call,parser)
    }

    fun uploadToQiniu(filePath:String, qiniuKey: String, qiniuToken: String, handler: UpCompletionHandler){
        QiniuManager.instance.upload(filePath,qiniuKey,qiniuToken,handler,"",false)
    }
}
