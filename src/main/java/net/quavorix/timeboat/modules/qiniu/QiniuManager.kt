/*
 * Uploads a local file to Qiniu cloud storage through the Qiniu Android SDK. Every overload maps
 * the zone name to a FixedZone, builds a fresh Configuration and UploadManager, and starts put, so
 * no client object is kept between uploads. The outcome arrives later through the caller's
 * UpCompletionHandler. The token-first overloads pass the token through UpToken.parse and send its
 * token field, while the hasKey overload sends the token string as given. The shared instance
 * holds no fields, so concurrent callers share no upload state.
 */
package net.quavorix.timeboat.modules.qiniu

import android.text.TextUtils
import com.wellevo.library.common.utils.LogUtils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.common.Zone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpToken
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import kotlin.LazyThreadSafetyMode

class QiniuManager {
    companion object {
        /**
         * The synchronized lazy delegate creates the single instance on first access under a lock,
         * so threads racing on that first access get the same object.
         */
        val instance: QiniuManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            QiniuManager()
        }
    }

    /**
     * 七牛云上传
     */
    fun upload(token: String?, filePath: String?, params: Map<String, String>?, complete: UpCompletionHandler?) {
        // A null zone falls back to zone0 in the full overload.
        upload(token, filePath, params, complete, null)
    }

    /**
     * 七牛云上传
     * @param zone zone0，zone1，zone2，根据你在七牛云自己的分布选择zone
     */
    fun upload(token: String?, filePath: String?, params: Map<String, String>?, complete: UpCompletionHandler?, zone: String?) {
        // Null, empty or unknown names keep zone0; matching ignores case, so "ZONE1" selects zone1
        // but "z1" stays zone0.
        var configZone: Zone = FixedZone.zone0
        if(!TextUtils.isEmpty(zone)){
            when{
                zone.equals("zone0", true) -> configZone = FixedZone.zone0
                zone.equals("zone1", true) -> configZone = FixedZone.zone1
                zone.equals("zone2", true) -> configZone = FixedZone.zone2
            }
        }
        // Sizes are in bytes: files above 524288 bytes go up in 262144-byte chunks, so a 1 MB file
        // is sent as four chunks.
        val config = Configuration.Builder()
                .chunkSize(256 * 1024)//分片上传时，每片的大小
                .putThreshold(512 * 1024)// 启用分片上传阀值
                .connectTimeout(10)// 链接超时，单位秒
                .responseTimeout(60)// 服务器响应超时，单位秒
                .zone(configZone)// 设置region
                .build()

        val uploadMgr = UploadManager(config)
        var decodeToken = UpToken.parse(token).token
        // A null key is passed and params are attached as upload options, with CRC checking off.
        uploadMgr.put(filePath, null, decodeToken, complete, UploadOptions(params, null, false, null, null))
    }


    /**
     * 七牛云上传
     */
    fun upload(filePath: String?, key: String?, token: String?, complete: UpCompletionHandler?, zone: String?, hasKey: Boolean) {
        var configZone: Zone = FixedZone.zone0
        if(!TextUtils.isEmpty(zone)){
            when{
                zone.equals("zone0", true) -> configZone = FixedZone.zone0
                zone.equals("zone1", true) -> configZone = FixedZone.zone1
                zone.equals("zone2", true) -> configZone = FixedZone.zone2
            }
        }
        val config = Configuration.Builder()
                .chunkSize(256 * 1024)//分片上传时，每片的大小
                .putThreshold(512 * 1024)// 启用分片上传阀值
                .connectTimeout(10)// 链接超时，单位秒
                .responseTimeout(60)// 服务器响应超时，单位秒
                .zone(configZone)// 设置region
                .build()

        val uploadMgr = UploadManager(config)
        // Key and path are logged before the upload starts.
        LogUtils.i("TAG", "key:" + key + ", filePath:" + filePath)
        // The raw token is sent without UpToken.parse and no custom params are attached.
        uploadMgr.put(filePath, key, token, complete, UploadOptions(null, null, false, null, null))
    }

    /**
     * 七牛云上传
     * @param zone zone0，zone1，zone2，根据你在七牛云自己的分布选择zone
     */
    fun upload(token: String?, filePath: String?, key: String?, complete: UpCompletionHandler?, zone: String?, params: Map<String, String>?) {
        var configZone: Zone = FixedZone.zone0
        if(!TextUtils.isEmpty(zone)){
            when{
                zone.equals("zone0", true) -> configZone = FixedZone.zone0
                zone.equals("zone1", true) -> configZone = FixedZone.zone1
                zone.equals("zone2", true) -> configZone = FixedZone.zone2
            }
        }
        val config = Configuration.Builder()
                .chunkSize(256 * 1024)//分片上传时，每片的大小
                .putThreshold(512 * 1024)// 启用分片上传阀值
                .connectTimeout(10)// 链接超时，单位秒
                .responseTimeout(60)// 服务器响应超时，单位秒
                .zone(configZone)// 设置region
                .build()

        val uploadMgr = UploadManager(config)
        var decodeToken = UpToken.parse(token).token
        // Unlike the first overload, the caller's key names the stored object.
        uploadMgr.put(filePath, key, decodeToken, complete, UploadOptions(params, null, false, null, null))
    }
}
