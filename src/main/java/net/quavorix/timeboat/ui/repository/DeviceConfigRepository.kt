/*
 * Makes three server calls that each build an OkHttp request, define an inline Parser for the
 * expected data type and return what the inherited await gives back. configQuery posts a JSON body
 * with the stored login token, the platform and the app version to the config endpoint.
 * requestWeatherCity and requestWeather send GET requests whose params map becomes the query
 * string. For those two, the same map is passed through formatParamTreeMap and then to
 * getDefaultHeaders to produce the request headers.
 */
package net.quavorix.timeboat.ui.repository

import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.UtilsApplication
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.DeviceConfigModel
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import net.quavorix.timeboat.provide.dataModel.WeatherBean
import net.quavorix.timeboat.provide.dataModel.WeatherCityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class DeviceConfigRepository : BaseRepository() {

    suspend fun  configQuery() : HttpResponseModel<DeviceConfigModel> {
        var params = HashMap<String, String>()

        val userModel =
            jsonUtil.getObject<UserLoginModel>(SharedPreferencesUtil.getInstance().getString("user_info"),
                UserLoginModel::class.java)
        // Unlike delDevice, no token key is added when no stored login can be read. In that case
        // the body carries only os, versionCode and versionName.
        if (userModel != null) {

            params["token"] = userModel.token

        }
        params["os"] = "android"
        // The version code is converted to a string because the params map holds only strings.
        params["versionCode"] = SystemTool.getAppVersionCode(UtilsApplication.getInstance().applicationContext).toString()
        params["versionName"] = SystemTool.getAppVersionName(UtilsApplication.getInstance().applicationContext)
        val paramString = com.alibaba.fastjson.JSON.toJSONString(params);

        //创建OkHttpRequest
        val request = OkHttpUtils
            .postString()
            .url(HttpRequestConfig.configUrlQuery)
            .content(paramString)
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .build()
        // The reply is parsed with parseRespondModel into a single DeviceConfigModel.
        val parser: Parser<DeviceConfigModel> = object : Parser<DeviceConfigModel> {
            override fun onParse(response: String): HttpResponseModel<DeviceConfigModel> {
                val respondDataModel = jsonUtil.parseRespondModel(response,DeviceConfigModel::class.java)
                return respondDataModel
            }
        }
        return  await(request, parser)
    }

    /**************************************************************************************************
     *** function: 获取天气城市数据
     *** param:    *  location	城市
     *  lang	string	语言
     *  range	string	范围
     **************************************************************************************************/
    suspend fun  requestWeatherCity(location : String, lang : String, range : String) : HttpResponseModel<List<WeatherCityBean>> {

        // weatherCity() is a call, not a constant, so the URL is fetched anew on each request.
        val tempUrl = HttpRequestConfig.weatherCity()
        var params = HashMap<String, String>()

        params.put("location", location )
        params.put("lang", lang)
        params.put("range", range)
        // The headers are derived from the same map that becomes the query string. Any parameter
        // change must therefore happen before this line, or the headers and query will disagree.
        val paramTree = formatParamTreeMap(params)

        //创建OkHttpRequest
        val request = OkHttpUtils
            .get()
            .url(tempUrl)
            .params(params)
            .headers(getDefaultHeaders(paramTree))
            .build()
        // parseRespondListModel is used because the reply data is a list of WeatherCityBean
        // entries, not a single object.
        val parser: Parser<List<WeatherCityBean>> = object : Parser<List<WeatherCityBean>> {
            override fun onParse(response: String): HttpResponseModel<List<WeatherCityBean>> {
                val respondDataModel = jsonUtil.parseRespondListModel(response,WeatherCityBean::class.java)
                return  respondDataModel
            }
        }
        return  await(request, parser)
    }

    /**
     * Follows the same steps as requestWeatherCity, but with only location and lang and no range
     * parameter.
     */
    suspend fun  requestWeather(location : String, lang : String) : HttpResponseModel<WeatherBean> {
        val tempUrl = HttpRequestConfig.weather()
        var params = HashMap<String, String>()

        params.put("location", location )
        params.put("lang", lang)
        val paramTree = formatParamTreeMap(params)

        //创建OkHttpRequest
        val request = OkHttpUtils
            .get()
            .url(tempUrl)
            .params(params)
            .headers(getDefaultHeaders(paramTree))
            .build()
        val parser: Parser<WeatherBean> = object : Parser<WeatherBean> {
            override fun onParse(response: String): HttpResponseModel<WeatherBean> {
                // The reply is parsed into a single WeatherBean with parseRespondModel.
                val respondDataModel = jsonUtil.parseRespondModel(response,WeatherBean::class.java)
                return respondDataModel
            }
        }
        return  await(request, parser)

    }
}
