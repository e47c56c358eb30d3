/*
 * Loads the home-page ad list. It reads the saved login record from shared preferences under
 * "user_info" and puts its token into a JSON body. It then POSTs that body and suspends in the
 * inherited await until the parser yields a list of AdInfoModel.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.AdInfoModel
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class HomePageRepository : BaseRepository() {
    private val TAG="HomePageRepository"

    suspend fun getAdList() : HttpResponseModel<List<AdInfoModel>> {
        val url: String = HttpRequestConfig.getHomeAdListUrl()
        val map: MutableMap<String, String> = HashMap()
        val string = SharedPreferencesUtil.getInstance().getString("user_info")
        val model = jsonUtil.getObject<UserLoginModel>(string, UserLoginModel::class.java!!)
        // 传递参数发送服务器
        if (model != null) {
            map["token"] = model.token
        } else {
            map["token"] = ""
        }
        val json: String = JSON.toJSONString(map)
        // Unlike the dial requests, this call sends a JSON POST body and sets only a Content-Type
        // header. It does not use formatParamTreeMap or getDefaultHeaders.
        val call = OkHttpUtils.postString()
                .url(url)
                .content(json)
                .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .build()
        return await(call,object :Parser<List<AdInfoModel>>{
            override fun onParse(response: String): HttpResponseModel<List<AdInfoModel>> {
                return jsonUtil.parseRespondListModel(response,AdInfoModel::class.java)
            }

        })
    }
}
