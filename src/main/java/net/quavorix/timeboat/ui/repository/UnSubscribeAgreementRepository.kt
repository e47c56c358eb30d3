/*
 * Posts the stored user's token as JSON to the unsubscribe-agreement endpoint and returns the
 * parsed reply. agreeUrl reads "user_info" from SharedPreferences, sends the body through
 * OkHttpUtils, then suspends on call.await, whose Parser turns the response text into an
 * HttpResponseModel of UnSubscribeAgreeModel.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil

import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.UnSubscribeAgreeModel
import net.quavorix.timeboat.provide.dataModel.UserLoginModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class UnSubscribeAgreementRepository : BaseRepository() {
    suspend fun agreeUrl(): HttpResponseModel<UnSubscribeAgreeModel> {
        val params = HashMap<String, Any?>()
        // The token is added only when "user_info" parses into a UserLoginModel; otherwise the
        // request still goes out, with an empty JSON object as its body.
        jsonUtil.getObject(SharedPreferencesUtil.getInstance().getString("user_info"), UserLoginModel::class.java)?.let {
            params["token"] = it.token
        }
        val json = JSON.toJSONString(params)
        val call = OkHttpUtils.postString().url(HttpRequestConfig.unsubscribeUserAgree)
                .content(json)
                .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .build()
        return call.await(object : Parser<UnSubscribeAgreeModel> {
            override fun onParse(response: String): HttpResponseModel<UnSubscribeAgreeModel> {
                return jsonUtil.parseRespondModel(response, UnSubscribeAgreeModel::class.java)
            }
        })
    }
}
