/*
 * Builds signed request headers and turns callback-based HTTP calls into suspend functions for
 * repository subclasses. getDefaultHeaders joins client id, timestamp, online flag, optional
 * session and caller-supplied request info into one string, passes it through JniUtils md5Encrypt
 * and then rsaEncrypt, and sends the result as the sign header. await suspends until the
 * RequestCall reports back, then hands the raw body to a Parser. formatParamTreeMap flattens a
 * parameter map into key=value pairs.
 */
package net.quavorix.timeboat.ui.repository

import com.imlaidian.okhttp.callback.StringCallback
import com.imlaidian.okhttp.request.RequestCall
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SystemTool
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.quavorix.timeboat.TimeBoatApplication
import net.quavorix.timeboat.jnilibrary.JniUtils
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import okhttp3.Call

open class BaseRepository {

    private val TAG="BaseRepository"

    /**
     * 解析HttpResponseModel接口
     */
    interface Parser<out T> {
        /**
         * The annotation lets the covariant T appear inside HttpResponseModel's type argument, so
         * a Parser of a subtype can be used where a Parser of its supertype is expected.
         */
        fun onParse(response: String):HttpResponseModel<@UnsafeVariance T>
    }

    /**
     *  获取默认的客户端信息
     */
    fun getDefaultHeaders(requestInfo: String): Map<String, String> {
        val timeTemp=System.currentTimeMillis().toString()
        val client_id=SettingInfoManager.getInstance().getClientId()
        // The flag is "1" only when an access token is stored; the same value goes into the signed
        // string and the online header, so the two always agree.
        val online=if(SettingInfoManager.getInstance().isAccessTokenNotEmpty()) "1" else "0"
        // The trailing "&" puts the session directly before requestInfo; offline it is empty, so
        // no extra separator appears.
        val tk=if (online == "1") SettingInfoManager.getInstance().getUserSession() + "&" else ""
        // Field order is client_id&timestamp&online&[session&]requestInfo. Online gives
        // "id&ts&1&sess&info"; offline gives "id&ts&0&info".
        val encryptString= "$client_id&$timeTemp&$online&$tk$requestInfo"
        val md5Info: String =JniUtils.getInstance().md5Encrypt(encryptString)
        val encryptInfo=JniUtils.getInstance().rsaEncrypt(md5Info)

        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["client-id"] = client_id
        headers["termType"] = "android"
        headers["termModel"] = SystemTool.getManufacturer()
        headers["termVersion"]=SystemTool.getOSVersion()
        headers["extInfo"]=SystemTool.getCPUABI()
        headers["netModel"] = "wifi"
        headers["deviceId"] = SettingInfoManager.getInstance().getAndroidId()
        // Reuses the timestamp built into the signed string rather than reading the clock again.
        headers["timestamp"] =timeTemp
        headers["sign"] = encryptInfo
        headers["version"] = "v" + SystemTool.getAppVersionName(
            TimeBoatApplication.getTimeBoatApplication()
            .getApplicationContext()
        )
        headers["lgtype"] =SystemTool.getLanguage()
        headers["online"] =online
        headers["timezone"] = SystemTool.getTimeZone()
        headers["vBuild"] = SystemTool.getAppVersionCode(TimeBoatApplication.getTimeBoatApplication()
            .getApplicationContext()).toString()
        if(tk.length>0){
            // Strips the "&" from the session, then takes a 10-character slice at a random start;
            // for a 32-character session, m falls in 0..22, so each call may send a different
            // slice.
            var tkResult=tk.replace("&","")
            var m= (0..tkResult.length-10).random()
            var tkRes=tkResult.substring(m,m+10)
            headers["tk"] = tkRes
        }
        headers["merchantId"] = SettingInfoManager.getInstance().getMerchantId()

        headers["content-Type"] = "application/json; charset=UTF-8"
        return headers
    }

    /**
     * 挂起请求
     */
    suspend fun <T : Any> await(call: RequestCall,  parser: Parser<T>): HttpResponseModel<T> {
        // Cancelling the coroutine cancels the HTTP call; a network error resumes with the
        // exception, and a response resumes with whatever the parser returns.
        return suspendCancellableCoroutine { continuation ->//此处挂起当前coroutine 直到continuation.resume的时候才继续
            continuation.invokeOnCancellation {
                call.cancel()
            }
            call.execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    e.printStackTrace()
                    continuation.resumeWithException(e)
                }
                override fun onResponse(response: String, id: Int) {
                    continuation.resume(parser.onParse(response))//resume是通知协程请求结果
                }
            })
        }
    }

    // Subclasses also call the two forms below: call.await(parser) and params.formatParamTreeMap().
    @JvmName("awaitCall")
    suspend fun <T : Any> RequestCall.await(parser: Parser<T>): HttpResponseModel<T> = await(this, parser)

    @JvmName("formatParams")
    fun Map<out String?, Any?>.formatParamTreeMap(): String = formatParamTreeMap(this)

    // 格式化postForm的参数
    open fun formatParamTreeMap(paraMap: Map<out String?, Any?>?):String {
        var res: String
        // A null or empty map gives the literal string "null", not an empty string.
        if (paraMap == null || paraMap.isEmpty()) {
            res = "null"
        } else {
            val temp = StringBuffer()
            // Pairs follow the map's iteration order, and a null value is appended as "null";
            // {a=1, b=2} yields "a=1&b=2" once the last "&" is trimmed.
            for ((key, value) in paraMap) {
                temp.append(key)
                temp.append("=")
                temp.append(value)
                temp.append("&")
            }
            res = temp.toString()
            //去掉最后一个"&"字符
            if (res.length > 0) res = res.substring(0, res.length - 1)
        }
        return res
    }

}
