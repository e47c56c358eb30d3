/*
 * Fetches sleep statistics for a day, week, month or year. The type argument chooses the endpoint,
 * and the stored token, user UUID and device imei are combined with the date into a JSON POST
 * body. The reply is parsed into a SleepStatisticsListBean response model through the base
 * repository's await. The body is the same for every period and only the URL changes. Shared
 * preferences are reread on every call.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.SleepStatisticsListBean
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * @desc 睡眠统计数据
 */
class SleepStatisticsRepository :
    BaseRepository() {

    /**
     * 获取睡眠统计数据
     */
    suspend fun getSleepStatisticsData(
        date: String?,
        type: Int
    ): HttpResponseModel<SleepStatisticsListBean> {

        // 2 = week, 3 = month, 4 = year, anything else = day
        val url = when (type) {
            // Any type outside 2 to 4, such as 0 or 1, falls through to the daily URL, so an
            // unexpected value gives a daily request rather than an error.
            2 -> HttpRequestConfig.sleepMonitorWeekly
            3 -> HttpRequestConfig.sleepMonitorMonthly
            4 -> HttpRequestConfig.sleepMonitorYearly
            else -> HttpRequestConfig.sleepMonitorDaily
        }

        //1.创建参数map
        val paramsMap = HashMap<String, Any?>()

        //user info
        val userInfo = jsonUtil.getObject(
            SharedPreferencesUtil.getInstance().getString("user_info"),
            UserLoginModel::class.java
        )

        // If the stored login data is missing or cannot be parsed, empty token and userUUID
        // strings are sent and the method does not return early.
        if (userInfo != null) {
            paramsMap["token"] = userInfo.token
            paramsMap["userUUID"] = userInfo.userUUID
        } else {
            paramsMap["token"] = ""
            paramsMap["userUUID"] = ""
        }

        //imei
        val bleDeviceInfo =
            jsonUtil.getObject(
                SharedPreferencesUtil.getInstance().getString("ble_device_info"),
                BleDeviceInfoModel::class.java
            )

        if (bleDeviceInfo != null) {
            paramsMap["imei"] = bleDeviceInfo.imei
        } else {
            paramsMap["imei"] = ""
        }

        // Under fastjson's default serialization a null date is dropped from the body.
        paramsMap["date"] = date

        val formatParamTreeMap = JSON.toJSONString(paramsMap)
        val call = OkHttpUtils.postString()
            .url(url)
            .content(formatParamTreeMap)
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .build()

        //网络请求返回Json字段解析
        var parser = object : Parser<SleepStatisticsListBean> {
            // This parser maps the raw response text onto SleepStatisticsListBean with
            // parseRespondModel, and await receives both it and the built call.
            override fun onParse(response: String): HttpResponseModel<SleepStatisticsListBean> {
                return jsonUtil.parseRespondModel(
                    response,
                    SleepStatisticsListBean::class.java
                )
            }
        }

        return await(call, parser)

    }

}
