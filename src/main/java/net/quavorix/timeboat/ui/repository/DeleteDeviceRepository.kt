/*
 * Sends a device-removal request and returns the parsed server reply. It builds a JSON body from
 * the imei, mac and name arguments plus the token from the stored login, and posts it to the
 * delete-devices endpoint. It then passes the request and an inline parser to the inherited await,
 * and that parser turns the reply text into a response model holding a BleDeviceInfoModel.
 */
package net.quavorix.timeboat.ui.repository

import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class DeleteDeviceRepository : BaseRepository() {

    suspend fun delDevice(
        imei: String,
        mac: String,
        name: String?
    ):HttpResponseModel<BleDeviceInfoModel>{
        
        var params = HashMap<String, String>()
        params["imei"] = imei
        params["mac"] = mac
        // A null name is sent as an empty string, so the body always carries a name key.
        if(null == name){
            params["name"] = ""
        }else{
            params["name"] = name
        }
        // The token comes from the user_info JSON saved in shared preferences. When getObject
        // yields null, an empty token is sent instead of leaving the key out.
        val userModel =
            jsonUtil.getObject<UserLoginModel>(SharedPreferencesUtil.getInstance().getString("user_info"),
                UserLoginModel::class.java)
        if (userModel != null) {
            params["token"] = userModel.token

        } else {
            params["token"] = ""
        }

        // fastjson serializes the map into a flat JSON object with four string-valued keys.
        val paramString = com.alibaba.fastjson.JSON.toJSONString(params);

        //创建OkHttpRequest
        val request = OkHttpUtils
            .postString()
            .url(HttpRequestConfig.deleteDevices)
            .content(paramString)
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .build()
        // The parser reads the raw reply with parseRespondModel, using BleDeviceInfoModel as the
        // data type.
        val parser: Parser<BleDeviceInfoModel> = object : Parser<BleDeviceInfoModel> {
            override fun onParse(response: String): HttpResponseModel<BleDeviceInfoModel> {
                val respondDataModel = jsonUtil.parseRespondModel(response,BleDeviceInfoModel::class.java)
                return respondDataModel
            }
        }
        return  await(request, parser)
    }
}
