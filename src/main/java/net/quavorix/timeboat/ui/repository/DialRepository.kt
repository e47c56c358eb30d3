/*
 * Fetches watch dial data from the server: a hot-dial list and a paged dial list, each with an
 * original and a V2 variant. Every method follows the same path. It fills a string map of query
 * parameters. It passes that map through formatParamTreeMap to build the default headers. It sends
 * an OkHttp GET and suspends in the inherited await until the supplied Parser turns the response
 * body into an HttpResponseModel. V2 variants send the watch type under "packageType" instead of
 * "watchType". They also add the product class and subtype read from the BleOperateManager
 * singleton.
 */
package net.quavorix.timeboat.ui.repository

import com.fenvevel.blalable.BleOperateManager
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.DialInfoBean
import net.quavorix.timeboat.provide.dataModel.DialListBean

class DialRepository : BaseRepository() {
    private val TAG = "DialRepository"
    suspend fun watchDialHot(watchType:String, limit: Int): HttpResponseModel<List<DialInfoBean>> {
        val url = HttpRequestConfig.watchDialHot()

        val map = HashMap<String, String>()
        map["watchType"] = watchType
        map["limit"] = limit.toString()
        // The headers are derived from the finished parameter map, so a parameter must be put into
        // map before this line. A parameter added later would still be sent as a query parameter
        // but would not be reflected in the headers.
        val default = formatParamTreeMap(map)
        val call = OkHttpUtils.get().url(url).params(map).headers(getDefaultHeaders(default)).build()
        // The hot endpoints return a JSON list, so parseRespondListModel is used with DialInfoBean
        // as the element type.
        return await(call, object : Parser<List<DialInfoBean>>{
            override fun onParse(response: String): HttpResponseModel<List<DialInfoBean>> {
                return jsonUtil.parseRespondListModel(response,DialInfoBean::class.java)
            }

        })
    }

    suspend fun watchDialHotV2(watchType:String, limit: Int): HttpResponseModel<List<DialInfoBean>> {
        val url = HttpRequestConfig.watchDialHotV2()

        val map = HashMap<String, String>()
        map["packageType"] = watchType
        // productType and productSubType are read from the shared BLE manager at call time and
        // sent as their toString values.
        map["pdClass"] = BleOperateManager.getInstance().productType.toString()
        map["pdType"] = BleOperateManager.getInstance().productSubType.toString()
        map["limit"] = limit.toString()
        val default = formatParamTreeMap(map)
        val call = OkHttpUtils.get().url(url).params(map).headers(getDefaultHeaders(default)).build()
        return await(call, object : Parser<List<DialInfoBean>>{
            override fun onParse(response: String): HttpResponseModel<List<DialInfoBean>> {
                return jsonUtil.parseRespondListModel(response,DialInfoBean::class.java)
            }

        })
    }

    suspend fun watchDialList(watchType:String, limit: Int,page:Int): HttpResponseModel<DialListBean> {
        val url = HttpRequestConfig.watchDial()

        val map = HashMap<String, String>()
        map["watchType"] = watchType
        map["limit"] = limit.toString()
        map["page"] = page.toString()
        val default = formatParamTreeMap(map)
        val call = OkHttpUtils.get().url(url).params(map).headers(getDefaultHeaders(default)).build()
        // The paged endpoint returns a single DialListBean object rather than a list, so
        // parseRespondModel is used here instead of the list parser.
        return await(call, object : Parser<DialListBean>{
            override fun onParse(response: String): HttpResponseModel<DialListBean> {
                return jsonUtil.parseRespondModel(response,DialListBean::class.java)
            }

        })
    }

    suspend fun watchDialListV2(watchType:String, limit: Int,page:Int): HttpResponseModel<DialListBean> {
        val url = HttpRequestConfig.watchDialV2()

        val map = HashMap<String, String>()
        map["packageType"] = watchType
        map["pdClass"] = BleOperateManager.getInstance().productType.toString()
        map["pdType"] = BleOperateManager.getInstance().productSubType.toString()
        map["limit"] = limit.toString()
        map["page"] = page.toString()
        val default = formatParamTreeMap(map)
        val call = OkHttpUtils.get().url(url).params(map).headers(getDefaultHeaders(default)).build()
        return await(call, object : Parser<DialListBean>{
            override fun onParse(response: String): HttpResponseModel<DialListBean> {
                return jsonUtil.parseRespondModel(response,DialListBean::class.java)
            }

        })
    }
}
