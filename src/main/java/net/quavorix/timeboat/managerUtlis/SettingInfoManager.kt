package net.quavorix.timeboat.managerUtlis

import com.alibaba.fastjson.JSON
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.SystemTool
import com.imlaidian.utilslibrary.utils.jsonUtil
import net.quavorix.timeboat.provide.dataModel.TargetAllBean
import net.quavorix.timeboat.provide.dataModel.UserInfoBean
import net.quavorix.timeboat.provide.dataModel.UserLoginModel
import java.util.UUID

/**
 * The signed-in user, the goals and the policy links, kept in SharedPreferences: "user_bean" holds the account,
 * "user_info" the login (token = session, userUUID = user id) that the unsigned backend calls send.
 */
class SettingInfoManager private constructor() {

    var userBean: UserInfoBean? = null
        private set

    var targetBean: TargetAllBean? = null
        private set

    var privacy_policy: String = ""
    var user_agreement: String = ""
    var cancel_policy: String = ""

    /** The signed-in user's id; empty when nobody is signed in. */
    val userId: String
        get() = userBean?.userID ?: ""

    fun isFirstIntoApp(): Boolean = SharedPreferencesUtil.getInstance().getBoolean(KEY_FIRST_IN, true)

    fun isAccessTokenNotEmpty(): Boolean = getUserSession().isNotEmpty()

    fun getUserSession(): String = userBean?.userSession ?: ""

    fun getAndroidId(): String = SystemTool.getAndroidId()

    fun getMerchantId(): String = MERCHANT_ID

    /** This install's id for the backend, made once. */
    fun getClientId(): String {
        var id = SharedPreferencesUtil.getInstance().getString(KEY_CLIENT_ID)
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "")
            SharedPreferencesUtil.getInstance().setString(KEY_CLIENT_ID, id)
        }
        return id
    }

    /** Reads the stored account and goals. */
    fun checkLocalInfo() {
        userBean = jsonUtil.getObject(SharedPreferencesUtil.getInstance().getString(KEY_USER), UserInfoBean::class.java)
        targetBean = jsonUtil.getObject(SharedPreferencesUtil.getInstance().getString(KEY_TARGET), TargetAllBean::class.java)
    }

    /** Stores the signed-in account (null signs out), with the login the unsigned calls read. */
    fun refreshUserInfo(bean: UserInfoBean?) {
        userBean = bean
        val login = bean?.let { UserLoginModel().apply { token = it.userSession; userUUID = it.userID } }
        SharedPreferencesUtil.getInstance().setString(KEY_USER, bean?.let { JSON.toJSONString(it) } ?: "")
        SharedPreferencesUtil.getInstance().setString(KEY_LOGIN, login?.let { JSON.toJSONString(it) } ?: "")
    }

    fun refreshTargetInfo(bean: TargetAllBean?) {
        targetBean = bean
        SharedPreferencesUtil.getInstance().setString(KEY_TARGET, bean?.let { JSON.toJSONString(it) } ?: "")
    }

    companion object {
        private const val KEY_FIRST_IN = "first_in_to_app"
        private const val KEY_CLIENT_ID = "client_id"
        private const val KEY_USER = "user_bean"
        private const val KEY_LOGIN = "user_info"
        private const val KEY_TARGET = "target_info"
        private const val MERCHANT_ID = "1"
        private val manager by lazy { SettingInfoManager() }

        fun getInstance(): SettingInfoManager = manager
    }
}
