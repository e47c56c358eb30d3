/*
 * Posts a JSON body with token, userUUID, imei and date to one of four step-statistics URLs picked
 * by type. The reply is parsed into HttpResponseModel<TotalStepBean>. Login and device data are
 * read on each call from JSON strings stored in SharedPreferences under user_info and
 * ble_device_info. The built request and the parser below are handed to BaseRepository's await.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.TotalStepBean
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** Step statistics of a day, week, month or year (type 1..4) around date "yyyy-MM-dd", like the other legacy statistics calls. */
class StepCountRepository : BaseRepository() {

    suspend fun getStepCount(date: String?, type: Int): HttpResponseModel<TotalStepBean> {
        // Type 1, and any value outside 2..4, falls to the daily URL.
        val url = when (type) {
            2 -> HttpRequestConfig.stepCountWeekly
            3 -> HttpRequestConfig.stepCountMonthly
            4 -> HttpRequestConfig.stepCountYearly
            else -> HttpRequestConfig.stepCountDaily
        }
        val map = HashMap<String, String?>()
        val loginModel = jsonUtil.getObject(SharedPreferencesUtil.getInstance().getString("user_info"), UserLoginModel::class.java)
        // When the stored login cannot be read as a UserLoginModel, token and userUUID are still
        // sent, as empty text.
        map["token"] = loginModel?.token ?: ""
        map["userUUID"] = loginModel?.userUUID ?: ""
        val bleModel = jsonUtil.getObject(SharedPreferencesUtil.getInstance().getString("ble_device_info"), BleDeviceInfoModel::class.java)
        map["imei"] = bleModel?.imei ?: ""
        // date is passed on as given, null included.
        map["date"] = date

        // The JSON type is given twice, as the media type and as an explicit Content-Type header.
        val call = OkHttpUtils.postString().url(url)
            .content(JSON.toJSONString(map))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .build()
        return await(call, object : Parser<TotalStepBean> {
            override fun onParse(response: String): HttpResponseModel<TotalStepBean> {
                // The body is parsed as the common response model with TotalStepBean as its data
                // type.
                return jsonUtil.parseRespondModel(response, TotalStepBean::class.java)
            }
        })
    }
}
