/*
 * Fetches one day of sleep-monitor data. It reads the saved login and paired-device records from
 * shared preferences and posts them with the requested date as a JSON body to the daily sleep
 * endpoint. The reply is parsed into a SleepDailyListBean response model through the base
 * repository's await. Nothing is kept between calls, so each call rereads the stored records.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.SleepDailyListBean
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * @desc 睡眠日数据
 */
class SleepDailyRepository :
    BaseRepository() {

    /**
     * 获取日睡眠数据
     */
    suspend fun getSleepDailyData(date: String?): HttpResponseModel<SleepDailyListBean> {

        val url = HttpRequestConfig.sleepMonitorDaily

        val paramsMap = HashMap<String, Any?>()

        //user info
        val userInfo = jsonUtil.getObject(
            SharedPreferencesUtil.getInstance().getString("user_info"),
            UserLoginModel::class.java
        )

        // When the stored user_info string yields no UserLoginModel, the request still goes out
        // with an empty token and userUUID instead of stopping locally.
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

        // The device record uses the same fallback: if no ble_device_info is parsed, an empty imei
        // is sent.
        if (bleDeviceInfo != null) {
            paramsMap["imei"] = bleDeviceInfo.imei
        } else {
            paramsMap["imei"] = ""
        }

        // The date is passed through without checks, and under fastjson's default settings a null
        // date is left out of the serialized body.
        paramsMap["date"] = date

        val formatParamTreeMap = JSON.toJSONString(paramsMap)
        // Only a Content-Type header is added here, so unlike TargetRepository this request does
        // not go through getDefaultHeaders.
        val call = OkHttpUtils.postString()
            .url(url)
            .content(formatParamTreeMap)
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .build()

        //网络请求返回Json字段解析
        var parser = object : Parser<SleepDailyListBean> {
            override fun onParse(response: String): HttpResponseModel<SleepDailyListBean> {
                return jsonUtil.parseRespondModel(
                    response,
                    SleepDailyListBean::class.java
                )
            }
        }

        return await(call, parser)

    }

}
