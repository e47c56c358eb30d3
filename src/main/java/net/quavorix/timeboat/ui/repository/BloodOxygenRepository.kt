/*
 * Fetches blood-oxygen statistics for a date and period by posting a JSON body built from the
 * stored login and BLE device records, then parsing the reply through BaseRepository.await.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.BloodOxygenBean
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class BloodOxygenRepository:BaseRepository() {

    /**
     * Type 1 to 4 selects the daily, weekly, monthly or yearly endpoint; any other value leaves
     * url empty.
     */
    suspend fun getBloodOx(date:String?,type:Int):HttpResponseModel<BloodOxygenBean>{
        var url=""
        when(type){
            1->url=HttpRequestConfig.bloodOxygenDaily

            2->url=HttpRequestConfig.bloodOxygenWeekly

            3->url=HttpRequestConfig.bloodOxygenMonthly

            4->url=HttpRequestConfig.bloodOxygenYearly
        }
        val map=HashMap<String,String?>()
        val loginModel=jsonUtil.getObject(SharedPreferencesUtil.getInstance().getString("user_info"),
            UserLoginModel::class.java);
        // When no saved user_info parses, token and userUUID are sent as empty strings instead of
        // being left out; imei below is handled the same way.
        if(loginModel!=null){
            map["token"]=loginModel.token
            map["userUUID"]=loginModel.userUUID
        }else{
            map["token"]=""
            map["userUUID"]=""
        }

        val bleModel=jsonUtil.getObject(SharedPreferencesUtil.getInstance().getString("ble_device_info"),
            BleDeviceInfoModel::class.java);
        if(bleModel!=null){

            map["imei"]=bleModel.imei
        }else{
            map["imei"]=""
        }
        map["date"]=date

        // fastjson skips null map values by default, so a null date is left out of the body rather
        // than sent as null.
        val json=JSON.toJSONString(map)
        val call=OkHttpUtils
            .postString()
            .url(url)//这里请求json数据 此处只需要上传后台所需要的参数 不需要额外加client_id等
            .content(json)
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type","application/json; charset=UTF-8")
            .build()
        val parser=object :Parser<BloodOxygenBean>{
            override fun onParse(response: String): HttpResponseModel<BloodOxygenBean> {
                return jsonUtil.parseRespondModel(response, BloodOxygenBean::class.java)
            }
        }
        // Suspends until the call finishes; cancelling the caller cancels the request, and a
        // network error is rethrown here.
        return await(call,parser)
    }
}
