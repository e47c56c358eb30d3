/*
 * Posts a JSON request for weekly, monthly or yearly sport summaries and parses the reply into an
 * AllSportBean response model. The token, user UUID and device IMEI come from JSON stored in
 * shared preferences under "user_info" and "ble_device_info". The call is then handed to the
 * suspending await with a parser.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.AllSportBean
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class AllSportRepository : BaseRepository() {

    /**
     * 获取所有运动数据
     */
    suspend fun getAllSportData(date: String?, type: Int): HttpResponseModel<AllSportBean> {
        // Type 2 picks the weekly endpoint, 3 monthly and 4 yearly; any other type leaves the URL
        // empty.
        val url = when (type) {
            2 -> HttpRequestConfig.getAllSportWeekly()
            3 -> HttpRequestConfig.getAllSportMonthly()
            4 -> HttpRequestConfig.getAllSportYearly()
            else -> ""
        }
        val params: MutableMap<String, Any?> = HashMap()
        val userInfo = jsonUtil.getObject(
            SharedPreferencesUtil.getInstance().getString("user_info"),
            UserLoginModel::class.java
        )
        // When no login info is stored, the token and userUUID keys are still sent, with empty
        // strings.
        if (userInfo != null) {
            params["token"] = userInfo.token
            params["userUUID"] = userInfo.userUUID
        } else {
            params["token"] = ""
            params["userUUID"] = ""
        }
        val bleInfo = jsonUtil.getObject(
            SharedPreferencesUtil.getInstance().getString("ble_device_info"),
            BleDeviceInfoModel::class.java
        )
        // A missing device record likewise sends imei as an empty string.
        if (bleInfo != null) {
            params["imei"] = bleInfo.imei
        } else {
            params["imei"] = ""
        }
        params["date"] = date
        val content = JSON.toJSONString(params)
        val call = OkHttpUtils.postString().url(url)
            .content(content).mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type", "application/json; charset=UTF-8").build()

        // The parser maps the raw response body to the typed response model through jsonUtil.
        return call.await(object : Parser<AllSportBean> {
            override fun onParse(response: String): HttpResponseModel<AllSportBean> {
                return jsonUtil.parseRespondModel(response, AllSportBean::class.java)
            }
        })
    }
}
