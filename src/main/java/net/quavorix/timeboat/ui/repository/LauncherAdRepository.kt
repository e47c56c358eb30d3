/*
 * Fetches the launcher advertisement list with a JSON POST whose body carries only the saved login
 * token. getLauncherAdList builds the request, then passes it with a list parser to the inherited
 * await and returns the HttpResponseModel that await gives back.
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

class LauncherAdRepository:BaseRepository() {

     suspend fun getLauncherAdList():HttpResponseModel<List<AdInfoModel>>{
        val url=HttpRequestConfig.getLauncherAdListUrl()
        val postContentMap= HashMap<String, String>()

        val userBeam = SharedPreferencesUtil.getInstance().getString("user_info")
         val userObject = jsonUtil.getObject(userBeam, UserLoginModel::class.java)
         // The token key is always present: without a parsable saved login it is sent as an empty
         // string, so the body becomes {"token":""}.
         if (userObject!=null){
             postContentMap["token"]=userObject.token
         }else
             postContentMap["token"]=""

         val contentMapToString = JSON.toJSONString(postContentMap)

         val call = OkHttpUtils
             .postString()
             .url(url)
             .content(contentMapToString)
             .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
             .addHeader("Content-Type", "application/json; charset=UTF-8")
             .build()

         // parseRespondListModel maps the response into a list of AdInfoModel rather than a single
         // object.
         val parser=object :BaseRepository.Parser<List<AdInfoModel>>{
             override fun onParse(response: String): HttpResponseModel<List<AdInfoModel>> {
                 return jsonUtil.parseRespondListModel(response,AdInfoModel::class.java)
             }
         }
         return  this@LauncherAdRepository.await(call,parser)
    }

}
