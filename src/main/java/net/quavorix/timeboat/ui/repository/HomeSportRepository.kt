/*
 * Builds a JSON POST for the home page sport data and returns the parsed HomeSportDataModel
 * response. getSportData reads the saved login and BLE device records from SharedPreferences,
 * copies the fields it needs into a map, and serializes the map with fastjson. It then hands the
 * OkHttp call and a parser to the inherited await and returns whatever await returns.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.HomeSportDataModel
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class HomeSportRepository : BaseRepository() {

     suspend fun getSportData():HttpResponseModel<HomeSportDataModel>{

        val url= HttpRequestConfig.getHomePageSport()

         val postContentMap= HashMap<String, String>()
         val userBeam = SharedPreferencesUtil.getInstance().getString("user_info")
         val userObject = jsonUtil.getObject(userBeam, UserLoginModel::class.java)
         // When no saved login parses, token and userUUID are left out of the body entirely rather
         // than sent as empty strings.
         if (userObject!=null){
             postContentMap["token"]=userObject.token
             postContentMap["userUUID"]=userObject.userUUID
         }
         val bleDeviceBeam = SharedPreferencesUtil.getInstance().getString("ble_device_info")
         val bleDeviceInfo = jsonUtil.getObject(bleDeviceBeam, BleDeviceInfoModel::class.java)
         // imei is likewise only added when a device record parses, so with neither record saved
         // the body is just {}.
         if (bleDeviceInfo!=null){
             postContentMap["imei"]=bleDeviceInfo.imei
         }
         val contentMapToString = JSON.toJSONString(postContentMap)

         val call = OkHttpUtils
             .postString()
             .url(url)
             .content(contentMapToString)
             .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
             .addHeader("Content-Type", "application/json; charset=UTF-8")
             .build()

         // The parser turns the raw response text into a single HomeSportDataModel wrapped in
         // HttpResponseModel.
         val parser=object :BaseRepository.Parser<HomeSportDataModel>{
             override fun onParse(response: String): HttpResponseModel<HomeSportDataModel> {
                 return jsonUtil.parseRespondModel(response,HomeSportDataModel::class.java)
             }
         }
         return  this@HomeSportRepository.await(call,parser)
    }
}
