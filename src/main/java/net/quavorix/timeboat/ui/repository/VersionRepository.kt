/*
 * Sends GET requests for firmware update checks, update history pages and article lists, and
 * suspends until a typed response model is returned. Every method follows the same path: it fills
 * a string map of query parameters and derives a body from that map with formatParamTreeMap. It
 * passes that body to getDefaultHeaders and builds an OkHttp GET that carries the same map as its
 * params. The call and an anonymous Parser then go to the inherited await, where the parser turns
 * the raw response text into an HttpResponseModel of the target bean through jsonUtil. No state is
 * shared between calls.
 */
package net.quavorix.timeboat.ui.repository

import com.fenvevel.blalable.BleOperateManager
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.ArticleBean
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean
import net.quavorix.timeboat.provide.dataModel.VersionHistoryBean

class VersionRepository: BaseRepository() {
    private val TAG = VersionRepository::class.java.simpleName

    /**
     * Sends a single fixed watchType value and parses the response into an untyped model, so the
     * caller gets the raw decoded structure rather than a bean.
     */
    suspend fun signTest(): HttpResponseModel<Any> {
        val url = HttpRequestConfig.signtest()
        val params = hashMapOf<String, String>()
        params["watchType"] = "888"

        // The headers come from this snapshot of params, so every parameter must be in the map
        // before this line. A value added afterwards would still go out as a query parameter but
        // would be missing from the body given to getDefaultHeaders.
        val body = formatParamTreeMap(params)
        val call = OkHttpUtils.get()
            .url(url)
            .params(params)
            .headers(getDefaultHeaders(body))
            .build()

        // The parser's type argument must match the method's return type. The class object is
        // passed to parseRespondModel explicitly because generic types are erased at runtime.
        val parser = object : Parser<Any> {

            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }

        }

        // await suspends the calling coroutine until the call finishes and the parser has run, and
        // its result is returned to the caller unchanged.
        return await(call, parser)
    }

    /**
     * Unlike the other methods, this one uses a fixed endpoint and fixed parameter values, so its
     * request does not depend on any argument or on device state.
     */
    suspend fun urlTest(): HttpResponseModel<Any>{
        val params = hashMapOf<String, String>()
        params["pdType"] = "5"
        params["versionName"] = "1.0.0"
        params["mac"] = "A1:B1:C1:D1:E1:F1"
        params["packageType"] = "S7"
        params["type"] = "1"
        params["pdClass"] = "7"
        params["beta"] = "0"

        val body = formatParamTreeMap(params)
        val call = OkHttpUtils.get()
            .url("https://ota-gateway.example/202307291159/URL_AUTH_SIGNATURE/device/v2/ota")
            .params(params)
            .headers(getDefaultHeaders(body))
            .build()

        val parser = object : Parser<Any> {

            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }

        }

        return await(call, parser)
    }

    /**
     * Int arguments are turned into strings with toString, so type 1 and beta 0 travel as "1" and
     * "0".
     */
    suspend fun deviceOta(packageType: String , mac : String, versionName: String, type : Int, beta: Int): HttpResponseModel<DeviceOtaBean> {
        val url = HttpRequestConfig.deviceOta()
        val params = hashMapOf<String, String>()
        params["packageType"] = packageType
        params["mac"] = mac
        params["versionName"] = versionName
        params["type"] = type.toString()
        params["beta"] = beta.toString()

        val body = formatParamTreeMap(params)
        val call = OkHttpUtils.get()
            .url(url)
            .params(params)
            .headers(getDefaultHeaders(body))
            .build()

        val parser = object : Parser<DeviceOtaBean> {

            override fun onParse(response: String): HttpResponseModel<DeviceOtaBean> {
                return jsonUtil.parseRespondModel(response, DeviceOtaBean::class.java)
            }

        }

        return await(call, parser)
    }

    /**
     * Differs from deviceOta by its endpoint and by pdClass and pdType, which are read from the
     * BleOperateManager singleton at call time. Two calls with identical arguments can therefore
     * send different requests if those values change in between.
     */
    suspend fun deviceOtaV2(packageType: String , mac : String, versionName: String, type : Int, beta: Int): HttpResponseModel<DeviceOtaBean> {
        val url = HttpRequestConfig.deviceOtaV2()
        val params = hashMapOf<String, String>()
        params["packageType"] = packageType
        params["mac"] = mac
        params["versionName"] = versionName
        params["type"] = type.toString()
        params["beta"] = beta.toString()
        params["pdClass"] = BleOperateManager.getInstance().productType.toString()
        params["pdType"] = BleOperateManager.getInstance().productSubType.toString()

        val body = formatParamTreeMap(params)
        val call = OkHttpUtils.get()
            .url(url)
            .params(params)
            .headers(getDefaultHeaders(body))
            .build()

        val parser = object : Parser<DeviceOtaBean> {

            override fun onParse(response: String): HttpResponseModel<DeviceOtaBean> {
                return jsonUtil.parseRespondModel(response, DeviceOtaBean::class.java)
            }

        }

        return await(call, parser)
    }
    /**
     * limit and page are forwarded without checks, so zero or negative values are sent as they
     * are; for example, page 0 becomes "0".
     */
    suspend fun versionHistory(packageType: String, mac : String, type : Int, beta: Int, limit: Int, page: Int): HttpResponseModel<VersionHistoryBean> {
        val url = HttpRequestConfig.deviceOtaHistory()
        val params = hashMapOf<String, String>()
        params["packageType"] = packageType
        params["mac"] = mac
        params["type"] = type.toString()
        params["beta"] = beta.toString()
        params["limit"] = limit.toString()
        params["page"] = page.toString()

        val body = formatParamTreeMap(params)
        val call = OkHttpUtils.get()
            .url(url)
            .params(params)
            .headers(getDefaultHeaders(body))
            .build()

        val parser = object : Parser<VersionHistoryBean> {

            override fun onParse(response: String): HttpResponseModel<VersionHistoryBean> {
                return jsonUtil.parseRespondModel(response, VersionHistoryBean::class.java)
            }

        }

        return await(call, parser)
    }
    /**
     * Insertion order into a HashMap does not fix its iteration order. Putting pdClass and pdType
     * first here, and last in deviceOtaV2, makes no difference to the map's contents.
     */
    suspend fun versionHistoryV2(packageType: String, mac : String, type : Int, beta: Int, limit: Int, page: Int): HttpResponseModel<VersionHistoryBean> {
        val url = HttpRequestConfig.deviceOtaHistoryV2()
        val params = hashMapOf<String, String>()
        params["pdClass"] = BleOperateManager.getInstance().productType.toString()
        params["pdType"] = BleOperateManager.getInstance().productSubType.toString()
        params["packageType"] = packageType
        params["mac"] = mac
        params["type"] = type.toString()
        params["beta"] = beta.toString()
        params["limit"] = limit.toString()
        params["page"] = page.toString()

        val body = formatParamTreeMap(params)
        val call = OkHttpUtils.get()
            .url(url)
            .params(params)
            .headers(getDefaultHeaders(body))
            .build()

        val parser = object : Parser<VersionHistoryBean> {

            override fun onParse(response: String): HttpResponseModel<VersionHistoryBean> {
                return jsonUtil.parseRespondModel(response, VersionHistoryBean::class.java)
            }

        }

        return await(call, parser)
    }

    /**
     * lgType is passed through unchanged, while the two Int arguments are sent as their decimal
     * strings.
     */
    suspend fun getArticleList(articleType: Int,appType:Int,lgType:String):HttpResponseModel<List<ArticleBean>> {
        val url = HttpRequestConfig.getArticleList()
        val params = hashMapOf<String, String>()
        params["articleType"] = articleType.toString()
        params["appType"] = appType.toString()
        params["lgType"] = lgType

        val body = formatParamTreeMap(params)
        val call = OkHttpUtils.get()
            .url(url)
            .params(params)
            .headers(getDefaultHeaders(body))
            .build()

        val parser = object : Parser<List<ArticleBean>> {

            override fun onParse(response: String): HttpResponseModel<List<ArticleBean>> {
                // The payload is a list, so parseRespondListModel is used instead of
                // parseRespondModel. It takes the element class and yields a model typed as
                // List<ArticleBean>.
                return jsonUtil.parseRespondListModel(response, ArticleBean::class.java)
            }

        }

        return await(call, parser)
    }
}
