/*
 * Uploads watch records (sport, daily activity, sleep, health, measurements, real-time activity)
 * to the server as JSON POSTs and downloads them again with GETs bounded by a start and end time,
 * plus one GET for a current daily summary. Every method follows the same path: pick a URL from
 * HttpRequestConfig, build an OkHttpUtils call whose headers come from getDefaultHeaders fed with
 * the serialized payload, then suspend in the inherited await with an anonymous Parser that turns
 * the response text into an HttpResponseModel. Upload and download of one data kind use the same
 * URL method and differ only by HTTP verb. The class keeps no mutable state, so its methods can be
 * called in any order.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.UploadDailyData
import net.quavorix.timeboat.provide.dataModel.UploadHealthData
import net.quavorix.timeboat.provide.dataModel.UploadRealTimeData
import net.quavorix.timeboat.provide.dataModel.UploadSleepData
import net.quavorix.timeboat.provide.dataModel.UploadSportData
import net.quavorix.timeboat.provide.dataModel.UploadSummaryData
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * push/pull sport data
 */
class SportDataRepository : BaseRepository() {

    private val TAG = "SportDataRepository"

    /**
     * uploadSportData
     */
    suspend fun pushSportData(datas: List<UploadSportData>): HttpResponseModel<Any> {
        // The same pushSport() URL is used by pullSportData, so only the POST verb marks this call
        // as an upload.
        val url = HttpRequestConfig.pushSport()
        // fastjson turns the whole list into one JSON array, so all records go in a single
        // request; an empty list still sends an empty array.
        val postBodyJson = JSON.toJSONString(datas)
        // getDefaultHeaders receives the exact string later passed to content(), so the headers
        // are built from the same text that is sent; building them from a different string would
        // make the two disagree.
        val call = OkHttpUtils.postString()
            .url(url).content(postBodyJson).headers(getDefaultHeaders(postBodyJson))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull()).build()

        // await suspends until the call completes and hands the raw response text to this Parser;
        // with Any::class.java the data part of the reply is not mapped to any specific class.
        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * uploadDailyActivityData
     */
    suspend fun pushDailyData(datas: List<UploadDailyData>): HttpResponseModel<Any> {
        // Daily activity records use the same POST and header steps as the sport upload, only the
        // endpoint and element type change.
        val url = HttpRequestConfig.pushDailyActivity()
        val postBodyJson = JSON.toJSONString(datas)
        val call = OkHttpUtils.postString()
            .url(url).content(postBodyJson).headers(getDefaultHeaders(postBodyJson))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull()).build()

        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * uploadSleepData
     */
    suspend fun pushSleepData(datas: List<UploadSleepData>): HttpResponseModel<Any> {
        // The pushDailySleep URL is shared with pullSleepData.
        val url = HttpRequestConfig.pushDailySleep()
        val postBodyJson = JSON.toJSONString(datas)
        val call = OkHttpUtils.postString()
            .url(url).content(postBodyJson).headers(getDefaultHeaders(postBodyJson))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull()).build()

        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * uploadHealthData
     */
    suspend fun pushHealthData(datas: List<UploadHealthData>): HttpResponseModel<Any> {
        val url = HttpRequestConfig.pushDailyHealth()
        val postBodyJson = JSON.toJSONString(datas)
        val call = OkHttpUtils.postString()
            .url(url).content(postBodyJson).headers(getDefaultHeaders(postBodyJson))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull()).build()

        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * uploadMeasureData
     */
    suspend fun pushMeasureData(datas: List<UploadHealthData>): HttpResponseModel<Any> {
        // This takes the same UploadHealthData type as pushHealthData but posts to the "current"
        // health endpoint, so the element type alone does not decide where records go.
        val url = HttpRequestConfig.pushDailyHealthCurrent()
        val postBodyJson = JSON.toJSONString(datas)
        val call = OkHttpUtils.postString()
            .url(url).content(postBodyJson).headers(getDefaultHeaders(postBodyJson))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull()).build()

        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * uploadRealTimeData
     */
    suspend fun pushRealTimeData(datas: List<UploadRealTimeData>): HttpResponseModel<Any> {
        // Real-time records go to the activity "current" endpoint, mirroring how pushMeasureData
        // pairs with the health endpoint.
        val url = HttpRequestConfig.pushDailyActivityCurrent()
        val postBodyJson = JSON.toJSONString(datas)
        val call = OkHttpUtils.postString()
            .url(url).content(postBodyJson).headers(getDefaultHeaders(postBodyJson))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull()).build()

        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * downloadSportData
     */
    suspend fun pullSportData(startTime: Long, endTime: Long): HttpResponseModel<List<UploadSportData>> {
        val url = HttpRequestConfig.pushSport()
        val params = HashMap<String,String>()
        // Times are sent as the decimal text of the Long values, for example 1700000000 becomes
        // "1700000000"; their unit is whatever the caller passes.
        params["startTime"] = startTime.toString()
        params["endTime"] = endTime.toString()
        // Only the sport download adds this fixed sportType value; the other downloads send just
        // the time range.
        params["sportType"] = "999"
        val getBodyJson = params.formatParamTreeMap()
        val call = OkHttpUtils.get()
            .url(url).params(params).headers(getDefaultHeaders(getBodyJson))
            .build()

        return await(call, object : Parser<List<UploadSportData>> {
            override fun onParse(response: String): HttpResponseModel<List<UploadSportData>> {
                // The reply data is mapped to a list of UploadSportData, the same model used for
                // upload, so records round-trip through one class.
                return jsonUtil.parseRespondListModel(response, UploadSportData::class.java)
            }
        })
    }

    /**
     * downloadDailyActivityData
     */
    suspend fun pullDailyData(startTime: Long, endTime: Long): HttpResponseModel<List<UploadDailyData>> {
        val url = HttpRequestConfig.pushDailyActivity()
        val params = HashMap<String,String>()
        params["startTime"] = startTime.toString()
        params["endTime"] = endTime.toString()
        // With no sportType, the header input here is built from the two time parameters alone.
        val getBodyJson = params.formatParamTreeMap()
        val call = OkHttpUtils.get()
            .url(url).params(params).headers(getDefaultHeaders(getBodyJson))
            .build()

        return await(call, object : Parser<List<UploadDailyData>> {
            override fun onParse(response: String): HttpResponseModel<List<UploadDailyData>> {
                // Daily activity downloads are parsed into the same UploadDailyData list type that
                // pushDailyData sends.
                return jsonUtil.parseRespondListModel(response, UploadDailyData::class.java)
            }
        })
    }

    /**
     * downloadSleepData
     */
    suspend fun pullSleepData(startTime: Long, endTime: Long): HttpResponseModel<List<UploadSleepData>> {
        val url = HttpRequestConfig.pushDailySleep()
        val params = HashMap<String,String>()
        params["startTime"] = startTime.toString()
        params["endTime"] = endTime.toString()
        // Same GET pattern as pullDailyData, against the sleep endpoint.
        val getBodyJson = params.formatParamTreeMap()
        val call = OkHttpUtils.get()
            .url(url).params(params).headers(getDefaultHeaders(getBodyJson))
            .build()

        return await(call, object : Parser<List<UploadSleepData>> {
            override fun onParse(response: String): HttpResponseModel<List<UploadSleepData>> {
                return jsonUtil.parseRespondListModel(response, UploadSleepData::class.java)
            }
        })
    }

    /**
     * downloadHealthData
     */
    suspend fun pullHealthData(startTime: Long, endTime: Long): HttpResponseModel<List<UploadHealthData>> {
        val url = HttpRequestConfig.pushDailyHealth()
        val params = HashMap<String,String>()
        params["startTime"] = startTime.toString()
        params["endTime"] = endTime.toString()
        // The health download reads from the pushDailyHealth URL, not the "current" one used by
        // pushMeasureData.
        val getBodyJson = params.formatParamTreeMap()
        val call = OkHttpUtils.get()
            .url(url).params(params).headers(getDefaultHeaders(getBodyJson))
            .build()

        return await(call, object : Parser<List<UploadHealthData>> {
            override fun onParse(response: String): HttpResponseModel<List<UploadHealthData>> {
                return jsonUtil.parseRespondListModel(response, UploadHealthData::class.java)
            }
        })
    }

    /**
     * downloadDailySummaryData
     */
    suspend fun pullDailySummaryData(): HttpResponseModel<UploadSummaryData> {
        val url = HttpRequestConfig.pullDailySummaryCurrent()
        // The map stays empty, so no query parameters are sent, yet the header input is still
        // computed from it so this call goes through the same header path as the others.
        val params = HashMap<String,String>()
        val getBodyJson = params.formatParamTreeMap()
        val call = OkHttpUtils.get()
            .url(url).params(params).headers(getDefaultHeaders(getBodyJson))
            .build()

        return await(call, object : Parser<UploadSummaryData> {
            override fun onParse(response: String): HttpResponseModel<UploadSummaryData> {
                // Unlike the other downloads, the summary reply is parsed as a single
                // UploadSummaryData object rather than a list.
                return jsonUtil.parseRespondModel(response, UploadSummaryData::class.java)
            }
        })
    }
}
