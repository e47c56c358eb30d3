/*
 * Fetches the version history by posting the stored user's token as JSON and returns the parsed
 * reply. versionHistory builds the body from the "user_info" preference, sends it through
 * OkHttpUtils, then suspends on call.await, which hands the response text to a Parser that yields
 * an HttpResponseModel of VersionHistoryModel.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil

import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import net.quavorix.timeboat.provide.dataModel.VersionHistoryModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class VersionHistoryRepository : BaseRepository() {
    suspend fun versionHistory(): HttpResponseModel<VersionHistoryModel> {
        val params = HashMap<String, Any?>()
        // If "user_info" does not yield a UserLoginModel, no token key is set and the map
        // serializes to an empty JSON object.
        jsonUtil.getObject(SharedPreferencesUtil.getInstance().getString("user_info"), UserLoginModel::class.java)?.let {
            params["token"] = it.token
        }
        val json = JSON.toJSONString(params)
        val call = OkHttpUtils.postString().url(HttpRequestConfig.versionHistory)
                .content(json)
                .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .build()
        return call.await(object : Parser<VersionHistoryModel> {
            override fun onParse(response: String): HttpResponseModel<VersionHistoryModel> {
                return jsonUtil.parseRespondModel(response, VersionHistoryModel::class.java)
            }
        })
    }
}
