/*
 * Fetches a date-bounded list of sport records for one sport type via a JSON POST and parses it
 * into SingleSportItemModel entries. getSportListData picks the endpoint from sportType and fills
 * the body from the saved login and BLE device records. It then hands the call and a list parser
 * to the inherited await.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel
import net.quavorix.timeboat.provide.dataModel.SingleSportItemModel
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class SingleSportRepository: BaseRepository() {

    suspend fun getSportListData(sportType:Int,startDate:String?,endDate:String?):HttpResponseModel<List<SingleSportItemModel>> {

        // The endpoint is chosen by the numeric sportType: 4, 5, 11, 14, 33, 34, 35 and 20 each
        // map to their own HttpRequestConfig getter; for example, 11 selects getRideList.
        val url = when(sportType){
            4->HttpRequestConfig.getRunList()
            5->HttpRequestConfig.getHikingList()
            11->HttpRequestConfig.getRideList()
            14->HttpRequestConfig.getMountaineeringList()
            33->HttpRequestConfig.getBadmintonlist()
            34->HttpRequestConfig.getBasketballList()
            35->HttpRequestConfig.getFootballlist()
            20->HttpRequestConfig.getRunningMachineList()
            else -> ""
        }

        val postContentMap= HashMap<String, String?>()
        val userBeam = SharedPreferencesUtil.getInstance().getString("user_info")
        val userObject = jsonUtil.getObject(userBeam, UserLoginModel::class.java)

        // Unlike the home sport request, token and userUUID are always sent, as empty strings when
        // no saved login parses.
        if (userObject!=null){
            postContentMap["token"]=userObject.token
            postContentMap["userUUID"]=userObject.userUUID
        }else{
            postContentMap["token"]=""
            postContentMap["userUUID"]=""
        }
        // startDate and endDate are stored as given, so a null date stays null in the map, and
        // fastjson's default serialization then leaves that key out of the body.
        postContentMap["beginDate"]=startDate
        postContentMap["endDate"]=endDate

        val bleDeviceBeam = SharedPreferencesUtil.getInstance().getString("ble_device_info")
        val bleDeviceInfo = jsonUtil.getObject(bleDeviceBeam, BleDeviceInfoModel::class.java)

        // imei follows the same always-present rule, so with no saved records the body still
        // carries token, userUUID and imei as empty strings.
        if (bleDeviceInfo!=null){
            postContentMap["imei"]=bleDeviceInfo.imei
        }else{
            postContentMap["imei"]=""
        }

        val contentMapToString = JSON.toJSONString(postContentMap)

        val call = OkHttpUtils
            .postString()
            .url(url)
            .content(contentMapToString)
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .build()

        val parser=object :BaseRepository.Parser<List<SingleSportItemModel>>{
            override fun onParse(response: String): HttpResponseModel<List<SingleSportItemModel>> {
                return jsonUtil.parseRespondListModel(response,SingleSportItemModel::class.java)
            }
        }
        return  this@SingleSportRepository.await(call,parser)
    }
}
