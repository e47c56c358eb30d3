/*
 * Reads and writes the user's goals. targetGet sends a GET with a fixed targetType query parameter
 * and parses the reply into TargetAllBean. targetSet posts a JSON body with the chosen type and
 * goal data and leaves the reply untyped. Both build their headers from the request parameters
 * with getDefaultHeaders and finish through the base repository's await.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.TargetAllBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * @desc 今日目标
 */
class TargetRepository :
    BaseRepository() {

    private val TAG = "TargetRepository"

    /**
     * 目标获取
     */
    suspend fun targetGet(): HttpResponseModel<TargetAllBean> {

        val url = HttpRequestConfig.targetGet()

        val paramsMap = HashMap<String, Any>()

        // The value is the string "999", not a number, and the same map supplies both the query
        // parameters and the header computation.
        paramsMap["targetType"] = "999"

        //treeMap参数排序
        val treeMap = formatParamTreeMap(paramsMap)
        val call = OkHttpUtils.get()
            .url(url)
            .params(paramsMap)
            .headers(getDefaultHeaders(treeMap))
            .build()

        //网络请求返回Json字段解析
        var parser = object : Parser<TargetAllBean> {
            override fun onParse(response: String): HttpResponseModel<TargetAllBean> {
                return jsonUtil.parseRespondModel(
                    response,
                    TargetAllBean::class.java
                )
            }
        }

        return await(call, parser)

    }

    /**
     * 目标设置
     */
    suspend fun targetSet(
        targetType: Int,
        targetData: TargetAllBean?
    ): HttpResponseModel<Any> {

        val url = HttpRequestConfig.targetSet()

        val paramsMap = HashMap<String, Any?>()

        paramsMap["targetType"] = targetType
        paramsMap["targetData"] = targetData

        // This one JSON string is used for the body and for the headers, so anything put into the
        // map after this line reaches neither.
        val formatParamTreeMap = JSON.toJSONString(paramsMap)
        val call = OkHttpUtils.postString()
            .url(url)
            .content(formatParamTreeMap)
            .headers(getDefaultHeaders(formatParamTreeMap))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()

        //网络请求返回Json字段解析
        var parser = object : Parser<Any> {
            // Because parsing targets Any::class.java, the reply payload is not mapped to any
            // specific bean.
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(
                    response,
                    Any::class.java
                )
            }
        }

        return await(call, parser)

    }

}
