/*
 * Wraps the account endpoints (codes by SMS and email, phone, email and OAuth login, profile read
 * and update, logout and account deletion) as suspend functions that return HttpResponseModel.
 * Each method builds a string map of its parameters. Most POST methods turn the map into a JSON
 * body with fastjson, and that same string is passed to the inherited getDefaultHeaders. The built
 * OkHttpUtils call then goes to the inherited await, together with an anonymous Parser that turns
 * the response text into a model with jsonUtil.parseRespondModel. The methods share no mutable
 * state, so they can be called in any order.
 */
package net.quavorix.timeboat.ui.repository

import com.alibaba.fastjson.JSON
import com.imlaidian.okhttp.OkHttpUtils
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.modules.http.HttpRequestConfig
import net.quavorix.timeboat.provide.dataModel.UserInfoBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * getDefaultHeaders, formatParamTreeMap, await and Parser all come from BaseRepository, so the
 * methods here only choose the URL, the parameters, the HTTP verb and the payload class.
 */
class UserLoginRepository : BaseRepository() {

    private val tag = "UserLoginRepository"

    /**
     * The numeric type is sent as its decimal string, so type 1 becomes "1", giving a body such as
     * {"phone":"...","type":"1"}. With fastjson's default settings a null map value is not
     * written, so a null phone produces a body without a phone key.
     */
    suspend fun sendSms(phone: String?, type: Int):
            HttpResponseModel<Any> {

        val url = HttpRequestConfig.sendSms()

        val formatParamStr = HashMap<String, String?>().apply {
            put("phone", phone)
            put("type", type.toString())
        }
        // The exact string sent as the body is also the input to getDefaultHeaders. Any change to
        // the body must keep both uses on the same value.
        val formatParamByIndent = JSON.toJSONString(formatParamStr)
        val call = OkHttpUtils.postString().url(url)
            .content(formatParamByIndent)
            .headers(getDefaultHeaders(formatParamByIndent))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()
        // The data type is Any, so the caller gets the response code and message parsed but only
        // an untyped data field.
        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * Sends phone and code as JSON. On success the response data is parsed into a UserInfoBean. A
     * null argument is left out of the body in the same way as in sendSms.
     */
    suspend fun phoneLogin(phone: String?, code: String?):
            HttpResponseModel<UserInfoBean> {

        val url = HttpRequestConfig.phoneLogin()

        val formatParamStr = HashMap<String, String?>().apply {
            put("phone", phone)
            put("code", code)
        }
        // HashMap iteration order decides the key order in the JSON text. The headers are built
        // from that same text, so the two always agree.
        val formatParamByIndent = JSON.toJSONString(formatParamStr)
        val call = OkHttpUtils.postString().url(url)
            .content(formatParamByIndent)
            .headers(getDefaultHeaders(formatParamByIndent))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()
        return await(call, object : Parser<UserInfoBean> {
            override fun onParse(response: String): HttpResponseModel<UserInfoBean> {
                return jsonUtil.parseRespondModel(response, UserInfoBean::class.java)
            }
        })
    }

    /**
     * Has the same shape as sendSms but uses the key email in place of phone. The type is again
     * sent as a string, for example 2 becomes "2".
     */
    suspend fun sendEmailCode(email: String?, type: Int):
            HttpResponseModel<Any> {

        val url = HttpRequestConfig.sendEmailCode()

        val formatParamStr = HashMap<String, String?>().apply {
            put("email", email)
            put("type", type.toString())
        }
        val formatParamByIndent = JSON.toJSONString(formatParamStr)
        val call = OkHttpUtils.postString().url(url)
            .content(formatParamByIndent)
            .headers(getDefaultHeaders(formatParamByIndent))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()
        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * Sends email and code and parses the response data as a UserInfoBean, in the same way as
     * phoneLogin.
     */
    suspend fun emailLogin(email: String?, code: String?):
            HttpResponseModel<UserInfoBean> {

        val url = HttpRequestConfig.emailLogin()

        val formatParamStr = HashMap<String, String?>().apply {
            put("email", email)
            put("code", code)
        }
        val formatParamByIndent = JSON.toJSONString(formatParamStr)
        val call = OkHttpUtils.postString().url(url)
            .content(formatParamByIndent)
            .headers(getDefaultHeaders(formatParamByIndent))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()
        return await(call, object : Parser<UserInfoBean> {
            override fun onParse(response: String): HttpResponseModel<UserInfoBean> {
                return jsonUtil.parseRespondModel(response, UserInfoBean::class.java)
            }
        })
    }

    /**
     * The platform Int is stringified like the other numeric fields, so platform 3 is sent as "3"
     * next to the code.
     */
    suspend fun oauthLogin(code: String?, platform: Int):
            HttpResponseModel<UserInfoBean> {

        val url = HttpRequestConfig.oauthLogin()

        val formatParamStr = HashMap<String, String?>().apply {
            put("code", code)
            put("platform", platform.toString())
        }
        val formatParamByIndent = JSON.toJSONString(formatParamStr)
        val call = OkHttpUtils.postString().url(url)
            .content(formatParamByIndent)
            .headers(getDefaultHeaders(formatParamByIndent))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()
        return await(call, object : Parser<UserInfoBean> {
            override fun onParse(response: String): HttpResponseModel<UserInfoBean> {
                return jsonUtil.parseRespondModel(response, UserInfoBean::class.java)
            }
        })
    }

    /**
     * Unlike the other methods this is a GET with no body. The parameter map is empty and is used
     * twice.
     */
    suspend fun getUserInfo():
            HttpResponseModel<UserInfoBean> {

        val url = HttpRequestConfig.getUserInfo()

        val mapStr = HashMap<String, String>()

        // For the GET, the header input is produced by formatParamTreeMap instead of fastjson,
        // here from an empty map.
        val formatParamByIndent = formatParamTreeMap(mapStr)

        // params is given the same empty map, so no query parameters are added to the URL.
        val call = OkHttpUtils.get().url(url)
            .params(mapStr)
            .headers(getDefaultHeaders(formatParamByIndent))
            .build()

        return await(call, object : Parser<UserInfoBean> {
            override fun onParse(response: String): HttpResponseModel<UserInfoBean> {
                return jsonUtil.parseRespondModel(response, UserInfoBean::class.java)
            }
        })
    }

    /**
     * Posts all eight profile fields at once to HttpRequestConfig.userInfo(), which is a different
     * endpoint from the getUserInfo() read. Each Int is sent as a string, so userHeight 175
     * becomes "175". A null String field is not written to the body.
     */
    suspend fun updateUserInfo(userName: String?,
                               userAvatar: String?,
                               userSex: Int,
                               userBirthday: String?,
                               userHeight: Int,
                               userWeight: Int,
                               userSignature: String?,
                               userTargetWeight: Int):
            HttpResponseModel<Any> {

        val url = HttpRequestConfig.userInfo()

        val formatParamStr = HashMap<String, String?>().apply {
            put("userName", userName)
            put("userAvatar", userAvatar)
            put("userSex", userSex.toString())
            put("userBirthday", userBirthday)
            put("userHeight", userHeight.toString())
            put("userWeight", userWeight.toString())
            put("userSignature", userSignature)
            put("userTargetWeight", userTargetWeight.toString())
        }
        val formatParamByIndent = JSON.toJSONString(formatParamStr)
        val call = OkHttpUtils.postString().url(url)
            .content(formatParamByIndent)
            .headers(getDefaultHeaders(formatParamByIndent))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()
        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    suspend fun logout():
            HttpResponseModel<Any> {

        val url = HttpRequestConfig.logout()

        // An empty map serializes to {}, so the request body is {} and getDefaultHeaders receives
        // that same two-character string.
        val formatParamStr = HashMap<String, String>()
        val formatParamByIndent = JSON.toJSONString(formatParamStr)
        val call = OkHttpUtils.postString().url(url)
            .content(formatParamByIndent)
            .headers(getDefaultHeaders(formatParamByIndent))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()
        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }

    /**
     * Has the same shape as logout, an empty JSON object posted to HttpRequestConfig.deleteUser()
     * and parsed with Any as the data type.
     */
    suspend fun deleteUser():
            HttpResponseModel<Any> {

        val url = HttpRequestConfig.deleteUser()

        val formatParamStr = HashMap<String, String>()
        val formatParamByIndent = JSON.toJSONString(formatParamStr)
        val call = OkHttpUtils.postString().url(url)
            .content(formatParamByIndent)
            .headers(getDefaultHeaders(formatParamByIndent))
            .mediaType("application/json;charset=utf-8".toMediaTypeOrNull())
            .build()
        return await(call, object : Parser<Any> {
            override fun onParse(response: String): HttpResponseModel<Any> {
                return jsonUtil.parseRespondModel(response, Any::class.java)
            }
        })
    }
}
